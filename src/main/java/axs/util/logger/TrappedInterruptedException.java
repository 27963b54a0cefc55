/*
 * An InterruptedException that holds a nested throwable in the public detail field, returns it as
 * its cause, and appends its toString to the message.
 */
package axs.util.logger;

public class TrappedInterruptedException extends InterruptedException {
    private static final long serialVersionUID = 8636686056422930411L;
    public Throwable detail;

    public TrappedInterruptedException() {
        super();
        // Fixes the inherited cause to null, so any later initCause call throws; getCause reads
        // detail instead.
        initCause(null);
    }

    public TrappedInterruptedException(String s) {
        super(s);
        initCause(null);
    }

    public TrappedInterruptedException(String s, Throwable ex) {
        super(s);
        initCause(null);
        detail = ex;
    }

    public String getMessage() {
        return (detail == null) ? super.getMessage() :
                super.getMessage() + "; nested exception is: \n\t" +
                        detail.toString();
    }

    public Throwable getCause() {
        return detail;
    }
}
