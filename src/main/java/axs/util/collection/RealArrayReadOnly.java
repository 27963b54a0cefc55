package axs.util.collection;

import java.lang.reflect.Array;

/**
 * Used for manipulating an Array object via an ArrayLikeReadOnly interface.
 */

public class RealArrayReadOnly implements ArrayLikeReadOnly {
    /**
     * May be any array, including primitive arrays. Array.get returns primitives wrapped, for
     * example an int as an Integer.
     */
    final Object array;

    public RealArrayReadOnly(Object array) {
        this.array = array;
    }

    /**
     * Returns the object at the given index.
     * 
     * @param index of the value to return
     * @return the value at that index
     */
    public Object get(int index) throws ArrayIndexOutOfBoundsException {
        // Array.get throws IllegalArgumentException if the wrapped object is not an array.
        return Array.get(array, index);
    }

    /**
     * Returns the length of the wrapped array.
     * 
     * @return the array length
     */
    public int getLength() {
        return Array.getLength(array);
    }
}
