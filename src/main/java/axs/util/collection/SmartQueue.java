package axs.util.collection;

/**
 * A SmartQueue maintains a list of elements, by default up to 100 elements in length.
 * 
 * @see     IQueue
 * @see     ObjectQueue
 */

public class SmartQueue {
    private static final int MAX_ELEMENTS = 100;

    private final IQueue queue;
    /**
     * True when the front element has already been returned by get(). The next get() discards it
     * first, unless unget() clears this flag so the element is returned again.
     */
    private boolean drop = false;

    /**
     * Construct a smart queue.
     */
    public SmartQueue() {
        this(null);
    }

    /**
     * Construct a smart queue.
     * 
     * @param queue IQueue interface reference to another specialized queue
     * @see     IQueue
     */
    public SmartQueue(IQueue queue) {
        // The default queue holds 100 elements, and put returns false once it is full.
        this.queue = queue == null ? new ObjectQueue(MAX_ELEMENTS) : queue;
    }

    /**
     * Returns the first element in the queue without removing it from the queue.
     *
     * @return the first element
     */
    public Object getFirst() {
        // ObjectQueue and Queue lock on themselves, so synchronizing on the queue makes these
        // compound steps atomic with respect to the queue's own methods.
        synchronized(queue) {
            return queue.getFirst();
        }
    }

    /**
     * Allows for the next call to get() to return the same object. It can be called
     * multiple times.
     * 
     * @see     IQueue
     */
    public void unget() {
        synchronized(queue) {
            drop = false;
        }
    }

    /**
     * Removes and returns the next element in the queue.
     * 
     * @return the next element
     */
    public Object get() {
        synchronized(queue) {
            Object obj;

            if (queue.isEmpty()) {
                // Reset so that the first element put into an empty queue is returned, not
                // discarded.
                drop = false;
                obj = null;

            } else {
                if (drop) {
                    // For example, with [a, b]: the first get returns a, the second discards a and
                    // returns b, and after unget() the next get returns b again.
                    queue.get(); // Burn the first element

                } else {
                    drop = true;
                }
                // The returned element stays in the queue until the next get() discards it.
                obj = queue.getFirst();
            }
            return obj;
        }
    }

    /**
     * Appends the specified element to the end of the queue.
     *
     * @param obj an element to be added to the list
     * @return true if this element was added; otherwise false
     */
    public boolean put(Object obj) {
        if (obj == null) return false;

        synchronized(queue) {
            // An empty queue holds no element that was already handed out, so the new element must
            // not be discarded by the next get().
            if (queue.isEmpty()) drop = false;
            return queue.put(obj);
        }
    }

    /**
     * Removes all elements from the queue.
     */
    public void clear() {
        synchronized(queue) {
            queue.clear();
            drop = false;
        }
    }

    /**
     * Returns a boolean specifying whether the queue contains elements.
     * 
     * @return true if the IQueue contains no elements; otherwise false
     */
    public boolean isEmpty() {
        synchronized(queue) {
            return queue.isEmpty();
        }
    }

    /**
     * Returns true if the queue contains the specified element.
     *
     * @param obj an object to search for in the queue
     * @return true if the queue contains this object
     */
    public boolean contains(Object obj) {
        synchronized(queue) {
            return queue.contains(obj);
        }
    }
}
