/*
 * Builds threads whose interrupt() first logs an error naming the interrupting thread and the
 * target, then delivers the interrupt. The debugger is looked up by the factory's name on the
 * first interrupt and shared by every thread from the same factory.
 */
package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.exception.Trace;
import axs.util.logger.Logger;

import java.util.concurrent.ThreadFactory;

/**
 * Logs the interruption of threads created using this factory.
 * When the system property "interruptThreadFactoryTrace" is "true", a trace of the
 * interrupting call is logged as well.
 */
public class LogInterruptThreadFactory implements ThreadFactory {
    private final String logString;
    private volatile ExtendedDebugger debugger;

    public LogInterruptThreadFactory(String name) {
        // A null name falls back to the class name, so the debugger lookup always gets a non-null
        // key.
        this.logString = (name == null) ? "LogInterruptThreadFactory" : name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new InterruptedLoggerThread(r);
    }

    private class InterruptedLoggerThread extends Thread {
        InterruptedLoggerThread(Runnable r) {
            super(r);
        }

        @Override
        public void interrupt() {
            // The lock makes concurrent first interrupts look the debugger up once, and the
            // volatile field lets later calls see the stored value.
            synchronized (logString) {
                if (debugger == null) {
                    debugger = Logger.getDebugger(logString);
                }
            }
            // The property is read on every interrupt, so changing it at runtime takes effect at
            // once; when it is unset, the default "false" logs without a trace.
            if ("true".equalsIgnoreCase(System.getProperty("interruptThreadFactoryTrace", "false"))) {
                debugger.error(Thread.currentThread() + " is interrupting " + this, new Trace("*** INTERRUPT TRACE ***"));
            } else {
                debugger.error(Thread.currentThread() + " is interrupting " + this);
            }
            // The interrupt is delivered only after logging, so the log line precedes any reaction
            // in the target thread.
            super.interrupt();
        }
    }
}
