package axs.util.collection;

import axs.util.TextUtils;

import java.lang.reflect.Array;

/**
 * This Queue stores a fixed array of items.  As items are added, the oldest
 * items are removed.  All operations are thread safe.
 */
public class FixedQueue implements MinimalQueue {

	//constructor
	/**
	 * Constructs an empty queue
	 */
	public FixedQueue(int maxValues) {
		values = new Object[maxValues > 0 ? maxValues : 1];
	}

////////////////////////////////////////////////////////////
//MinimalQueue interface
////////////////////////////////////////////////////////////
	/**
	 * Adds the item to the end of the queue.  If the queue is full, the first
	 * value is removed before the new value is added.
	 *
	 * @see #size
	 * @return <tt>true</tt> if the item was added
	 */
	public boolean put(Object o)  {
		if (o == null)
			return false;
		// The values array is final, so every method locks the same monitor.
		synchronized (values) {
			// Once the queue has wrapped, pos points at the oldest slot, so a full queue
			// overwrites its oldest item. For example, with 3 slots, putting a, b, c, d leaves [d,
			// b, c] with pos 1 and size 3.
			values[pos++] = o;
			if (pos >= values.length)
				pos = 0;
			// size stops growing at capacity.
			if (size < values.length)
				size++;
		}
		return true;
	}

////////////////////////////////////////////////////////////
//methods
////////////////////////////////////////////////////////////

	/**
	 * Returns the number of elements
	 */
	public int size()  {
		synchronized (values) {
			return size;
		}
	}

	/**
	 * Returns <tt>true</tt> if the queue is full
	 */
	public boolean isFull()  {
		synchronized (values) {
			return size >= values.length;
		}
	}

	/**
	 * Fills the specified array in sequential order by the source order
	 */
	public Object[] toArray(Object[] valuesArray) {
		synchronized (values) {
			//doco: "If the queue fits in the specified array, it is returned therein.
			//Otherwise, a new array is allocated with the runtime type of the
			//specified array and the size of this queue."

			if (valuesArray.length < size)
				valuesArray = (Object[]) Array.newInstance(valuesArray.getClass().getComponentType(), size);

			//fill
			int k = size < values.length ? 0 : pos;
			// Before wrapping the oldest item sits at index 0; afterwards it sits at pos. In the
			// example above k starts at 1 and yields b, c, d.
			for (int i = 0; i < size; i++)  {
				valuesArray[i] = values[k++];
				if (k >= values.length)
					k = 0;
			}
			// A larger array gets a null just after the last item, marking the end.
			if (valuesArray.length > size)
				valuesArray[size] = null;
			return valuesArray;
		}
	}

	/**
	 * Returns a string representation.
	 */
	public String toString()  {
		synchronized (values) {
			return TextUtils.getName(this) + "[max=" + values.length + ",pos=" + pos + ",dim=" + size + "]";
		}
	}

////////////////////////////////////////////////////////////
//private
////////////////////////////////////////////////////////////

	private int size = 0;
	private int pos = 0;  //position of the next value
	final private Object[] values;
}
