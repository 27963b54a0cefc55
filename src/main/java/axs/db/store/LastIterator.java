/*
 * Iterator that also returns last(), with a DEBUG flag fixed to false.
 */
package axs.db.store;

import java.util.Iterator;

public interface LastIterator extends Iterator {

    static final boolean DEBUG = false;

    Object last();

}
