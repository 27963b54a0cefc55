/*
 * Holds one process-wide queue of alarm records, built from a capacity argument of MAX_ALARMS. A
 * record goes in only when the buffer is enabled by settings and the current filter accepts it.
 * Producers call put, consumers call get, and unget is passed on to the queue. All three lock the
 * queue itself. The filter reference has its own lock, so it can be swapped while alarms are
 * flowing.
 */
package axs.object.status.buffer;

import axs.util.collection.QueueFactory;
import axs.util.collection.SmartQueue;
import axs.util.properties.BaseSettings;

public class AlarmBuffer implements IAlarmShellFilter {
    /**
     * Read once, when the class loads. filter checks it first, so when it is false put never adds
     * anything.
     */
    public static final boolean ENABLED = BaseSettings.isAlarmBufferEnabled();
    private static final int MAX_ALARMS = 100;
    private final SmartQueue queue = new SmartQueue(QueueFactory.getQueue(MAX_ALARMS));
    private static final AlarmBuffer instance = new AlarmBuffer();
    private IAlarmShellFilter filter;
    private final Object FILTER_LOCK = new Object();

    public static AlarmBuffer getInstance() {
        return instance;
    }

    private AlarmBuffer() {
        super();
    }

    public AlarmShell get() {
        synchronized (queue) {
            return (AlarmShell) queue.get();
        }
    }

    public void unget() {
        synchronized (queue) {
            queue.unget();
        }
    }

    public void put(final AlarmShell alarmShell) {
        synchronized (queue) {
            // Lock order is queue first, then FILTER_LOCK inside filter. Any new code that takes
            // both locks should keep that order.
            if (filter(alarmShell)) {
                queue.put(alarmShell);
            }
        }
    }

    /**
     * With no custom filter, every non-null record passes and null is rejected. With a custom
     * filter, that filter decides, and null records are handed to it.
     */
    public boolean filter(final AlarmShell alarmShell) {
        if (!ENABLED) {
            return false;
        }
        synchronized (FILTER_LOCK) {
            return filter == null ? alarmShell != null : filter.filter(alarmShell);
        }
    }

    public void setFilter(final IAlarmShellFilter filter) {
        synchronized (FILTER_LOCK) {
            this.filter = filter;
        }
    }
}
