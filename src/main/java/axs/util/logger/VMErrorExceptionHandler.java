/*
 * Tallies VirtualMachineErrors by subtype, passes each one to ThrowableList.die, and reports it as
 * handled. Any other throwable returns false and is not counted. toString and the getters expose
 * the tallies.
 */
package axs.util.logger;

public class VMErrorExceptionHandler implements ExceptionHandler {
    private long stackOverflow = 0L;
    private long outOfMemory = 0L;
    private long internalError = 0L;
    private long unknownError = 0L;
    private long virtualMachineError = 0L;

    @Override
    public boolean handleException(Throwable exc) {
        boolean handled = false;

        if (exc instanceof VirtualMachineError) {
            // Each error lands in exactly one counter, chosen by the first matching subtype.
            // VirtualMachineError subtypes not listed here fall into virtualMachineError.
            if (exc instanceof StackOverflowError)
                stackOverflow++;
            else if (exc instanceof OutOfMemoryError)
                outOfMemory++;
            else if (exc instanceof InternalError)
                internalError++;
            else if (exc instanceof UnknownError)
                unknownError++;
            else
                virtualMachineError++;

            // The counter is bumped before ThrowableList.die runs, so the tally already includes
            // this error whatever die does.
            handled = true;
            ThrowableList.die(exc);
        }

        return handled;
    }

    public String toString() {
        // Only non-zero counters are listed after the total. For example, two stack overflows and
        // one out-of-memory give "[total=3,stackOverflow=2,outOfMemory=1]".
        long total = stackOverflow + outOfMemory + internalError + unknownError + virtualMachineError;
        String str = "[total=" + total;

        if (stackOverflow != 0L)
            str += ",stackOverflow=" + stackOverflow;
        if (outOfMemory != 0L)
            str += ",outOfMemory=" + outOfMemory;
        if (internalError != 0L)
            str += ",internalError=" + internalError;
        if (unknownError != 0L)
            str += ",unknownError=" + unknownError;
        if (virtualMachineError != 0L)
            str += ",virtualMachineError=" + virtualMachineError;

        return str + "]";
    }

    public long getInternalError() {
        return internalError;
    }

    public long getOutOfMemory() {
        return outOfMemory;
    }

    public long getStackOverflow() {
        return stackOverflow;
    }

    public long getUnknownError() {
        return unknownError;
    }

    public long getVirtualMachineError() {
        return virtualMachineError;
    }
}
