package axs.util.thread;

import java.util.Comparator;

/**
 * Provide means for sorting threads according to their alpha name  
 * allowing them to be displayed in order.
 *
 */
public class ThreadComparator implements Comparator
{
    private static final String EMPTY = "";
    
    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
	public int compare(Object o1, Object o2) {
        // String.compareTo is case-sensitive, so "Z" sorts before "a".
        return getName(o1).compareTo(getName(o2));
    }
    
    /**
     * Get the Thread name, or an empty string for anything that is not a named thread.
     */
    private String getName(Object o) {
        // Nulls and non-threads all map to the same empty name, so they compare equal to each
        // other and sort before any named thread.
        if (o == null) {
            return EMPTY;
        }
        if (!(o instanceof Thread)) {
            return EMPTY;
        }
        
        String name = ((Thread)o).getName();
        return name == null ? EMPTY : name;
    }
}
