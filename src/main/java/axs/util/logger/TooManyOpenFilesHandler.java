/*
 * Counts SocketExceptions and reports them as handled; any whose message contains "Too many open
 * files" is also passed to ThrowableList.die.
 */
package axs.util.logger;

import java.net.SocketException;

public class TooManyOpenFilesHandler implements ExceptionHandler {
    private long count = 0L;

    @Override
    public boolean handleException(Throwable exc) {
        return handleException(SocketException.class, exc);
    }

    private boolean handleException(Class type, Throwable exc) {
        // This is an exact class match, so subclasses of SocketException return false and are not
        // counted.
        if (exc.getClass() == type) {
            count++;
            String msg = exc.getMessage();

            if (msg == null)
                msg = "[null message]";
            else if (msg.indexOf("Too many open files") != -1)
                ThrowableList.die(exc);

            return true;
        }
        return false;
    }

    public String toString() {
        return "[count=" + count + "]";
    }
}
