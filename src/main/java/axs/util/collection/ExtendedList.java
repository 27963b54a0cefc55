/*
 * Extends List with head insertion and head removal operations.
 */
package axs.util.collection;

import java.util.List;

public interface ExtendedList extends List{

	void addFirst(Object element);

	Object removeFirst();

}
