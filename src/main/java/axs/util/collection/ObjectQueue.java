package axs.util.collection;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * Fixed-capacity circular buffer. head is the array index of the first element and tail the index
 * of the next free slot. Because head == tail both when empty and when full, size is what tells
 * the two apart.
 */
class ObjectQueue implements IQueue, MinimalQueue, LimitedQueue {
    private static final boolean DEBUG = false;

    /**
     * The lock is the queue itself, so outside code that synchronizes on this object shares the
     * same lock.
     */
    protected final Object lock = this;

    private final Object[] queue;
    private int head, tail, size;

    protected ObjectQueue(int size) {
        // Capacity is at least 1; a zero or negative size gives a single-slot queue.
        if (size <= 0) size = 1;
        queue = new Object[size];
    }

    public int length() {
        return queue.length;
    }

    /**
     * Description of put:
     * Enqueues data if queue not full.
     * @param data to enqueue 
     * @return whether the data entered the queue
     */
    @Override
    public boolean put(Object data) {
        synchronized(lock) {
            // A full queue rejects the element rather than overwriting the oldest one.
            if (size == queue.length) return false;

            queue[tail] = data;
            tail = inc(tail);
            ++size;
            return true;
        }
    }

    @Override
    public Object getFirst() {
        synchronized(lock) {
            return size == 0 ? null : queue[head];
        }
    }

    @Override
    public boolean putFirst(Object data) {
        synchronized(lock) {
            if (size == queue.length) return false;

            // Moves head back one slot, wrapping from 0 to the last slot. For example, with
            // capacity 4 and head 0, the new head is 3.
            head = dec(head);
            queue[head] = data;
            ++size;
            return true;
        }
    }

    @Override
    public int size() {
        synchronized(lock) {
            return size;
        }
    }

    /**
     * Description of get:
     * Return the object found at index.
     * @param index of data to return
     * @return data
     */
    public Object get(final int index) {
        synchronized(lock) {
            RangeCheck(index);
            // index is a position counted from the front of the queue, not an array index.
            return queue[abs(index)];
        }
    }

    /**
     * Description of get:
     * If queue has elements, return first element and decrement size, if empty return null.
     * @return the removed element, null if queue empty
     */
    @Override
    public Object get() {
        synchronized(lock) {
            if (size == 0) return null;

            final Object removed = queue[head];
            // Clears the slot so the queue holds no reference to removed elements.
            queue[head] = null;
            head = inc(head);
            --size;
            return removed;
        }
    }

    /**
     * Description of last:
     * Removes the last element of queue. The last element is returned and size decremented.
     * @return last element
     */
    public Object last() {
        synchronized(lock) {
            if (size == 0) return null;

            // tail is one past the last element, so it is stepped back before reading.
            tail = dec(tail);
            final Object removed = queue[tail];
            queue[tail] = null;
            --size;
            return removed;
        }
    }

    /**
     * Description of IsFull:
     * is the queue full
     * @return bool on the is full status of this queue
     */
    @Override
    public boolean isFull() {
        synchronized(lock) {
            return size == queue.length;
        }
    }

    /**
     * Description of isEmpty:
     * is the queue empty
     * @return bool if the queue has 0 elements
     */
    @Override
    public boolean isEmpty() {
        synchronized(lock) {
            return size == 0;
        }
    }

    /**
     * Description of clear:
     * resets queue to zero size. Loops through each element and sets to null
     */
    @Override
    public void clear() {
        synchronized(lock) {
            while(size > 0) get();
            // Once the loop has emptied the queue, the pointers are moved back to slot 0.
            head = tail = size = 0;
        }
    }

    @Override
    public Object[] toArray() {
        synchronized(lock) {
            return size == 0 ? QueueFactory.EMPTY : toArray(new Object[size]);
        }
    }

    /**
     * Converts a circular queue into an array. The method takes the array instance
     * to optimize for performance. The array instance must be at least the same
     * size as the buffer size or a new instance will be created.
     * 
     * @param carry_array the array object to use for returning
     * @return an array representation of this buffer
     */
    @Override    
    public Object[] toArray(Object[] carry_array) {
        synchronized(lock) {
            // A null argument is treated as an empty array, so a fresh Object[] is created
            // whenever the queue is not empty.
            if (carry_array == null) carry_array = QueueFactory.EMPTY;
            // A new array is created only when the given one is too small, and it keeps the given
            // array's component type.
            if (carry_array.length < size)
                carry_array = (Object[])Array.newInstance(carry_array.getClass().getComponentType(),
                                                          size);

            int loc = this.head;
            for (int i = 0; i < size; i++) {
                carry_array[i] = queue[loc];
                loc = inc(loc);
            }
            // When the array is larger than needed, a null marks the end of the copied elements.
            if (carry_array.length > size) carry_array[size] = null;
            return carry_array;
        }
    }

    @Override
    public String toString() {
        synchronized(lock) {
            return size > 0 ? QueueFactory.toString(toArray()) : QueueFactory.EMPTY_STRING;
        }
    }

    /**
     * Replaces the element at the given queue position.
     */
    @Override
    public Object set(int index, Object element) {
        synchronized(lock) {
            RangeCheck(index);
            index = abs(index);

            Object carry = queue[index];
            queue[index] = element;
            return carry;
        }
    }

    /**
     * Returns the position in the queue of the specified object. If the object is
     * not in the queue -1 is given.
     * 
     * @param object to search for
     * @return the index of the object in the queue
     */
    @Override
    public int indexOf(Object object) {
        synchronized(lock) {
            int check = head;
            for (int i = 0; i < size; i++) {
                // match also compares nulls, so indexOf(null) finds a stored null.
                if (match(object,queue[check])) return i;
                check = inc(check);
            }
            return -1;
        }
    }

    private boolean match(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Checks to see if a specific object is in the buffer.
     * 
     * @param object the object to search for
     * @return true if the object is in the buffer
     */
    @Override
    public boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    /**
     * Returns a Collection that is a shallow copy of this queue.
     * 
     * @return a Collection of this queue
     */
    @Override
    public Collection values() {
        return QueueFactory.values(this);
    }

    /**
     * Stops at the first element that does not fit and returns how many were added. Holding the
     * lock across the loop keeps other threads from interleaving with the batch.
     */
    public int addAll(Object[] data) {
        int count = 0;
        synchronized(lock) {
            for (int i = 0; i < data.length; i++) {
                if (!put(data[i])) break;
                ++count;
            }
        }
        return count;
    }

    /**
     * remove the given element e from the queue.
     * @param e the element to remove
     * @return the removed element if found, null if not 
     */
    public Object remove(Object e) {
        synchronized(lock) {
            if (size == 0) return null;

            final int index = indexOf(e);
            if (index == -1) return null;

            // The ends are removed with get() or last(), which need no shifting.
            if (index == 0 || size == 1) return get();
            if (index == size-1) return last();

            int loc = abs(index);
            final Object removed = queue[loc];
            // Only the shorter side is shifted. Before the middle, the earlier elements move one
            // slot toward the tail and head advances; otherwise the later elements move toward the
            // head and tail steps back. For example, with size 5 and index 1, a single element
            // moves.
            if (index < size/2) {
                int next = dec(loc);
                do {
                    queue[loc] = queue[next];
                    next = dec(next);
                    loc = dec(loc);
                } while(loc != head);
                queue[head] = null;
                head = inc(head);
            } else {
                int next = inc(loc);
                do {
                    queue[loc] = queue[next];
                    next = inc(next);
                    loc = inc(loc);
                } while(next != tail);
                tail = dec(tail);
                queue[tail] = null;
            }
            --size;
            return removed;
        }
    }

    /**
     * Description of dec:
     * decrements pointer and returns pointer. If we get to the left hand of the array
     * then we start from the right again, so the queue wraps round the array.
     * @param pointer location in the queue we started from
     * @return the new pointer
     */
    private int dec(int pointer) {
        --pointer;
        if (pointer < 0) pointer = queue.length-1;
        return pointer;
    }

    /**
     * Description of inc:
     * increments the pointer, and if the pointer is at the end of the array then we go back to the start
     * again.
     * @param pointer location in the queue we started from
     * @return the new pointer
     */
    private int inc(int pointer) {
        ++pointer;
        if (pointer >= queue.length) pointer = 0;
        return pointer;
    }

    /**
     * Adjusts the specified list index to calculate the index in the array where
     * the objects starts.
     * 
     * @param index to be adjusted
     * @return the adjusted index in the array
     */
    private int abs(int index) {
        // Maps a queue position to an array index. For example, with length 8, head 6 and index 3:
        // (6+3)%8 = 1.
        return (head + index)%queue.length;
    }

    /**
     * Checks whether the given index is in range. If not, throws an
     * IndexOutOfBoundsException.
     */
    private void RangeCheck(int index) {
        // The bound is the current size, not the capacity.
        if (index >= 0 && index < size) return;
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }
}
