/*
 * Presents a list as an Iterable that yields only the elements of a given class, cast to it, in
 * list order. The iterator looks ahead with a ListIterator over the source, so hasNext has already
 * moved past the match; remove therefore walks back to the last returned element, deletes it, then
 * returns to the lookahead position.
 */
package axs.util.configuration;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ClassFilterIterable<E> implements Iterable<E> {
    private final List<?> source;
    private final Class<E> filter;
    
    public ClassFilterIterable(List<?> source, Class<E> filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private final ListIterator<?> delegate = source.listIterator();
            private boolean nextFound;
            private E nextElement;
            private int lastReturnedIndex = -1;
            private int nextIndex = -1;
            
            @Override
            public boolean hasNext() {
                // The nextFound flag makes repeated hasNext calls return the same match without
                // skipping any.
                return nextFound || seek();
            }
            
            private boolean seek() {
                while (delegate.hasNext()) {
                    // The index is read before next() so it names the element about to be tested.
                    nextIndex = delegate.nextIndex();
                    Object obj = delegate.next();
                    if (filter.isInstance(obj)) {
                        nextElement = (filter.cast(obj));
                        nextFound = true;
                        break;
                    }
                }
                
                return nextFound;
            }

            @Override
            public E next() {
                if (hasNext()) {
                    Object obj = nextElement;
                    nextElement = null;
                    nextFound = false;
                    lastReturnedIndex = nextIndex;
                    return (E)obj;
                }else {
                    throw new NoSuchElementException();
                }
            }

            @Override
            public void remove() {
                if (lastReturnedIndex < 0) {
                    throw new IllegalStateException();
                }else {
                    // A later hasNext moved the cursor ahead, so it must be walked back first.
                    if (nextIndex > lastReturnedIndex) {
                        //We are in front of the upper bound
                        while (delegate.previousIndex() >= lastReturnedIndex) {
                            delegate.previous();
                        }
                        
                        //At this point we are right before the lastElement;
                        delegate.remove();
                        
                        // After the deletion the looked-ahead element sits one index lower; e.g.
                        // last returned at 0 and lookahead at 2: the cursor backs to 0, removes,
                        // the lookahead becomes 1, and the cursor moves forward to 2.
                        nextIndex--;
                        while (delegate.nextIndex() <= nextIndex) {
                            delegate.next();
                        }
                    }else {
                        //this method sets back at the correct index
                        delegate.remove();
                    }
                    
                    // Resetting makes a second remove throw until next() returns another element.
                    lastReturnedIndex = -1;
                }
            }
        };
    }
}
