package axs.db.store.remote;

import java.io.Serializable;

/**
 * Key filter for store key selection. Implement
 * <code>filter()</code> to define your filter in key selection methods.
 *
 */
public interface KeyFilter extends Serializable {
    /**
     * @param object the key to check.
     * @return true when the key is accepted by this filter.
     */
    public boolean filter(Object object);
    
    /**
     * Interface constant. Implementing classes inherit it unless they declare their own.
     */
    public final static long serialVersionUID = -7823370241301874507L;
}
