package axs.util.collection;

import axs.util.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Description of Queue:
 * A queue backed by an ExtendedList, limited to a maximum number of elements.
 */

class Queue implements IQueue, MinimalQueue {
    /**
     * The maximum is enforced only by put and putFirst; the backing list itself does not limit its
     * size.
     */
    private final int maxValues;
    private final ExtendedList queue;

    /**
     * Constructor for this class:
     * Creates a queue without a practical size limit.
     */
    protected Queue() {
        // With Integer.MAX_VALUE as the bound, isFull is true only if the list reaches that size.
        this(Integer.MAX_VALUE);
    }

    /**
     * Constructor for this class:
     * Call this with the max number of elements for this queue.
     * @param num max size of this queue
     */
    protected Queue(final int num) {
        this(num, new ExtendedLinkedList());
    }

    /**
     * Description of this constructor:
     * Uses the given list as the backing store of this queue.
     * @param num max size of this queue
     * @param list the backing list of this queue
     */
    protected Queue(final int num, final ExtendedList list) {
        maxValues = num;
        queue = list;
    }

    /**
     * Description of clear:
     * clear out the queue
     */
    @Override
    public synchronized void clear() {
        queue.clear();
    }

    /**
     * Description of size:
     * what is the size of this queue
     * @return the number of elements in this queue
     */
    @Override
    public synchronized int size() {
        return queue.size();
    }

    /**
     * Description of remove:
     * Remove the element specified from this queue
     * 
     * @param element
     * @return the element if removed, null if element not found on queue
     */
    public synchronized Object remove(Object element) {
        // On success this returns the argument, not the element stored in the list.
        return queue.remove(element) ? element : null;
    }

    /**
     * Description of isEmpty:
     * Are there elements on this queue
     * @return true is queue empty, false if there are elements on the queue
     */
    @Override
    public boolean isEmpty() {
        return size() <= 0;
    }

    /**
     * Description of isFull:
     * Is this queue full
     * @return true is queue full, false if there is room for more elements
     */
    @Override
    public boolean isFull() {
        return size() >= maxValues;
    }

    /**
     * put a new element on the end of this queue
     * @param data 
     * @return true if posted, false if there is no more room
     */
    @Override
    public boolean put(Object data) { 
        // Nulls are rejected, so a null from get() always means the queue was empty.
        if (data == null) return false;

        // The capacity check and the add run under one lock, so the check still holds when the add
        // happens.
        synchronized(this) {
            if (isFull()) return false;

            return queue.add(data);
        }
    }

    /**
     * Stick this element on top of the queue. This data will next be read.
     *
     * @param data 
     * @return true if this data is queued, false if there is no more room 
     */
    @Override
    public boolean putFirst(Object data) { 
        if (data == null) return false;

        synchronized(this) {
            if (isFull()) return false;

            queue.addFirst(data);
            return true;
        }
    }

    /**
     * Return the Object on the top of stack and keep it on the queue
     * 
     * @return the element on top of the queue
     */
    @Override
    public synchronized Object getFirst() {
        // Removes the front element and reinserts it. On an empty queue get() returns null and
        // putFirst rejects null, so nothing changes. Reinsertion cannot fail for lack of room,
        // because one element was just removed under the same lock.
        final Object data = get();
        putFirst(data);
        return data;
    }

    /**
     * Return the Object on the top of stack
     * 
     * @return the element on top of the queue
     */
    @Override
    public synchronized Object get() {
        return isEmpty() ? null : queue.removeFirst();
    }

    /**
     * Return the current max size for this queue
     * 
     * @return the max number of elements in this queue
     */
    public int getMaxValues() {
        return maxValues;
    }

    /**
     * Description of toArray:
     * Return an Array of data on this queue
     * @return 
     */
    @Override
    public synchronized Object[] toArray() {
        // Every empty queue returns the same shared empty array.
        return queue.size() > 0 ? queue.toArray() : QueueFactory.EMPTY;
    }

    /**
     * Description of toArray:
     * Return an Array of data on this queue
     * @param data array
     * @return 
     */
    @Override
    public synchronized Object[] toArray(Object[] data) {
        return queue.toArray(data);
    }

    /**
     * Description of toString:
     * printable version of this queue
     * @return string representation of this queue
     */
    @Override
    public synchronized String toString() {
        return queue.size() > 0 ? QueueFactory.toString(queue.toArray()) : QueueFactory.EMPTY_STRING;
    }

    /**
     * Description of iterator:
     * An iterator version of this queue
     * @return an iterator pointing to the start of this queue
     */
    public synchronized Iterator iterator() {
        // The iterator walks the backing list directly; the lock covers only its creation, not the
        // iteration.
        return queue.iterator();
    }

    /**
     * Returns a Collection that is a shallow copy of this queue.
     * 
     * @return a Collection of this queue
     */
    @Override
    public synchronized Collection values() {
        // A copy, so later changes to the queue are not reflected in it.
        return queue.size() > 0 ? new LinkedList(queue) : new LinkedList();
    }

    /**
     * Description of set:
     * replace the object currently at index with object dx
     * @param index a location within this queue
     * @param dx the replacement for the current data found at index
     * @return the original data found at index
     */
    @Override
    public synchronized Object set(int index, Object dx) {
        return queue.set(index, dx);
    }

    /**
     * Description of indexOf:
     * where is the object dx in the queue
     * @param dx data to search for
     * @return the first position in queue that matches dx
     */
    @Override
    public synchronized int indexOf(Object dx) {
        return queue.indexOf(dx);
    }

    /**
     * Description of contains:
     * is the data dx in this queue
     * @param dx data to search for
     * @return true if dx is in this queue
     */
    @Override
    public synchronized boolean contains(Object dx) {
        return indexOf(dx) != -1;
    }

    /**
     * Description of toString:
     * print a version of this buffer
     *
     * @param maxElements max number of elements to print
     */
    public synchronized String toString(int maxElements) {
        return TextUtils.toString(queue, maxElements);
    }
}
