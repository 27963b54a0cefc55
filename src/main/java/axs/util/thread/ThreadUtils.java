/*
 * Static helpers for sleeping, busy-waiting, joining, waiting on monitors, listing threads and
 * creating threads and pools, with timing behaviour fixed once from BaseSettings when the class
 * loads. Millisecond sleeps go through suspend(int), which picks a plain sleep or a loop of short
 * suspend() calls; sub-millisecond waits go through sleep(long, int) or the spin loop in
 * waitMicro. Thread listings walk up to the root ThreadGroup and enumerate from there. The factory
 * in factoryReference and the shared counter back both newThread methods. Pools built while
 * instrumentation is on are registered by name and must be released with removeThreadPoolExecutor.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.util.AtomicCounter;
import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.time.TimeUtils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadUtils {
    /**
     * Nanoseconds per millisecond; with MILLI it converts between micro, milli and nano units,
     * e.g. suspendMicros(5) passes 5 * 1000 = 5000 nanos.
     */
    public static final int NANO = 1000000;
    public static final int MILLI = 1000;

    public static final int SLEEP_TIME = BaseSettings.getThreadSleep();
    private static final int SUSPEND_TIME = BaseSettings.getThreadSuspend();
    private static final int TUNING_LEVEL = BaseSettings.getThreadTuning();
    private static final int MIN_MILLIS = BaseSettings.getThreadMinMillis();
    private static final int JOIN_TIME = BaseSettings.getMaxJoinTime();

    private static final boolean USE_INFINITE_JOIN = BaseSettings.isThreadInfiniteJoin();
    private static final boolean USE_PRECISE_SLEEP = BaseSettings.isThreadPreciseSleep();
    private static final boolean USE_SINGLE_NOTIFY = BaseSettings.isThreadSingleNotify();
    private static final boolean BREAK_ON_EXCEPTION = BaseSettings.isThreadBreakOnException();
    private static final boolean TRACE_ON_EXCEPTION = BaseSettings.isThreadTraceOnException();
    private static final boolean USE_COMPLETE_NAME = BaseSettings.isThreadShowCompleteName();
    private static final boolean USE_YIELD_ON_WAIT = BaseSettings.isThreadYieldOnWaitMicro();
    private static final boolean POOL_INSTRUMENTED = BaseSettings.isThreadPoolExecutorInstrumented();

    /**
     * Any positive configured minimum becomes a floor for every private sleep, so a requested 1 ms
     * with MIN_MILLIS 10 sleeps 10 ms.
     */
    private static final boolean HAS_MIN_MILLIS = MIN_MILLIS > 0;

    /**
     * Shared empty result returned instead of null, so callers can read .length without a null
     * check.
     */
    private static final Thread[] NO_THREADS = new Thread[0];

    private static final Comparator THREAD_COMPARATOR = new ThreadComparator();
    /**
     * Held in an AtomicReference so setThreadFactory can swap the factory while other threads call
     * newThread; it starts non-null and setThreadFactory rejects null.
     */
    private static AtomicReference<ThreadFactory> factoryReference = new AtomicReference<ThreadFactory>(new SimpleThreadFactory());

    /**
     * Numbering shared by both newThread overloads, starting at 1, so suffixes are unique across
     * all threads this class names.
     */
    private static final AtomicCounter counter = new AtomicCounter(1);

    //
    // Suspend
    //
    public static boolean suspendMicros(int micros) {
        return suspendNanos(micros * MILLI);
    }

    public static boolean suspendNanos(int nanos) {
        if (nanos > 0) {
            // Below one millisecond the nanos go straight to Thread.sleep; otherwise only whole
            // milliseconds are kept, so 2,500,000 nanos becomes suspend(2) and the remaining
            // 500,000 are dropped. Zero or negative input returns true without sleeping.
            return (nanos < NANO) ? sleep(0, nanos) : suspend(nanos / NANO);
        }
        return true;
    }

    public static boolean suspend() {
        return sleep(SUSPEND_TIME);
    }

    /**
     * Returns false only when the sleep was interrupted; any other failure is logged and reported
     * as a normal wake.
     */
    private static boolean sleep(int millis) {
        try {
            if (millis > 0) {
                if (HAS_MIN_MILLIS) {
                    millis = Math.max(MIN_MILLIS, millis);
                }
                Thread.sleep(millis);
            }
            return true;
        } catch (InterruptedException ie) {
            // assumes detection of interrupted thread
            return false; // mark interruption
        } catch (Throwable t) {
            Logger.drop(t);
            return true;
        }
    }

    private static boolean sleep(long millis, int nanos) {
        try {
            if (millis >= 0 || nanos >= 0) {
                if (HAS_MIN_MILLIS) {
                    millis = Math.max(MIN_MILLIS, millis);
                }
                Thread.sleep(millis, nanos);
            }
            return true;
        } catch (InterruptedException ie) {
            // assumes detection of interrupted thread
            return false; // mark interruption
        } catch (Throwable t) {
            Logger.drop(t);
            return true;
        }
    }

    private static boolean preciseSleep(int millis) {
        // A request no longer than one suspend step is served by a single suspend(), which may
        // overshoot the request.
        if (millis <= SUSPEND_TIME) {
            return suspend(); // no room for fine changes, quick exit
        }
        // The deadline is fixed before the loop, so each pass compares real elapsed time rather
        // than counting steps.
        long endTime = System.nanoTime() + TimeUtils.millisToNanos(millis);
        // Sleeps in SUSPEND_TIME steps until the deadline passes or millis steps are done; with
        // millis 100 and SUSPEND_TIME 10 it usually ends after about 10 steps on the deadline
        // check.
        for (long currentTime = millis; currentTime > 0; currentTime--) {
            if (!suspend()) {
                return false;
            } else if (System.nanoTime() >= endTime) {
                break;
            }
        }
        return true;
    }

    public static boolean suspend(int millis) {
        if (millis > 0) {
            // Unlike suspendNanos, a zero or negative request returns false here, the same value
            // that otherwise means the sleep was interrupted.
            return USE_PRECISE_SLEEP ? preciseSleep(millis) : sleep(millis);
        } else {
            return false;
        }
    }

    public static String getThreads() {
        return getThreads((String) null);
    }

    public static String getThreads(String contains) {
        try {
            ThreadGroup group = getMainThreadGroup();
            axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(TextUtils.getCRLF());
            // Threads come from the root group, so threads of every group are listed, sorted with
            // THREAD_COMPARATOR.
            Thread[] all = getThreads(group);

            int count = 0;
            if (all.length > 0) {
                // compute padding size
                int longest = 0;
                // The longest group name sets the column width so the Group column lines up in
                // every row.
                for (int i = 0; i < all.length; i++) {
                    String name = getThreadGroupName(all[i]);
                    int length = name.length();
                    if (length > longest) {
                        longest = length;
                    }
                }

                buffer.append("\tPr.\t" + BaseTextUtils.addSpaces("Group", longest) + "\tDaemon\tAlive\tName" + TextUtils.getCRLF());
                for (int i = 0; i < all.length; i++) {
                    // With a filter, null slots fail the name test and are left out; without one
                    // they print as GHOST.
                    if (contains == null || (all[i] != null && all[i].getName().contains(contains))) {
                        if (all[i] == null) {
                            // GHOST rows use the array index i and are not counted, while real
                            // rows use the running count, so the two numberings can differ.
                            buffer.append(i + ".\tGHOST" + TextUtils.getCRLF());
                        } else {
                            buffer.append(count + ".\t"
                                    + all[i].getPriority() + "\t"
                                    + BaseTextUtils.addSpaces(getThreadGroupName(all[i]), longest) + "\t"
                                    + all[i].isDaemon() + "\t"
                                    + all[i].isAlive() + "\t"
                                    + getName(all[i]) + TextUtils.getCRLF());
                            count++;
                        }
                    }
                }
            }

            buffer.append(TextUtils.getCRLF() + "Total of " + count + " threads.");
            return buffer.toString();
        } catch (Throwable t) {
            return "Exception occurred in 'getThreads()': " + t;
        }
    }

    private static Thread[] getThreads(ThreadGroup group) {
        if (group == null) {
            return NO_THREADS;
        } else {
            // activeCount is only an estimate, so the array is twice that, with at least 32 slots,
            // leaving room for threads started between counting and enumerating.
            int count = group.activeCount(); // at least
            if (count < 16) {
                count = 16;
            }
            Thread[] all = new Thread[count * 2];
            // enumerate returns how many slots it filled; only that prefix is copied, so the
            // result has no null tail.
            int threads = group.enumerate(all);
            Thread[] tight = new Thread[threads];
            // Returns a list backed by the specified array. So we must copy the values in order to
            //  return a nice tight array of threads. Changes to the elements are written back to
            //  the original array.
            Arrays.asList(all).subList(0, threads).toArray(tight);
            return sort(tight);
        }
    }

    private static String getThreadGroupName(Thread thread) {
        if (thread == null) {
            return "";
        } else {
            ThreadGroup group = thread.getThreadGroup();
            if (group == null) {
                return "";
            } else {
                String name = group.getName();
                return name == null ? "" : name;
            }
        }
    }

    /**
     * Matches on getName(Thread), so a default-named thread must be searched with its decorated
     * form, e.g. "Thread-3(" prefix; returns the first match in enumeration order, or null.
     */
    public static Thread getThread(String contains) {
        try {
            Thread[] threads = getAll();
            if (threads != null) {
                for (int i = 0; i < threads.length; i++) {
                    if (threads[i] != null) {
                        String name = getName(threads[i]);
                        // A null prefix throws here and ends in the catch, which prints the trace
                        // and returns null.
                        if (name != null && name.startsWith(contains)) {
                            return threads[i];
                        }
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            Logger.printTrace(t);
            return null;
        }
    }

    public static String[] getAllNames() {
        Thread[] all = getAll();
        // Entries line up with getAll(), so slots enumerate left empty come out as null names.
        String[] names = new String[all.length];
        for (int i = 0; i < all.length; i++) {
            Thread current = all[i];
            names[i] = (current == null ? null : current.getName());
        }
        return names;
    }

    public static Thread[] getAll() {
        try {
            return getAll(getMainThreadGroup());
        } catch (Throwable t) {
            return NO_THREADS;
        }
    }

    /**
     * Unlike the private getThreads(ThreadGroup), the array is sized exactly to activeCount:
     * threads beyond it are dropped and unfilled slots stay null, and the result is not sorted.
     */
    public static Thread[] getAll(ThreadGroup group) {
        try {
            if (group == null) {
                return NO_THREADS;
            } else {
                int count = group.activeCount();
                if (count <= 0) {
                    return NO_THREADS;
                } else {
                    Thread[] all = new Thread[count];
                    group.enumerate(all);
                    return all;
                }
            }
        } catch (Throwable t) {
            return NO_THREADS;
        }
    }

    public static Thread[] sort(Thread[] threads) {
        if (threads != null && threads.length > 1) {
            // Sorts in place and returns the same array, so the caller's array is reordered too.
            Arrays.sort(threads, THREAD_COMPARATOR);
        }
        return threads;
    }

    public static String getName(Thread thread) {
        if (thread == null) {
            return "[thread null]";
        } else {
            String name = thread.getName();
            if (name == null) {
                return "[name null]";
            } else if (name.startsWith("Thread-")) {
                // if the name is a default name append the object class name
                String clazz = USE_COMPLETE_NAME ? thread.getClass().getName() : TextUtils.getName(thread);
                // E.g. "Thread-5" becomes "Thread-5(" plus the class name, full or short depending
                // on USE_COMPLETE_NAME, plus ")".
                name = name + "(" + clazz + ")";
            }
            return name;
        }
    }

    public static ThreadGroup getMainThreadGroup() {
        return getMainThreadGroup(Thread.currentThread());
    }

    public static ThreadGroup getMainThreadGroup(Thread t) {
        if (t == null) {
            return null;
        } else {
            ThreadGroup group = t.getThreadGroup();
            if (group == null) {
                return null;
            } else {
                // Climbs parents until the root group, which has no parent.
                while (group.getParent() != null) {
                    group = group.getParent();
                }
                return group;
            }
        }
    }

    public static String getName() {
        return Thread.currentThread().getName();
    }

    public static void tune(int desiredLevel) {
        // Yields time only when the caller's level equals the configured one; every other level
        // returns at once.
        if (desiredLevel == TUNING_LEVEL) {
            suspend();
        }
    }

    public static long wait(int millis) {
        double micros = waitMicro(millis * MILLI);
        // The cast applies to micros before the division, so fractional microseconds are cut
        // first, e.g. 5012.7 micros gives 5012 / 1000 = 5 ms.
        return (long) micros / MILLI;
    }

    public static double waitMicro(int micros) {
        if (micros <= 0) {
            return 0.0;
        }

        double start = TimeUtils.currentTimeMicro();
        double target = (double) micros; // capture

        while (true) {
            // Elapsed time is made absolute so a clock reading that moves backwards still counts
            // towards the target rather than stalling the loop.
            double delta = TimeUtils.currentTimeMicro() - start;
            delta = Math.abs(delta);
            if (delta >= target) {
                return delta;
            } else if (USE_YIELD_ON_WAIT) {
                ThreadUtils.yield();
            } else {
                // The remaining microseconds are turned into nanoseconds for sleep(0, nanos), e.g.
                // 400 micros left gives 400,000 nanos.
                sleep(0, (int)((target - delta) * MILLI));
            }
        }
    }

    public static void main(String[] args) {
        // Prints wall-clock and microsecond timings for 100 waits of 1000 micros, to show how
        // close waitMicro gets to one millisecond.
        for (int i = 0; i < 100; i++) {
            long t1 = System.currentTimeMillis();
            double ti = TimeUtils.currentTimeMicro();
            double result = waitMicro(MILLI);
            double tf = TimeUtils.currentTimeMicro();
            long t2 = System.currentTimeMillis();
            System.out.println("t1 = " + t1 + ", t2 = " + t2 + ", delta = " + (t2 - t1) + ", result = " + result + " dt = " + (tf - ti));
        }
    }
    
    public static void interrupt(Thread thread) {
        try {
            // Interrupting the calling thread itself is skipped.
            if (thread != null && thread != Thread.currentThread()) {
                thread.interrupt();
            }
        } catch (Throwable t) {
            Logger.drop(t);
        }
    }

    public static void join(Thread thread) {
        join(thread, JOIN_TIME);
    }

    public static void join(Thread thread, int timeout) {
        join(thread, timeout, null);
    }
    
    public static void join(Thread thread, int timeout, Debugger logger) {
        try {
            // Joining the current thread would wait on itself, and joining a dead or null thread
            // has nothing to wait for, so both are skipped.
            if (isAlive(thread) && !isCurrentThread(thread)) {
                if (USE_INFINITE_JOIN) {
                    thread.join();
                } else {
                    thread.join(timeout);
                }
            }
        } catch (InterruptedException ie) {
            // The interrupt flag is set again so code higher up the calling thread can still see
            // the interruption.
            Thread.currentThread().interrupt();
            if (logger == null) {
                Logger.drop(ie);
            } else {
                logger.error(ie);
            }
        }
    }

    public static String getTrace(Object target) {
        if (target instanceof Traceable) {
            return ((Traceable) target).getTrace();
        } else {
            return null;
        }
    }

    public static String getStackTrace(Thread thread) {
        if (thread == null) {
            return null;
        } else {
            axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder();
            StackTraceElement[] elements = thread.getStackTrace();
            // One tab-indented line per frame, from the innermost call outwards.
            for (StackTraceElement element : elements) {
                buffer.append("\t" + element + TextUtils.getCRLF());
            }
            return buffer.toString();
        }
    }

    public static boolean isCurrentThread(Thread thread) {
        return (thread == Thread.currentThread());
    }

    public static boolean isAlive(Thread thread) {
        return (thread == null ? false : thread.isAlive());
    }

    public static long waitForced(Finishable finishable, int maxMillis) {
        // Returns 0 at once for a non-positive budget, even when finishable is not finished.
        if (maxMillis <= 0) {
            return 0;
        }

        long now, start = System.nanoTime();
        long end = start;

        long endTime = start + TimeUtils.millisToNanos(maxMillis);

        // A null finishable can never report done, so the loop runs until the time budget is used
        // up.
        while (finishable == null || !finishable.isFinished()) {
            int time = maxMillis;
            ThreadUtils.suspend(time);

            now = System.nanoTime();
            if (now < endTime) {
                // Each wake subtracts the time since the previous wake from the budget, e.g. 100
                // ms with a wake after 40 ms leaves 60 ms for the next suspend.
                long diff = TimeUtils.nanosToMillis(now - end);
                maxMillis = (int) (maxMillis - diff);
                end = now;
                if (maxMillis > 0) {
                    continue;
                }
            }
            end = now;

            break; // time out
        }
        // Elapsed milliseconds from start to the last wake, whether the loop ended by finishing or
        // by timing out.
        return TimeUtils.nanosToMillis(end - start);
    }

    public static long waitForced(Object semaphore, Finishable finishable, int maxMillis) {
        // Same loop as waitForced(Finishable, int), but waiting on the semaphore's monitor, so a
        // notify on it can end each wait before its time is up.
        if (semaphore == null) {
            return waitForced(finishable, maxMillis);
        }

        long now, start = System.nanoTime();
        long end = start;

        long endTime = start + TimeUtils.millisToNanos(maxMillis);

        while (finishable == null || !finishable.isFinished()) {
            int time = maxMillis;
            ThreadUtils.waitInterruptable(semaphore, time);

            now = System.nanoTime();
            if (now < endTime) {
                long diff = TimeUtils.nanosToMillis(now - end);
                maxMillis = (int) (maxMillis - diff);
                end = now;
                if (maxMillis > 0) {
                    continue;
                }
            }
            end = now;

            break; // time out
        }
        return TimeUtils.nanosToMillis(end - start);
    }

    public static boolean notify(Object semaphore) {
        // Single or all waiters are woken according to the configured USE_SINGLE_NOTIFY setting.
        return Threads.notify(semaphore, USE_SINGLE_NOTIFY);
    }

    public static boolean wait(Object semaphore, long millis) throws InterruptedException {
        return Threads.wait(semaphore, millis);
    }

    @Deprecated
    public static boolean wait(Object semaphore) throws InterruptedException {
        // use an explicit timeout
        if (semaphore == null) {
            return false;
        } else {
            // Waits without a timeout, so it returns only after a notify, a spurious wake-up or an
            // interruption.
            synchronized (semaphore) {
                semaphore.wait(); // may block forever
            }
            return true;
        }
    }

    public static int waitInterruptable(Object semaphore, long maxWaitTime) {
        try {
            // 1 means a wait happened, 0 means none was made because the semaphore was null or the
            // time not positive, -1 means interrupted.
            return wait(semaphore, maxWaitTime) ? 1 : 0;
        } catch (InterruptedException ie) {
            // The thrown InterruptedException has already cleared the thread's interrupt flag and
            // it is not set again here.
            return -1;
        }
    }

    @Deprecated
    public static int waitInterruptable(Object semaphore) {
        try {
            return wait(semaphore) ? 1 : 0;
        } catch (InterruptedException ie) {
            return -1;
        }
    }

    public static boolean isBreakOnException() {
        return BREAK_ON_EXCEPTION;
    }

    public static boolean isTraceOnException() {
        return TRACE_ON_EXCEPTION;
    }

    public static boolean isFinished() {
        return isFinished(Thread.currentThread());
    }

    public static boolean isFinished(Thread thread) {
        // Only threads that implement Finishable can report finished; any other thread, or null,
        // gives false.
        return (thread instanceof Finishable ? ((Finishable) thread).isFinished() : false);
    }

    public static Thread killMe(final int seconds) {
        return killMe(null, seconds);
    }

    public static Thread killMe(final Debugger logger, final int seconds) {
        Thread thread = newThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Seconds are turned into milliseconds for suspend, e.g. 3 becomes 3000.
                    ThreadUtils.suspend(seconds * MILLI);
                } catch (Throwable t) {
                    if (logger != null) {
                        logger.error(t);
                    }
                } finally {
                    // In finally, so the JVM exits with status 0 after the delay, after an early
                    // interruption, or after any error in the sleep.
                    System.exit(0);
                }
            }
        });
        thread.start();
        return thread;
    }

    public static int waitToNearestSecond() {
        return waitToNearestSecond(10);
    }

    public static int waitToNearestSecond(int maxTries) {
        for (int i = 0; i < maxTries; i++) {
            // Suspends for the returned milliseconds until the value is not positive; the result
            // is the number of suspends made, or maxTries when the value never reached zero.
            int diff = (int) TimeUtils.roundToNearestSecond();
            if (diff <= 0) {
                return i;
            }
            suspend(diff);
        }
        return maxTries;
    }

    public static long waitToNextSecond() {
        long time = System.nanoTime();
        suspend(TimeUtils.toNextSecond());
        // Returns the milliseconds actually spent, which can exceed the requested gap because of
        // MIN_MILLIS and sleep overshoot.
        return TimeUtils.nanosToMillis(System.nanoTime() - time);
    }

    public static Thread newThread(Runnable runnable) {
        // A factory that returns null gives null back here without renaming.
        Thread thread = factoryReference.get().newThread(runnable);
        if (thread != null) {
            // The name takes the runnable's short name and the next counter value, e.g. "Thread("
            // + name + ")[4]".
            thread.setName("Thread(" + TextUtils.getName(runnable) + ")[" + counter.getAndIncrement() + "]");
        }
        return thread;
    }

    public static Thread newThread(Runnable runnable, String name) {
        Thread thread = factoryReference.get().newThread(runnable);
        if (thread != null) {
            // Takes the next counter value, e.g. "Worker[7]".
            thread.setName(name + "[" + counter.getAndIncrement() + "]");
        }
        return thread;
    }

    public static void setThreadFactory(ThreadFactory factory) {
        if (factory != null) {
            factoryReference.set(factory);
        }
    }

    public static ThreadFactory getThreadFactory() {
        return factoryReference.get();
    }

    public static void yield() {
        Thread.yield();
    }

    public static void setPriority(Thread thread, int newPriority) {
        // No null check: a null thread throws NullPointerException.
        thread.setPriority(newPriority);
    }

    public static ThreadPoolExecutor newThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // Instrumentation is fixed at class load, so the name is used only in this branch and
        // ignored otherwise.
        if (POOL_INSTRUMENTED) {
            InstrumentedThreadPoolExecutor executor = new InstrumentedThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
            // The monitor is registered under the name; removeThreadPoolExecutor with the same
            // name takes it out again.
            ExecutorServiceMonitor.put(name, new ExecutorServiceMonitor(executor));
            return executor;
        } else {
            return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        }
    }

    public static ThreadPoolExecutor removeThreadPoolExecutor(String name) {
        if (POOL_INSTRUMENTED) {
            ExecutorServiceMonitor monitor = ExecutorServiceMonitor.remove(name);
            // Returns the pool registered under the name, or null when none is registered or
            // instrumentation is off.
            return monitor == null ? null : monitor.getThreadPoolExecutor();
        } else {
            return null;
        }
    }
}
