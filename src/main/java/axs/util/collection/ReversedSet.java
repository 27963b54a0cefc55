package axs.util.collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A Collection class that accesses the elements in a Collection in an ordered,
 * but reverse sequence.
 * 
 * @see java.util.Collection
 */

@SuppressWarnings("unchecked")
public class ReversedSet extends AbstractSet {
    /**
     * Size and removal act on the wrapped set. Iteration runs in reverse of the set's own iterator
     * order.
     */
    private final Set set;

    public ReversedSet(Set set) {
        this.set = set;
    }

    /**
     * Returns the number of elements in the Collection.
     * 
     * @return the number of elements
     */
    public final int size() {
        return set.size();
    }

    /**
     * Returns an Iterator containing all of the elements of the Collection in an
     * ordered, but reverse sequence.
     * 
     * @return an Iterator for this Collection
     * @see java.util.Iterator
     */
    public final Iterator iterator() {
        // Each iterator copies the set when it is created, so it does not see changes made
        // afterwards.
        return new ReverseIterator(set);
    }

    /**
     * Removes an element from the Collection whose value matches ob.
     * 
     * @return true if ob was a member of Collection; otherwise false
     */
    public final boolean remove(Object ob) {
        return set.remove(ob);
    }
}
