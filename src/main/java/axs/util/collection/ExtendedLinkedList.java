/*
 * List type whose ExtendedList methods are already supplied by LinkedList's addFirst and
 * removeFirst.
 */
package axs.util.collection;

import java.util.Collection;
import java.util.LinkedList;

public class ExtendedLinkedList extends LinkedList implements ExtendedList{

	private static final long serialVersionUID = 8947697804796618290L;

	public ExtendedLinkedList(){}

	public ExtendedLinkedList(final Collection collection){

		super(collection);

	}

}
