package axs.util.collection;

import axs.db.util.DataPrinter;
import axs.util.ArrayUtils;
import axs.util.properties.BaseSettings;

import java.util.Collection;
import java.util.LinkedList;

/**
 * This class produces IQueues and common IQueue resources.
 *
 * @see     IQueue
 */

public class QueueFactory {
    protected static final int NOT_FOUND = -1;
    protected static final Object[] EMPTY = new Object[0];
    /**
     * Built during class initialization from EMPTY, which must be declared above this line to be
     * set by then.
     */
    protected static final String EMPTY_STRING = toString(EMPTY);

    /**
     * Description of isStandard:
     * Simple switch for this class: are we returning the fixed or standard queue. 
     * @return true if standard queue else false 
     */
    private static boolean isStandard() {
        // The setting is read on every call, so a change affects only queues created afterwards.
        return !BaseSettings.isFixedQueue();
    }

    /**
     * Default size used if none supplied.
     *
     * @return max potential size of a queue
     */
    private static int getMaxValues() {
        return BaseSettings.getFixedQueueDefault();
    }

    /**
     * Returns an IQueue.
     * 
     * @return an IQueue
     */
    public static IQueue getQueue() {
        return getQueue(getMaxValues());
    }

    /**
     * Returns an IQueue.
     * 
     * @param max should not exceed this
     * @return an IQueue not exceeding max elements 
     */
    public static IQueue getQueue(int max) {
        // Queue uses max only as a bound, whereas ObjectQueue allocates max slots up front and
        // raises a non-positive max to 1.
        return isStandard() ? new Queue(max) : new ObjectQueue(max);
    }

    /**
     * Returns an ICircularQueue.
     * 
     * @return an ICircularQueue
     */
    public static ICircularQueue getCircularQueue() {
        return getCircularQueue(getMaxValues());
    }

    /**
     * Returns an ICircularQueue.
     *
     * @param size to make the queue
     * @return an ICircularQueue
     */
    public static ICircularQueue getCircularQueue(int size) {
        // Uses the same settings switch as getQueue.
        return isStandard() ? new CircularQueue(size) : new CircularObjectQueue(size);
    }
    /**
     * Merge collection into a readable string.
     *
     * @param values to merge.
     * @return a segregated string representation of given values
     */
    public static String toString(final Object[] values) {
        return DataPrinter.toString(values);
    }

    /**
     * Merge collection into a readable string.
     *
     * @param values to merge.
     * @param maxChar length limit for the result
     * @return a segregated string representation of given values
     */
    public static String toString(final Object[] values, int maxChar) {
        return ArrayUtils.printArray(values, "[", ",", "]", "[null]", maxChar);
    }

    /**
     * Returns a Collection that is a shallow copy of the specified queue.
     * 
     * @param queue to be exported
     * @return a Collection of queue elements
     */
    public static Collection values(IQueue queue) {
        // A snapshot taken by the queue; later changes to the queue do not reach the returned
        // list.
        final Object[] data = queue.toArray();

        final LinkedList list = new LinkedList();
        for (int i = 0; i < data.length; i++) {
            list.add(data[i]);
        }
        return list;
    }
}
