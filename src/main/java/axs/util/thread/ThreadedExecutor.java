/*
 * Runs submitted Runnables one at a time, in queue order, on this daemon's own thread instead of
 * starting a thread per task. execute adds work under lock and then calls wakeUp; doOperation
 * drains the queue, updating the thread name with the queue size, and runs each task directly. The
 * same lock guards the queue hand-off, the running task and the discarded count, so a task is
 * either seen as running or still queued. An optional Finishable closes the executor once it
 * reports finished.
 */
package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.AtomicCounter;
import axs.util.TextUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

public class ThreadedExecutor extends MessageReceiverDaemon {
    private static final AtomicCounter counter = new AtomicCounter(1);

    private final String name;

    /**
     * When true, a runnable equal to the one currently running is dropped if nothing else is
     * queued.
     */
    private final boolean checkRunning;
    private final ICircularQueue queue;
    private final ExtendedDebugger logger;
    private final Finishable finishable; // once finished, this executor will self detect and close
    private final int suspend;

    private int queueSize = -1; // last reported queue size
    /**
     * Guards running, discarded and the put/get pair on the queue, together with execute.
     */
    private final Object lock = new Object();
    private Runnable running = null;
    /**
     * Count of runnables dropped by the checkRunning rule, reported by getReport.
     */
    private long discarded = 0;

    public ThreadedExecutor() {
        this("ThreadedExecutor", true);
    }

    public ThreadedExecutor(String stub, boolean start) {
        this(stub, start, null);
    }

    public ThreadedExecutor(String stub, boolean start, ExtendedDebugger logger) {
        this(stub, start, logger, null);
    }

    public ThreadedExecutor(String stub, boolean start, ExtendedDebugger logger, Finishable finishable) {
        this(stub, start, null, false, logger, finishable, BaseSettings.getThreadExecutorSuspendTime());
    }

    public ThreadedExecutor(String stub, boolean start, ICircularQueue queue, boolean checkRunning) {
        this(stub, start, queue, checkRunning, null);
    }

    public ThreadedExecutor(String stub, boolean start, ICircularQueue queue, boolean checkRunning, ExtendedDebugger logger) {
        this(stub, start, queue, checkRunning, logger, null, BaseSettings.getThreadExecutorSuspendTime());
    }

    public ThreadedExecutor(String stub, boolean start, ICircularQueue queue, boolean checkRunning, ExtendedDebugger logger, int suspend) {
        this(stub, start, queue, checkRunning, logger, null, suspend);
    }

    public ThreadedExecutor(String stub, boolean start, ICircularQueue queue, boolean checkRunning, ExtendedDebugger logger, Finishable finishable, int suspend) {
        // A stub that already contains '#' is used as is; otherwise a shared counter is appended,
        // e.g. "ThreadedExecutor#3".
        super(TextUtils.contains(stub, '#') ? stub : stub + "#" + counter.getAndIncrement());
        this.name = getName();
        // Without a given logger a debugger named after the stub is used, not the numbered name.
        this.logger = (logger == null ? Logger.getDebugger(stub) : logger);

        this.queue = (queue == null ? QueueFactory.getCircularQueue() : queue); // always create the queue
        this.checkRunning = checkRunning;
        this.finishable = finishable;
        this.suspend = suspend;

        setJoin(true);
        if (start) { // never force any unwanted side effect
            startup();
        }
    }

    protected void execute(Runnable runnable) {
        if (runnable == null || isFinished()) {
            return;
        }

        // Both the duplicate check and the put run under the lock so doOperation cannot take or
        // clear running in between.
        synchronized (lock) {
            // avoid random scheduling into the thread
            if (checkRunning && queue.size() == 0 && runnable.equals(running)) {
                // Only drops when the queue is empty; if other tasks wait, the duplicate is queued
                // and will run again.
                discarded++;
                return;
            }

            queue.put(runnable);
        }

        wakeUp(); // outside the sync block
    }

    protected String getReport(int size) {
        String report = "MESSAGES TO PROCESS: " + size;
        synchronized (lock) {
            // discarded is read under the same lock that execute updates it under.
            return discarded > 0 ? report + " (discarded=" + discarded + ")" : report;
        }
    }

    protected String queueToString() {
        return queue.toString();
    }

    private boolean mustFinish() {
        // True only once the external finishable reports finished while this executor is still
        // open, so close runs once.
        return finishable == null ? false : finishable.isFinished() && !isFinished();
    }

    @Override
    protected void doOperation() {
        while (!isFinished()) {
            if (mustFinish()) {
                close();
                return;
            }

            int size = queue.size();
            // Renames the thread only when the size changed since the last pass, e.g.
            // "ThreadedExecutor#3(5)"; queueSize starts at -1 so the first pass always renames.
            if (size != queueSize) {
                queueSize = size;
                setName(name + "(" + size + ")");
            }

            if (size > 0) {
                // Reports only when work is waiting, so an idle pass logs nothing.
                logger.debug(getReport(size));
            }

            // IMPORTANT: the lock is added here (synchronized) to avoid missing a message into
            // the runnable if it has just been scheduled and the queue after this moment
            // becomes empty.
            synchronized (lock) {
                running = (Runnable) queue.get();
                // An empty queue ends this pass and returns to the caller.
                if (running == null) {
                    return; // must not run
                }
            }

            try {
                logger.debug("EXECUTING: " + running);
                running.run(); // will run directly and no new thread will be created
                logger.debug("EXECUTED : " + running);
            } catch (Throwable t) {
                // A failing task is logged and the loop goes on with the next one instead of
                // stopping the executor.
                onRunException(t, running);
            } finally {
                synchronized (lock) {
                    // Cleared under the lock so execute's duplicate check never sees a task that
                    // has finished.
                    running = null;
                }
            }
        }
    }

    @Override
    public void onRunException(Throwable t) {
        if (t != null) {
            logger.error("Unexpected exception:", t);
        }
    }

    public void onRunException(Throwable t, Runnable runnable) {
        // A null throwable still logs the runnable as not executed.
        if (t == null) {
            logger.error("Unable to execute: " + runnable);
        } else {
            logger.error("Unexpected exception executing " + runnable + ":", t);
        }
    }

    @Override
    protected int getSuspendTime() {
        // Fixed at construction; defaults to BaseSettings.getThreadExecutorSuspendTime().
        return suspend;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void close() {
        if (!isFinished()) {
            // Afterwards execute drops new runnables through its isFinished check.
            shutdown(); // set the finished flag first
            queue.clear();
        }
    }

    @Override
    protected ExtendedDebugger getThreadDebugger() {
        return logger;
    }
}
