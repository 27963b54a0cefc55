/*
 * Logs a caught throwable at fatal level, between a header naming the calling class and a closing
 * rule line.
 */
package axs.utilities.basic;

import axs.util.logger.Logger;

public class PrintOutUtils
{
    public static void catchedThrowable(Class caller, Throwable t)
    {
        catchedThrowable(caller, t, null);
    }

    /**
     * A null caller is shown as "<unknown class>", and a null title is left out.
     */
    public static void catchedThrowable(Class caller, Throwable t, String title)
    {
        String callerTag = caller == null ? "<unknown class>" : caller.getName();

        Logger.fatal("----- CAUGHT EXCEPTION -- " + callerTag + " -----");
        if (title !=null) Logger.fatal(title);
        Logger.printTrace(t);
        Logger.fatal("-----------------------------------------------");
    }
}
