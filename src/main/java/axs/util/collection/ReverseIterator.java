package axs.util.collection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * An Iterator class that provides a sequential access to a Collection in reverse
 * order.
 * 
 * @see Iterator
 */

public class ReverseIterator implements Iterator {
    private final Collection collection;
    private final ListIterator iterator;
    private Object next;

    /**
     * Constructs a new ReverseIterator instance.
     *
     * @param collection object over which to iterate.
     */
    public ReverseIterator(Collection collection) {
        this.collection = collection;
        // Iterates over a copy, so removing through remove() changes the collection without
        // disturbing this iteration.
        this.iterator = new LinkedList(collection).listIterator();

        // Moves the cursor past the last element so that previous() walks backwards.
        while(iterator.hasNext()) {
            iterator.next();
        }
    }

    /**
     * Removes from the collection the client's notion of the last element returned
     * from the previous invocation of the next() method.
     */
    public final void remove() {
        // Removes by value through the collection's own remove, so which equal element goes
        // depends on that collection. Before the first next(), the value passed is null.
        collection.remove(next);
    }

    /**
     * Indicates whether an earlier element exists.
     * 
     * @return true if an earlier element exists; otherwise false
     */
    public final boolean hasNext() {
        return iterator.hasPrevious();
    }

    /**
     * Returns the next (actually previous) element in the iteration.
     * 
     * @return the next element in the iteration
     */
    public final Object next() {
        next = iterator.previous();
        return next;
    }
}
