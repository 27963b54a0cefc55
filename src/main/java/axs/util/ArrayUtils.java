/*
 * Static helpers for Java arrays, mostly built on java.lang.reflect.Array so that one method can
 * serve both object and primitive arrays. They merge, intersect, resize, rotate and compact
 * arrays; convert between arrays, collections and boxed or primitive forms; read and write
 * elements with bounds tolerance; search; compare in lexicographic order; and render arrays as
 * text. No mutable state is shared: every method is static, and the constants are the only fields,
 * with NOT_FOUND (-1) as the common result of a failed search. Many reflective methods catch
 * Throwable and return null or 0 instead of throwing, so callers must check results. Several
 * methods return the very array they were given when nothing needs changing, so a caller cannot
 * count on getting a fresh copy.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.util.logger.Logger;
import axs.utilities.strings.StringBuilder;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

public class ArrayUtils {
	/**
	 * Result of the search and indexOf methods when nothing matches; -1 can never be a real array
	 * index.
	 */
	public static final int NOT_FOUND = -1;
	/**
	 * Shared zero-length array that toArray(Enumeration) returns for null input; with no elements
	 * it cannot be changed through element writes.
	 */
	public static final Object[] EMPTY = {};
	/**
	 * Default element limit for toString, and the fixed extra length that grow(Object) adds on top
	 * of its proportional increase.
	 */
	public static final int MAX_OBJECTS=10;

	static public boolean isArray(Object array) {
		// The catch turns any unexpected Throwable into false, so this never throws.
		try {
			if (array == null)
				return false;

			Class type = array.getClass();
			return type.isArray();
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Makes a new array of the named component type and the passed number of elements.
	 * @param componentType the fully qualified name of the component class, loaded with Class.forName(String).
	 * @param length the number of elements.
	 * @return an array of the passed type with the passed length, or null if the class cannot be loaded.
	 */
	static public Object newInstance(String componentType, int length) {
		try {
			// Class.forName needs a fully qualified class name; a primitive name such as "int"
			// cannot be loaded this way, so it ends in the catch and gives null.
			return Array.newInstance(Class.forName(componentType), length);
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Merges two arrays into a single one.
	 * The returned array holds the elements of the first array followed by those of the second.
	 * @param array existent array
	 * @param objectsArray array to merge
	 * @return the array that results from the merge of both arrays.
	 * The component class is that one of the first array.
	 */
	static public Object merge(Object array, Object objectsArray) {
		// With exactly two arguments, Java overload resolution picks this method over the varargs
		// merge, because non-varargs candidates are tried first.
		return mergeSingle(array, objectsArray);
	}

	static private Object mergeSingle(Object array, Object objectArray) 
	{
		try
		{
			// Wrapping scalars first lets merge("a", "b") give String[]{"a","b"}; after wrapping,
			// null can only mean the argument itself was null.
			array = toObjectArray(array);
			objectArray = toObjectArray(objectArray);
			if(array == null)
				return objectArray;
			if(objectArray == null)
				return array;

			Class type = array.getClass();
			if(!type.isArray())
				return null;

			Class componentType = type.getComponentType();
			int length1 = Array.getLength(array);

			// The other argument's own instance is returned as is, not a copy.
			if(length1 == 0)
			{
				//first array is empty
				return objectArray;
			}

			int length2 = Array. getLength(objectArray);
			if(length2 == 0)
			{
				//second array is empty
				return array;
			}

			// The result takes the first array's component type, e.g. String[]{"a","b"} plus
			// String[]{"c"} gives String[]{"a","b","c"}; if the second array's elements cannot be
			// stored in that type, arraycopy throws ArrayStoreException and the catch returns
			// null.
			Object rtnArray = Array.newInstance(componentType, length1+length2);
			System.arraycopy(array, 0, rtnArray, 0, length1);
			System.arraycopy(objectArray, 0, rtnArray, length1, length2);
			return rtnArray;
		}
		catch(Throwable t)
		{
			return null;
		}
	}
	
	/**
	 * Transforms a generic object in an array of objects in case it is not already an array.
	 * @param obj generic object or array.
	 * @return if the passed object is already an array, returns it as it is: 
	 * otherwise returns an array of objects whose component type is the class of the passed object. 
	 * If the passed object is null, returns null.
	 */
	static public Object toObjectArray(Object obj)
	{
		if(obj == null)
			return null;

		Class type = obj.getClass();
		if(type.isArray())
			return obj; //already an array: nothing to do
		
		Object rtn = Array.newInstance(type, 1); //make an array of objects (1 element) of the class of object obj
		Array.set(rtn, 0, obj); //set the object as the first and single object of the new array.
		return rtn;
	}
	
	/**
	 * Returns true if the passed object is an array, and all its elements are objects (null elements are ignored).
	 *  
	 * @param objectsArray generic object that is supposed to be an array that contains objects
	 * @return true if the passed object is an array and none of its non-null elements is an array.
	 */
	static private boolean isArrayOfObjects(Object objectsArray)
	{
		if(objectsArray == null)
			return false;
		
		if(!objectsArray.getClass().isArray())
			return false;
		
		int n=Array.getLength(objectsArray);
		for(int i=0;i<n;i++)
		{
			Object obj = Array.get(objectsArray, i);
			if(obj == null)
				continue;
			
			// Any nested array makes the whole container count as "not plain objects", which
			// switches merge to merging each element on its own.
			if(obj.getClass().isArray())
				return false;
		}
		
		return true;
	}

	/**
	 * Appends the other passed objects to an array.
	 *  If none of the passed objects is an array, they are appended all at once;
	 *  otherwise each of them is merged in turn.
	 *  @param array first array
	 *  @param objectsArray vararg of all the arrays to merge to the first one, regardless of their size.
	 */
	static public Object merge(Object array, Object...objectsArray) {
		// The first argument is wrapped the same way as in mergeSingle, so a scalar becomes a
		// one-element array of its own class.
		array = toObjectArray(array);
		if(objectsArray==null)
			return array;
		//ignoring null elements, the container holds objects but no arrays:
		//insert it all as a single component
		if(isArrayOfObjects(objectsArray))
			return mergeSingle(array, objectsArray);

		//otherwise merge each element of the passed arrays in turn
		for(Object obj:objectsArray)
			array = mergeSingle(array, obj);
		return array;
	}

	/**
	 * Includes into a new array only elements included in both passed arrays.
	 * @param array1 first array
	 * @param array2 second array
	 * @return 	the returned array has the component type of the first array.
	 * 			If any of the passed arrays is empty or null, 
	 * 			return the other array. 
	 */
	static public Object intersection(Object array1, Object array2) {
		try
		{
			// A null argument returns the other argument unchanged; the same holds below for an
			// empty array.
			if(array1 == null)
				return array2;
			if(array2 == null)
				return array1;

			Class type = array1.getClass();
			if(!type.isArray())
				return null;

			Class componentType = type.getComponentType();
			int size1 = Array.getLength(array1);

			if(size1 == 0)
			{
				//first array is empty
				return array2;
			}

			int size2 = Array.getLength(array2);
			if(size2 == 0)
			{
				//second array is empty
				return array1;
			}

			// The buffer is sized to the longer array and filled from index 0; unused slots stay
			// null until pack strips them.
			Object rtnArray = Array.newInstance(componentType, Math.max(size1, size2));
			int k=0;
			// Result order and duplicates follow array2. Example: array1 Integer{2,3}, array2
			// Integer{3,2,2,5} gives Integer{3,2,2}: each element of array2 is kept once for each
			// time it occurs, provided equals finds it in array1.
			for(int i=0;i<size2;i++)
			{
				Object obj2 = Array.get(array2, i);
				//check if included in array1
				boolean included=false;
				for(int j=0;j<size1;j++)
				{
					Object obj1 = Array.get(array1, j);
					if(obj2.equals(obj1))
					{
						included=true;
						break;
					}
				}
				if(included)
				{
					Array.set(rtnArray, k, obj2);
					k++;
				}
			}

			// pack removes the trailing null slots left in the oversized buffer of an object
			// array.
			return pack(rtnArray);
		}
		catch(Throwable t)
		{
			return null;
		}
	}

	/**
	 * Returns 0 for null, for a non-array and on any failure, so a result of 0 cannot tell an
	 * empty array from a non-array.
	 */
	static public int getLength(Object array)
	{		
		try
		{
			if(array == null)
				return 0;

			Class type = array.getClass();
			if(!type.isArray())
				return 0;

			return Array.getLength(array);
		}
		catch(Throwable t)
		{
			return 0;
		}		
	}

	static public boolean isEmpty(Object array)
	{
		// True for null and for any non-array, because getLength gives 0 for both.
		return array==null ? true : getLength(array) <= 0;		
	}

	/**
	 * Copies size elements starting at index into a new array of the same component type; a bad
	 * range makes arraycopy throw IndexOutOfBoundsException, and a null array throws
	 * NullPointerException.
	 */
	static public Object subArray(Object array, int index, int size)
	{
		Class type = array.getClass();
		if(!type.isArray())
			return null;

		Class componentType = type.getComponentType();
		Object rtnArray = Array.newInstance(componentType, size);
		System.arraycopy(array, index, rtnArray, 0, size);
		return rtnArray;
	}
	
	/**
	 * New length is the old length plus length when length is positive; zero or a negative value
	 * gives a same-length copy, which is what clone(Object) relies on. Example: 5 elements grown
	 * by 3 gives length 8, with the last 3 slots left at their default value.
	 */
	static public Object grow(Object array, int length)
	{
		Class type = array.getClass();
		if(!type.isArray())
			return null;

		Class componentType = type.getComponentType();
		int size = Array.getLength(array);
		if(length>0)
			size+=length;

		Object rtnArray = Array.newInstance(componentType, size);
		System.arraycopy(array, 0, rtnArray, 0, Array.getLength(array));
		return rtnArray;
	}

	// Conversion of an ArrayList in array of int
	static public int[] getIntArray(ArrayList list) {
		if(list == null)
			return new int[0];
		// trimToSize changes only the list's spare capacity, not its contents; every element must
		// be an Integer for the cast below.
		list.trimToSize();
		if(list.size()<=0)
			return new int[0];
		int[] array = new int[list.size()];
		for(int i=0;i<array.length;i++)
			array[i] = ((Integer) list.get(i)).intValue(); 
		return array;
	}

	// Conversion of a Collection in array of int; null elements become 0
	static public int[] getIntArray(Collection collection) {
		if(collection == null)
			return new int[0];

		if(collection.size()<=0)
			return new int[0];

		int[] array = new int[collection.size()];
		int i=0;
		Iterator it = collection.iterator();
		while(it.hasNext())
		{
			// Only Integer elements are accepted; any other type makes the cast throw
			// ClassCastException.
			Integer integer = (Integer) it.next();
			array[i++] = integer==null?0:integer.intValue(); 
		}
		return array;
	}

	static public Object getArray(ArrayList list, Class componentType) {
		// Null or empty input still yields a typed zero-length array, never null.
		if(list == null || list.size() <= 0)
			return Array.newInstance(componentType, 0);
		
		list.trimToSize();
		return getArray(list.toArray(), componentType);
	}

	static public Object getArray(List list, Class componentType) {
		if(list == null || list.size() <= 0)
			return Array.newInstance(componentType, 0);

		return getArray(list.toArray(), componentType);
	}

	// Conversion of an object[] in array of the specified class component type.
	// After calling this method, call (classType[]) instead of (classType).
	static public Object getArray(Object[] objects, Class componentType) {
		// componentType must be a reference type that can hold every element: arraycopy from an
		// Object[] into a primitive array, or into an incompatible element type, throws
		// ArrayStoreException.
		if(objects==null) objects = new Object[0];
		Object array = Array.newInstance(componentType, objects.length);
		if(objects.length>0)
			System.arraycopy(objects, 0, array, 0, objects.length);
		return array; 
	}
	
	/**
	 * Counts the non-null elements; null or empty input gives 0.
	 */
	static public int getNumber(Object[] array) {
		if(array != null && array.length > 0)
		{
			int number = 0;
			for (int i=0; i < array.length; i++)
				if(array[i]!=null)
					number++;
			return number;
		}

		return 0;
	}

	static public Object grow(Object array) {
		// Adds length*11/10 + MAX_OBJECTS slots. Example: 20 elements gives 20*11/10 = 22, plus 10
		// is 32 more, for a new length of 52; an empty array grows to 10.
		return grow(array, (getLength(array)*11)/10+MAX_OBJECTS);
	}
	
	static public Object clone(Object array) {
		// A shallow copy of the same length: the elements themselves are shared, not cloned.
		return grow(array, 0);
	}

	/**
	 * Same copy as subArray: size elements starting at index, with arraycopy's bounds checks.
	 */
	static public Object clone(Object array, int index, int size)
	{
		Class type = array.getClass();
		if(!type.isArray())
			return null;

		Class componentType = type.getComponentType();
		Object rtnArray = Array.newInstance(componentType, size);
		System.arraycopy(array, index, rtnArray, 0, size);
		return rtnArray;
	}
	
	/**
	 * When the componentType does not implement Cloneable or has not a clone() method an exception is thrown.
	 * @throws CloneNotSupportedException
	 */
	public static Object cloneArray(final Object array) throws CloneNotSupportedException
	{
		if(array == null)
			return null;

		Class arrayType = array.getClass();
		if(!arrayType.isArray())
			return null;

		Class componentType = arrayType.getComponentType();
		// getInterfaces lists only the interfaces the component class declares directly, so a
		// class that gets Cloneable only from a superclass is rejected here.
		if(!isCloneable(componentType) )
			throw new CloneNotSupportedException("Impossible to clone an array whose elements are of type " + componentType);
		
		int length = Array.getLength(array);
		Object cloneArray = Array.newInstance(componentType, length);
		// An empty array returns before any clone method is looked up, so it succeeds even if
		// clone() cannot be reached.
		if(length <= 0)
			return cloneArray;
		
		// getMethod finds only public methods and Object.clone is protected, so the component type
		// must expose a public clone(); the method is looked up once and used for every element.
		Method cloneMethod = getCloneMethod(componentType); //attempts to get a clone method for this component type...
		for(int i=0;i<length;i++)
		{
			Object src = Array.get(array, i);
			Object obj = getClone(src, cloneMethod);
			Array.set(cloneArray, i, obj);
		}
		
		return cloneArray;
	}
	
	private static Object getClone(Object src, Method cloneMethod) throws CloneNotSupportedException {
		try
		{
			// A null argument array is accepted by invoke for a method with no parameters.
			return cloneMethod.invoke(src, (Object[]) null);
		}
		catch(Throwable t) {
			// Any failure, including an exception thrown inside clone() itself (wrapped by
			// invoke), becomes CloneNotSupportedException whose message includes the stack trace
			// text.
			throw new CloneNotSupportedException("unable to get clone of object having type " + src.getClass() + " " + t + "\n" + JdkUtil.getStackTrace(t)); 
		}
	}

	private static Method getCloneMethod(Class componentType) throws CloneNotSupportedException {
		try
		{
			return componentType.getMethod("clone", (Class[])null);
		}
		catch(Throwable t) {
			throw new CloneNotSupportedException("unable to get clone() method for objects having type " + componentType + "\n" + JdkUtil.getStackTrace(t)); 
		}
	}
	
	private static boolean isCloneable(final Class componentType) {
		Class[] interfaces = componentType.getInterfaces();
		if(interfaces.length <= 0)
			return false;
		
		for(int i=0;i<interfaces.length;i++)
			if(interfaces[i].equals(Cloneable.class))
				return true;
		
		return false;
	}
    
	public static String toString(Object array)
	{
		// Defaults: show the component type and the length, at most MAX_OBJECTS elements, braces
		// and commas.
		return toString(array, true, true);
	}

	public static String toString(Object array, boolean showComponentType)
	{
		return toString(array, showComponentType, true);
	}

	public static String toString(Object array, boolean showComponentType, boolean showDimension)
	{
		return toString(array, showComponentType, showDimension, MAX_OBJECTS);
	}

	public static String toString(Object array, boolean showComponentType, boolean showDimension, int maxObjects)
	{
		return toString(array, showComponentType, showDimension, maxObjects, "{", ",", "}");
	}
		
	public static String toString(Object array, boolean showComponentType, boolean showDimension, int maxObjects, String prefix, String separator, String postfix)
	{
		if(array == null)
			return "null";

		Class type = array.getClass();
		if(!type.isArray())
			return array.toString();

		int length = Array.getLength(array);
		// Past maxObjects, only the first and last maxObjects/2 elements are printed with "..."
		// between. Example: 25 elements with maxObjects 10 print indices 0 to 4, then "...", then
		// indices 20 to 24.
		int nPorzioni = maxObjects/2;
		int size = length>maxObjects ? nPorzioni : length;
		boolean sepComma = length>maxObjects;
		// Only a starting-capacity guess of about 80 characters per printed element; the buffer
		// grows as needed.
		StringBuffer sb = new StringBuffer( 2 * size * 80 );

		if(showComponentType)
			sb.append(type.getComponentType().getName()); 
		// The "[length] = " header appears whenever the component type is shown, but with
		// showDimension alone only for a non-empty array.
		sb.append( (showComponentType ||(showDimension && length>0) ) ? "["+length+"] = " : "");
		sb.append(prefix);

		for(int i = 0; i<size; i++) 
		{
			Object item = Array.get(array, i);
			// Nested arrays go through the three-argument overload, so they use the default limit,
			// braces and comma, not the caller's maxObjects, prefix or separator.
			if(isArray(item))
				sb.append(ArrayUtils.toString(item, showComponentType, showDimension));
			else 
				sb.append(toAppend(item));
			if(i<size-1)
				sb.append(separator);
		}
		if(sepComma)
		{
			sb.append("...");
			// The tail block starts size elements before the end, so it always ends on the last
			// element.
			int inizioSeconda = length-size;
			for(int i = 0; i<size; i++) 
			{
				Object item = Array.get(array, inizioSeconda+i);
				if(isArray(item))
					sb.append(ArrayUtils.toString(item, showComponentType, showDimension));
				else
					sb.append(toAppend(item));
				if(i<size-1)
					sb.append(separator);
			}
		}
		sb.append(postfix);

		return sb.toString();
	}
	
	static private String toAppend(Object item)
	{
		// Null items print as "null"; other items pass their toString() text to
		// DataPrinter.toString.
		return (item==null?"null":DataPrinter.toString(item.toString(), false));
	}
	
	static public int[] fromString(String s)
	{
		if(s == null)
			return null;
		
		// Parses only the text between the first '{' and the first '}'; a missing brace gives
		// null, and a '}' that comes before the first '{' makes substring throw.
		int indexOpen = s.indexOf('{');
		int indexClose = s.indexOf('}');
		if(indexOpen == NOT_FOUND || indexClose == NOT_FOUND)
			return null;

		String substring = s.substring(indexOpen+1, indexClose);
		if(substring == null || (substring!=null && substring.trim().length()==0))
			return new int[0];

		// Entries are parsed with Integer.parseInt and are not trimmed, so "{1,2,3}" gives {1,2,3}
		// while "{1, 2}" throws NumberFormatException on " 2".
		return getIntArray(substring.split(","));
	}

	/**
	 * Resizes while keeping the leading elements: {1,2,3} to size 5 gives {1,2,3,0,0}, and to size
	 * 2 gives {1,2}. The same instance comes back when the size already matches, and a negative
	 * size is treated as 0; the short, String, boolean and byte versions below follow the same
	 * rules.
	 */
	public static int[] setArray(int[] array, int size) {
        if(size<0) size=0;
        if(array == null)
            return new int[size];

        if(array.length == size)
            return array;

        int[] arrayNew = new int[size];
        int min = Math.min(arrayNew.length, array.length);
        for(int i=0;i<min;i++)
            arrayNew[i] = array[i]; 
        return arrayNew;
    }

	public static short[] setArray(short[] array, int size) {
        if(size<0) size=0;
        if(array == null)
            return new short[size];

        if(array.length == size)
            return array;

        short[] arrayNew = new short[size];
        int min = Math.min(arrayNew.length, array.length);
        for(int i=0;i<min;i++)
            arrayNew[i] = array[i]; 
        return arrayNew;
    }

	public static String[] setArray(String[] array, int size) {
        if(size<0) size=0;
        if(array == null)
            return new String[size];

        if(array.length == size)
            return array;

        String[] arrayNew = new String[size];
        int min = Math.min(arrayNew.length, array.length);
        for(int i=0;i<min;i++)
            arrayNew[i] = array[i]; 
        return arrayNew;
    }

    public static int getValue(int[] array, int index)
    {
        // A null array or an out-of-range index yields 0 instead of an exception; the other
        // getValue overloads give 0 or false in the same way.
        if(array==null || (index<0 || index>=array.length))
            return 0;
        return array[index];
    }

    public static short getValue(short[] array, int index) {
        if(array==null || (index<0 || index>=array.length))
            return 0;
        return array[index];
    }

    public static void setValue(int[] array, int index, int value) {
        // Writes to a null array or an out-of-range index are silently skipped, here and in the
        // other indexed setValue overloads.
        if(array==null || (index<0 || index>=array.length))
            return;
        array[index] = value;
    }

    public static boolean[] setArray(boolean[] array, int size) {
        if(size<0) size=0;
        if(array == null)
            return new boolean[size];

        if(array.length == size)
            return array;

        boolean[] arrayNew = new boolean[size];
        int min = Math.min(arrayNew.length, array.length);
        for(int i=0;i<min;i++)
            arrayNew[i] = array[i]; 
        return arrayNew;
    }

	public static boolean getValue(boolean[] bytes, int index)
	{
		if(bytes==null || (index<0 || index>=bytes.length))
			return false;
		return bytes[index];
	}

	public static void setValue(boolean[] array, int index, boolean value)
	{
		if(array==null || (index<0 || index>=array.length))
			return;
		array[index] = value;		
	}

	/**
	 * Fills every slot in place and returns the same array, or null for null input.
	 */
	public static boolean[] setValue(boolean[] bytes, boolean b) {
		if(bytes==null)
			return bytes;
		for(int i=0;i<bytes.length;i++)
			bytes[i] = b;
		return bytes;
	}

	public static void setValue(short[] array, int index, short value) {
        if(array==null || (index<0 || index>=array.length))
            return;
        array[index] = value;     
    }

	/**
	 * Same fill as the boolean version; an empty array is returned untouched.
	 */
	public static byte[] setValue(byte[] bytes, byte b) {
        if(bytes==null || bytes.length<=0 )
            return bytes;

        for(int i=0;i<bytes.length;i++)
            bytes[i] = b;
        return bytes;
    }

    public static byte[] setArray(byte[] array, int size) {
        if(size<0) size=0;
        if(array == null)
            return new byte[size];

        if(array.length == size)
            return array;

        byte[] arrayNew = new byte[size];
        int min = Math.min(arrayNew.length, array.length);
        for(int i=0;i<min;i++)
            arrayNew[i] = array[i]; 
        return arrayNew;
    }

   public static byte getValue(byte[] bytes, int index)
   {
       if(bytes==null || (index<0 || index>=bytes.length))
           return 0;
       return bytes[index];
   }

   public static void setValue(byte[] array, int index, byte value)
   {
       if(array==null || (index<0 || index>=array.length))
           return;
       array[index] = value;       
   }

   /**
    * Returns the first index whose element equals the target; a null target matches only a null
    * element.
    */
   public static int search(String[] objects, String objectToSearch)
	{
		if(objects == null || objects.length == 0)
			return NOT_FOUND;

		for(int i=0;i<objects.length;i++)
		{
			if(objects[i] == null)
			{
				if(objectToSearch == null)
					return i;
			}
			else
			{
				if(objectToSearch != null && objects[i].equals(objectToSearch))
					return i;
			}
		}

		return NOT_FOUND;
	}

   public static int search(Object[] objects, String objectToSearch)
   {
       if(objects == null || objects.length == 0)
           return NOT_FOUND;

       for(int i=0;i<objects.length;i++)
       {
           if(objects[i] == null)
           {
               if(objectToSearch == null)
                   return i;
           }
           else
           {
               // equals is called on the array element with a String argument, so only elements
               // whose equals accepts a String can match.
               if(objectToSearch != null && objects[i].equals(objectToSearch))
                   return i;
           }
       }

       return NOT_FOUND;
   }

   /**
    * First index holding the value, or NOT_FOUND; the byte version below works the same way.
    */
   public static int search(int[] array, int integerToSearch) {
        if(array == null || array.length == 0)
            return NOT_FOUND;

        for(int i=0;i<array.length;i++)
        {
            if(array[i] == integerToSearch)
                return i;
        }

        return NOT_FOUND;
    }

    public static int search(byte[] array, byte integerToSearch) {
        if(array == null || array.length == 0)
            return NOT_FOUND;

        for(int i=0;i<array.length;i++)
        {
            if(array[i] == integerToSearch)
                return i;
        }

        return NOT_FOUND;
    }

   public static String printArray(Object array)
   {
       // Defaults: newline between elements, square brackets around them, empty text for a null
       // array, no rotation, nothing skipped.
       return printArray(array, "\n");
   }

   public static String withoutZero(Object array)
   {
       // Numeric elements equal to zero are left out; for example Integer[]{5,0,7} prints
       // "[5\n7]". Array.get boxes primitive elements, so this also works on int[] or long[].
       return printArray(array, "[", "\n", "]", "null", 0, false, true);
   }
   
   public static String printArray(Object array, String separator)
   {
       return printArray(array, "[", separator, "]");
   }
   
   public static String printArray(Object object, StringBuilder sb, String separator)
   {
       // StringBuilder here is axs.utilities.strings.StringBuilder, not java.lang.StringBuilder,
       // because of the import.
       return printArray(object, sb, "[", separator,"]").toString();
   }

   public static String printArray(Object array, String prefix, String separator, String postfix)
   {
       return printArray(array, prefix, separator, postfix, "") ;
   }

   public static String printArray(Object array, String prefix, String separator, String postfix, String defaultNullChar)
   {
       return printArray(array, prefix, separator, postfix, defaultNullChar, 0) ;
   }
   
   public static String printArray(Object array, String prefix, String separator, String postfix, String defaultNullChar, int startIndex)
   {
       return printArray(array, prefix, separator, postfix, defaultNullChar, startIndex, false);
   }

   public static String printArray(Object array, String prefix, String separator, String postfix, String defaultNullChar, int startIndex, boolean considerNull)
   {
       return printArray(array, prefix, separator, postfix, defaultNullChar, startIndex, considerNull, false);
   }

   public static String printArray(Object array, String prefix, String separator, String postfix, String defaultNullChar, int startIndex, boolean considerNull, boolean considerZero)
   {
       StringBuilder sb = new StringBuilder();
       sb.append(prefix);
       // The outer prefix and postfix are written here; the inner call passes them on only so that
       // nested arrays can be wrapped in them.
       ArrayUtils.printArray(array, sb, prefix, separator, postfix, defaultNullChar, startIndex, considerNull, considerZero);
       sb.append(postfix);
       return sb.toString();
   }
   
   public static StringBuilder printArray(Object object, StringBuilder sb, String prefix, String separator, String postfix) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
   {
       return printArray(object, sb, prefix, separator, postfix, "", 0);
   }
   
   public static StringBuilder printArray(Object object, StringBuilder sb, String prefix, String separator, String postfix, String defaultNullChar, int startIndex)
   {
       return printArray(object, sb, prefix, separator, postfix, defaultNullChar, startIndex, false);
   }
   
   public static StringBuilder printArray(Object object, StringBuilder sb, String prefix, String separator, String postfix, String defaultNullChar, int startIndex, boolean considerNull)
   {
       return printArray(object, sb, prefix, separator, postfix, defaultNullChar, startIndex, considerNull, false);
   }

   public static StringBuilder printArray(Object object, StringBuilder sb, String prefix, String separator, String postfix, String defaultNullChar, int startIndex, boolean considerNull, boolean considerZero) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
   {
		// A null array returns a new builder holding defaultNullChar and leaves sb untouched.
		if(object == null)
			return new StringBuilder(defaultNullChar);

		// Array.getLength throws IllegalArgumentException for a non-array, as the throws clause
		// declares.
		int length = Array.getLength(object);
		if(sb == null)
			sb = new StringBuilder();
		for(int i=0;i<length;i++)
		{
			// startIndex rotates the starting point: with length 4 and startIndex 1 the visit
			// order is 1, 2, 3, 0. For an empty array the loop never runs, so the modulo never
			// divides by zero.
			int index = (i+startIndex) % length;
			Object elem = Array.get(object, index);
			// When considerNull is true, null elements are skipped; otherwise they print as
			// "null".
			if(considerNull && elem == null)
				continue;
			if(considerZero && (elem instanceof Number) && ((Number) elem).longValue() == 0L)
				continue;
			// The separator depends on the loop counter, not on how many elements were written, so
			// it goes before every element after position 0 of the visit order.
			if(i!=0)
				sb.append(separator);
			if(elem == null)
			sb.append("null");
			else if(elem.getClass().isArray())
				sb.append(printArray(elem, prefix, separator, postfix));
			else
				sb.append(elem.toString());
		}
		return sb;
	}
	
    public static List asList(int[] array)
    {
        // Null input gives an empty mutable list rather than null; each int is boxed into a new
        // Integer.
        if(array==null)
            return new ArrayList();
        
        ArrayList list = new ArrayList(array.length);
        for(int i=0;i<array.length;i++)
        	list.add(new Integer(array[i]));
        return list;        
    }

    public static List asList(short[] array)
    {
        if(array==null)
            return new ArrayList();
        
        ArrayList list = new ArrayList(array.length);
        for(int i=0;i<array.length;i++)
            list.add(new Short(array[i]));
        return list;        
    }

    public static int howManyNotNull(Object[] array)
    {
        // Same count as getNumber: null gives 0, and otherwise the non-null elements are counted.
        if(array==null)
            return 0;
        int answer=0;
        for(int i=0;i<array.length;i++)
        {
            if(array[i]==null)
                continue;
            
            answer++;
        }
        return answer;
    }
    
    public static String printPrefixedArray(Object array, String prefix)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // The returned builder is not used here, so a null array leaves only the brackets, giving
        // "[]".
        printPrefixedArray(array, sb, prefix, "\n");
        sb.append("]");
        return sb.toString();
    }

    public static StringBuilder printPrefixedArray(Object obj, StringBuilder sb, String prefix, String separator) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
    {
        if(obj == null)
            return new StringBuilder("");

        int length = Array.getLength(obj);
        for(int i=0;i<length;i++)
        {
            if(i!=0)
                sb.append(separator);

            Object elem = Array.get(obj, i);
            if(elem != null)
            {
                // Each element is preceded by prefix; a nested array is printed in square brackets
                // using the same separator.
                if(elem.getClass().isArray())
                    sb.append(prefix+printArray(elem,separator));
                else
                    sb.append(prefix+elem);
            }
            else
            {
                sb.append("null");
            }
        }
        
        return sb;
    }
    
    public static String toString(Object array, String prefix, String postfix, String separator)
    {
        // The arguments are passed as prefix, postfix, separator, an order that differs from the
        // seven-argument toString (prefix, separator, postfix); offset 0 and Integer.MAX_VALUE are
        // passed to CoreUtils.toString as the range.
        return CoreUtils.toString(array, prefix, postfix, separator, 0, Integer.MAX_VALUE);
    }

    public static String toString(Object array, String prefix, String postfix, String separator, int offset, int limit)
    {
        return CoreUtils.toString(array, prefix, postfix, separator, offset, limit);
    }

    
    /**
     * Each value is written as "0x" plus TextUtils.hex, separated by ", ", with a line break after
     * every eighth value (indexes 7, 15, ...). A null array throws NullPointerException.
     */
    public static String toHexString(int[] array)
    {
    	final StringBuilder sb = new StringBuilder();
    	sb.append("{ ");
    	for(int i=0;i<array.length;i++)
    	{
    		sb.append("0x");
    		sb.append(TextUtils.hex(array[i]));
    		if(i<array.length-1)
    			sb.append(", ");
    		
    		if(i%8 == 7)
    			sb.append("\n");
    	}
    	sb.append(" }");
    	return sb.toString();
    }

    public static String toHexString(byte[] array)
	{
		return toHexString(array, "{",",","}", "");
	}

    public static String toHexString(byte[] array, String prefix, String separator, String postfix, String itemPrefix)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(prefix);
		// A null array still gets prefix and postfix around the text "null".
		if(array==null)
		{
			sb.append("null");
		}
		else
		{
			for(int i=0;i<array.length;i++)
			{
				sb.append(itemPrefix);
				sb.append(CoreUtils.hex(array[i]));
				if(i<array.length-1)
					sb.append(separator);
			}
		}
	
		sb.append(postfix);
		return sb.toString();
	}

    public static String toHexString(byte[] array, int offset, int length, String prefix, String separator, String postfix, String itemPrefix)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(prefix);
		if(array==null)
		{
			sb.append("null");
		}
		else
		{
			// length works as an exclusive end index, not a count: offset 2 with length 5 prints
			// indices 2, 3 and 4.
			for(int i=offset;i<length;i++)
			{
				sb.append(itemPrefix);
				sb.append(CoreUtils.hex(array[i]));
				if(i<length-1)
					sb.append(separator);
			}
		}
	
		sb.append(postfix);
		return sb.toString();
	}

    public static String getString(Object object, boolean showComponentType, boolean showDimension)
    	{
    	// Integer.MAX_VALUE as the limit means no element is ever left out.
    	return getString(object, showComponentType, showDimension, Integer.MAX_VALUE);
    	}
        
    public static String getString(Object object, boolean showComponentType, boolean showDimension, int maxObjects)
    {
    	if(object==null)
    		return "null";
    	Class klass = object.getClass();
    	if(!klass.isArray())
    		return object.toString();
    	Class componentType = klass.getComponentType();
    	int length = Array.getLength(object);
    	String s = showComponentType ? TextUtils.getClassName(componentType.getName()) : "";
    	s += showDimension ? "["+length+"] = {" : "{";
    	boolean sepComma = length>maxObjects;
    	// At most maxObjects elements are shown, and "..." follows the last one shown when some
    	// are cut; for example 4 elements with maxObjects 2 end in "...}". Nested arrays recurse
    	// with the same flags and limit.
    	int size = Math.min(length, maxObjects);
    	for(int i=0;i<size;i++)
    		{
    		Object o = Array.get(object, i);
    		s += getString(o, showComponentType, showDimension, maxObjects);
    		if(i < size-1)
    			s += ',';
    		else if(sepComma)
    			s += "...";
    		}
    	s += "}";
    	return s;
    }

    public static Object[] toArray(Enumeration enumeration)
	{
    	// Null gives the shared EMPTY array; otherwise a new Object[] holds the elements in
    	// enumeration order.
    	if(enumeration == null)
    		return EMPTY;
    	
		ArrayList list = new ArrayList();
		while(enumeration.hasMoreElements())
		{
			Object object = enumeration.nextElement();
			list.add(object);
		}
		
		return list.toArray();
	}

	public static int[] replaceAll(int[] ints, int valueToSearch, int valueToReplace)
	{
		// Replaces matches in place and returns the same array; the byte version below does the
		// same.
		if(ints == null || ints.length == 0)
			return ints;

		for(int i=0;i<ints.length;i++)
			if(ints[i] == valueToSearch)
				ints[i] = valueToReplace;

		return ints;
	}

	public static byte[] replaceAll(byte[] bytes, byte valueToSearch, byte vakueToReplace)
	{
		if(bytes == null || bytes.length == 0)
			return bytes;

		for(int i=0;i<bytes.length;i++)
			if(bytes[i] == valueToSearch)
				bytes[i] = vakueToReplace;

		return bytes;
	}

	static public boolean equals(byte[] array1, int offset1, byte[] array2, int offset2, int len)
    {
        // No null or bounds checks: both arrays must hold len elements from their offsets, or
        // indexing throws.
        for(int j=0;j<len;j++)
            if( array1[offset1 + j]  != array2[offset2 + j])
                return false;
        
        return true;
    }

	static public boolean equals(byte[] array1, byte[] array2)
	{
		// Two nulls count as equal; a null and a non-null do not.
		if(array1==null)
			return array2==null;
		if(array2==null)
			return false;

		if(array1.length!=array2.length)
			return false;

		return equals(array1, 0, array2, 0, array1.length);
	}

	/**
	 * Rotates by size positions into a new array. Example {1,2,3,4,5} with size 2: a right shift
	 * gives {4,5,1,2,3} and a left shift gives {3,4,5,1,2}. size must lie between 0 and the
	 * length, and a non-array is returned unchanged.
	 */
	static public Object shiftArray(Object array, int size, boolean rightShift)
	{
		Class type = array.getClass();
		if(!type.isArray())
			return array;

		Class componentType = type.getComponentType();
		int length = Array.getLength(array);

		Object rtnArray = Array.newInstance(componentType, length);

		if(rightShift)
		{
			System.arraycopy(array, 0, rtnArray, size, length-size);
			System.arraycopy(array, length-size, rtnArray, 0, size); //reloading at left with end data.
		}
		else
		{
			System.arraycopy(array, size, rtnArray, 0, length-size);
			System.arraycopy(array, 0, rtnArray, length-size, size); //reloading at right with start data.
		}

		return rtnArray;
	} 

	static public Object removeElementAtIndex(Object array, int index)
	{
		Class type = array.getClass();
		if(!type.isArray())
			return array;

		Class componentType = type.getComponentType();
		int length = Array.getLength(array);

		Object rtnArray = Array.newInstance(componentType, length-1); //leaving out an element

		// Example: {a,b,c,d} with index 1 first copies {a}, then copies the 2 elements after the
		// index, giving {a,c,d}; index must be a valid position.
		System.arraycopy(array, 0, rtnArray, 0, index); //copy from the beginning to INDEX position

		//copy from index to end
		System.arraycopy(array, index+1, rtnArray, index, length-1-index);
		
		return rtnArray;
	} 


	public static String[] getStrings(String value, String separator)
	{
		try {
			if(value==null || value.length() <= 0)
				return new String[0];

			LinkedList list = new LinkedList();
			// StringTokenizer treats each character of separator as a delimiter and drops empty
			// tokens, so "a,,b" gives {"a","b"}, unlike getValues.
			StringTokenizer st = new StringTokenizer(value, separator);
			while(st.hasMoreTokens())
				list.add(st.nextToken());
			return (String[])list.toArray( new String[list.size()] );
		}
		catch(Throwable t) {
			// Any failure is logged and gives an empty array.
			Logger.printTrace(t);
		}
		return new String[0];
	}
	
	static public Object unique(Object array)
	{
		return unique(array, false);
	}

	static public Object unique(Object array, boolean unmodifiable)
	{
    	if(array==null)
    		return array;
    	Class type = array.getClass();
    	if(!type.isArray())
    		return null;

		Class componentType = type.getComponentType();
		Object rtnArray = Array.newInstance(componentType, 0);
		// With unmodifiable set, a LinkedHashSet keeps first-occurrence order; otherwise a
		// Comparable component type is sorted by a TreeSet, and other types use a HashSet with
		// unspecified order. Example Integer{3,1,3,2}: {1,2,3} by default, {3,1,2} with the flag.
		Set set = unmodifiable ? new LinkedHashSet() : (Comparable.class.isAssignableFrom(componentType) ? new TreeSet() : new HashSet());
		int n = Array.getLength(array);
    	for (int i=0;i<n;i++)
    		set.add(Array.get(array, i));
    	// Filling the zero-length typed array yields a new array of the component type sized to
    	// the set; the cast to Object[] needs a reference component type.
    	return set.toArray((Object[])rtnArray);
	}
	
	public static short[] getShortArray(Short[] shorts)
	{
		// Null gives an empty result; each element is unboxed, so a null element throws
		// NullPointerException. The Byte version below behaves the same.
		if(shorts == null)
			shorts = new Short[0];

		short[] rtn = new short[shorts.length];
		for(int i=0;i<shorts.length;i++)
			rtn[i] = shorts[i].shortValue();

		return rtn;
	}

	public static Short[] getShortArray(short[] shorts)
	{
		// Null gives an empty result; each value is boxed into a new Short, and the byte version
		// below boxes into Byte.
		if(shorts == null)
			shorts = new short[0];

		Short[] rtn = new Short[shorts.length];
		for(int i=0;i<shorts.length;i++)
			rtn[i] = new Short(shorts[i]);

		return rtn;
	}

	public static byte[] getByteArray(Byte[] bytes)
	{
		if(bytes == null)
			bytes = new Byte[0];

		byte[] rtn = new byte[bytes.length];
		for(int i=0;i<bytes.length;i++)
			rtn[i] = bytes[i].byteValue();

		return rtn;
	}

	public static Byte[] getByteArray(byte[] bytes)
	{
		if(bytes == null)
			bytes = new byte[0];

		Byte[] rtn = new Byte[bytes.length];
		for(int i=0;i<bytes.length;i++)
			rtn[i] = new Byte(bytes[i]);

		return rtn;
	}

	public static Object[] toArray(Object obj)
	{
		Object[] array = null;
		if(obj != null)
		{
			// Array.get boxes primitive elements, so an int[] becomes an Object[] of Integer; null
			// gives null, and a non-array makes getLength throw IllegalArgumentException.
			final int length = Array.getLength(obj);
			array = new Object[length];
			for(int i=0;i<length;i++)
			{
				array[i] = Array.get(obj, i);
			}
		}

		return array;
	}
	
	public static Object getArray(Object source, Class componentType)
	{
		// Example: an int[]{1,2} with Integer.class passes through Object[]{1,2} to
		// Integer[]{1,2}.
		return getArray(toArray(source), componentType);
	}

	public static String[] toStringArray(Object obj)
	{
		String[] array = null;
		if(obj != null)
		{
			final int length = Array.getLength(obj);
			array = new String[length];
			for(int i=0;i<length;i++)
			{
				// Concatenating with "" turns a null element into the text "null" instead of
				// throwing.
				array[i] = "" + Array.get(obj, i);
			}
		}

		return array;
	}

	public static int[] getIntArray(String[] strings)
	{
		if(strings == null)
			return new int[0];
		
		int[] ints = new int[strings.length];
		// Each entry must be a plain integer string; anything else makes Integer.parseInt throw
		// NumberFormatException.
		for(int i=0;i<strings.length;i++)
			ints[i] = Integer.parseInt(strings[i]);
		
		return ints;
	}

	public static ArrayList toArrayList(Object[] array)
	{
		// Null gives null here, unlike asList, which gives an empty list.
		if(array == null)
			return null;
		
		ArrayList arrayList = new ArrayList(array.length);
		for (int i=0; i<array.length; i++)
			arrayList.add(i, array[i]);
		
		return arrayList;
	}
	

	public static int compareTo(byte[] array1, int offset1, byte[] array2, int offset2, int length)
	{
		// The same array, or two nulls, compare equal; a null sorts before any non-null array, and
		// the other compareTo overloads follow this rule too.
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		// Exactly length elements from each offset are compared, with no tie-break on array size;
		// both arrays must be long enough.
		for(int i=0;i<length;i++)
		{
			final int compareTo = MathUtils.compareTo(array1[offset1+i], array2[offset2+i]);
			if(compareTo != 0)
				return compareTo;
		}

		return 0;
	}

	public static int compareTo(byte[] array1, byte[] array2)
	{
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		final int length = Math.min(array1.length, array2.length);
		for(int i=0;i<length;i++)
		{
			final int compareTo = MathUtils.compareTo(array1[i], array2[i]);
			if(compareTo != 0)
				return compareTo;
		}

		// When one array is a prefix of the other, the order is decided by comparing the two
		// lengths with MathUtils.compareTo.
		return MathUtils.compareTo(array1.length, array2.length);
	}

	public static int compareTo(short[] array1, short[] array2)
	{
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		final int length = Math.min(array1.length, array2.length);
		for(int i=0;i<length;i++)
		{
			final int compareTo = MathUtils.compareTo(array1[i], array2[i]);
			if(compareTo != 0)
				return compareTo;
		}

		return MathUtils.compareTo(array1.length, array2.length);
	}

	static public int compareTo(byte[] array1, byte[] array2, int length)
	{
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		// Only the first length elements are compared, without checking either array's size.
		for(int i=0;i<length;i++)
		{
			final int compareTo = MathUtils.compareTo(array1[i], array2[i]);
			if(compareTo != 0)
				return compareTo;
		}

		return 0;
	}

	public static int compareTo(int[] array1, int[] array2)
	{
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		final int length = Math.min(array1.length, array2.length);
		for(int i=0;i<length;i++)
		{
			final int compareTo = MathUtils.compareTo(array1[i], array2[i]);
			if(compareTo != 0)
				return compareTo;
		}

		return MathUtils.compareTo(array1.length, array2.length);
	}

	public static int compareTo(Integer[] array1, Integer[] array2)
	{
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		final int length = Math.min(array1.length, array2.length);
		for(int i=0;i<length;i++)
		{
			final int compareTo = MathUtils.compareTo(array1[i], array2[i]);
			if(compareTo != 0)
				return compareTo;
		}

		return MathUtils.compareTo(array1.length, array2.length);
	}

	public static int compareTo(Object[] array1, Object[] array2, boolean sorted)
	{
		if(array1 == array2)
			return 0;

		if(array2 == null)
			return 1;

		if(array1 == null)
			return -1;

		if(sorted)
		{
			// With sorted set, both caller arrays are sorted in place before comparing, so their
			// order is changed.
			Arrays.sort(array1);
			Arrays.sort(array2);
		}

		final int length = Math.min(array1.length, array2.length);
		for(int i=0;i<length;i++)
		{
			// Every element must be Comparable, or this cast throws ClassCastException.
			final Comparable o1 = (Comparable) array1[i];
			final Comparable o2 = (Comparable) array2[i];
			final int compareTo = ObjectUtils.compare(o1, o2);
			if(compareTo != 0)
				return compareTo;
		}

		return MathUtils.compareTo(array1.length, array2.length);
	}

	public static boolean checkBounds(byte[] buf, int off, int len)
	{
		if (buf == null)
			throw new NullPointerException();

		// The off + len < 0 test catches int overflow: off 10 with len Integer.MAX_VALUE wraps
		// negative and would slip past the upper-bound test.
		if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0)
			throw new IndexOutOfBoundsException();
		else if (len == 0)
			return false;
		return true;
	}

	static public Object pack(Object array) {
		// Null and non-arrays give null; an array with no nulls comes back as the same instance.
		// Array.get boxes primitive elements, so primitive arrays never change.
		if(array==null)
			return null;
    	Class type = array.getClass();
    	if(!type.isArray())
    		return null;

    	final int length = Array.getLength(array);
    	if(length <= 0)
    		return array;

    	//how many non-null to keep?
    	int kept=0;
    	for(int i=0;i<length;i++)
    	{
    		if(Array.get(array, i) != null)
    			kept++;
    	}

    	if(kept == length)
    		return array; //nothing to do

    	// Non-null elements keep their order, e.g. {a,null,b} gives {a,b}; an array of only nulls
    	// gives a zero-length array.
    	Object rtnArray = Array.newInstance(type.getComponentType(), kept);
    	if(kept <= 0)
    		return rtnArray;

    	int k=0;
    	for(int i=0;i<length;i++)
    	{
    		Object obj = Array.get(array, i);
    		if(obj == null)
    			continue;

    		Array.set(rtnArray, k++, obj);
    	}

    	return rtnArray;
	}

	public static byte[] pack(byte[] array, int firstIndex)
	{
		if(array == null)
			return null;

		// An index at or past the end returns the same array; otherwise the first firstIndex bytes
		// are copied, e.g. 10 bytes with firstIndex 4 keep bytes 0 to 3.
		if(firstIndex >= array.length)
			return array;

		byte[] rtn = new byte[firstIndex];
		System.arraycopy(array, 0, rtn, 0, firstIndex);
		return rtn;
	}

	public static boolean contains(Object array, Object item) {
		return contains(array, item, 0, Integer.MAX_VALUE);
	}
	
	public static boolean contains(Object array, Object item, int startAt, int searchUntilXNotNull) {
		if(array==null)
			return false;
    	Class type = array.getClass();
    	if(!type.isArray())
    		return false;
    	// Reading starts at startAt and examines at most the smaller of searchUntilXNotNull and
    	// the elements left from startAt. A null item matches only a null element.
    	int grandezza = Math.min(searchUntilXNotNull, Array.getLength(array) - startAt);	
		for (int i=0; i<grandezza; i++) 
		{
			Object obj = Array.get(array, i+startAt);
			if(obj==null)
			{
				if(item==null)
					return true;
				else
					continue;
			}
			// equals is called on the array element, never on item.
			if(item==null || !obj.equals(item))
				continue;
			return true;
		}
		return false;
	}

	public static byte[] copyOf(byte[] array) {
		return array == null ? null : Arrays.copyOf(array, array.length);
	}

	public static void copy(byte[] valueFrom, byte[] valueTo)
	{
		// Copies from index 0 as many bytes as the shorter array holds; neither array may be null.
		System.arraycopy(valueFrom, 0, valueTo, 0, Math.min(valueFrom.length, valueTo.length));
	}

	public static int[] distinct(int[] array)
	{
		if(array == null || array.length <= 1)
			return array;

		// The TreeSet only counts the distinct values; the output keeps first-occurrence order
		// from the input. Arrays of length 0 or 1, and arrays with no repeats, are returned as the
		// same instance.
		final Set set = new TreeSet();
		for(int num : array)
			set.add(num);

		if(set.size() == array.length)
			return array;

		final int[] rtn = new int[set.size()];

		int k=0;
		for(int num : array)
		{
			// remove succeeds only the first time a value is met. Example {3,1,3,2,1} gives
			// {3,1,2}, and the loop stops at 2 because the set is then empty.
			if(set.remove(num))
			{
				rtn[k++] = num;

				if(set.isEmpty())
					break;
			}
		}

		return rtn;
	}

    public static int[] notZero(int[] array)
    {
        if(array == null || array.length <= 0)
            return array;

        int size=0;
        for(int i=0;i<array.length;i++)
            if(array[i] != 0)
                size++;

        if(size == 0)
            return new int[0];

        if(size == array.length)
            return array;

        int[] rtn = new int[size];
        for(int i=0;i<array.length;i++)
        {
            if(array[i] != 0)
            {
                // size counts the non-zero values still to place, so rtn.length - size is the next
                // free slot. Example {0,5,0,7}: 5 goes to slot 0 and 7 to slot 1.
                rtn[rtn.length-size] = array[i];
                size--;
                if(size == 0)
                    return rtn;
            }
        }

        return rtn;
    }

	public static byte[] notZero(byte[] array)
	{
		if(array == null || array.length <= 0)
			return array;

		int size=0;
		for(int i=0;i<array.length;i++)
			if(array[i] != 0)
				size++;

		// An all-zero array gives a new empty array, and one with no zeros comes back as the same
		// instance; the int version above does the same.
		if(size == 0)
			return new byte[0];

		if(size == array.length)
			return array;

		byte[] rtn = new byte[size];
		for(int i=0;i<array.length;i++)
		{
			if(array[i] != 0)
			{
				rtn[rtn.length-size] = array[i];
				size--;
				if(size == 0)
					return rtn;
			}
		}

		return rtn;
	}

	public static long min(long[] array)
	{
		// The array must hold at least one element; an empty array throws
		// ArrayIndexOutOfBoundsException, and null throws NullPointerException. max below has the
		// same rule.
		long min = array[0];
		for(int i = 1; i < array.length; i++)
		{
			min = Math.min(min, array[i]);
		}
		return min;
	}

    public static long max(long[] array)
	{
		long max = array[0];
		for(int i = 1; i < array.length; i++)
		{
			max = Math.max(max, array[i]);
		}
		return max;
	}

	static public boolean contains(byte[] array, byte object)
	{
		return indexOf(array, object) != NOT_FOUND;
	}
	
	
	static public int indexOf(byte[] array, byte object)
	{
		return array == null ? NOT_FOUND : indexOf(array, 0, array.length, object);
	}

	static public int indexOf(byte[] array, int offset, int length, byte object)
	{
		if(array == null)
			return NOT_FOUND;
		
		// The result is an absolute index: offset 3 with length 4 searches positions 3 to 6, and
		// that range must lie inside the array.
		for(int i=0;i<length;i++)
			if(array[offset+i] == object)
				return offset+i;

		return NOT_FOUND;
	}

	static public boolean contains(short[] array, short object)
	{
		return indexOf(array, object) != NOT_FOUND;
	}

	static public int indexOf(short[] array, short object)
	{
		return array == null ? NOT_FOUND : indexOf(array, 0, array.length, object);
	}

	static public int indexOf(short[] array, int offset, int length, short object)
	{
		if(array == null)
			return NOT_FOUND;

		for(int i=0;i<length;i++)
			if(array[offset+i] == object)
				return offset+i;

		return NOT_FOUND;
	}
	
	static public int indexOf(byte[] src, byte[] toSearch) {
	    // Returns the start of the first match, e.g. {2,3} in {1,2,3,2,3} gives 1. An empty
	    // pattern matches at 0, and a pattern longer than src never enters the loop.
	    for(int i = 0; i < (src.length - toSearch.length + 1); i++) {
	        boolean found = true;
	        for(int j = 0; j < toSearch.length; j++) {
	            if (src[i+j] != toSearch[j]) {
	                found = false;
	                break;
	            }
	        }
	        if(found)
	        {
	        	return i; // All bytes in toSearch matched a chain within src
	        }
	        
	    }
	    return -1; // Found no match for the whole chain to search in src
	}
	
	public static String[] notEmpty(String[] array)
	{
		// Always returns a new array; entries flagged by StringUtils.isEmptyString are dropped and
		// the rest keep their order.
		if(array == null || array.length <= 0)
			return new String[0];
		
		List list = new LinkedList();
		for(int i=0; i < array.length; i++)
		{
			final String str = array[i];
			if(StringUtils.isEmptyString(str))
				continue;
			
			list.add(str);
		}
		
		return (String[]) list.toArray( new String[list.size()] );
	}

	public static <T> T[] notNull(T[] array, Class<T> componentType)
	{
		if(array == null)
			return (T[]) Array.newInstance(componentType, 0);

		final int length = array.length;
		
		//locating first null element; 
		int firstIndex=0;
		// The prefix before the first null is copied in one block later; only the rest is filtered
		// element by element.
		while((firstIndex < length) && (array[firstIndex] != null))
			firstIndex++;
		
		if(firstIndex == length) //no nulls
			return array;
		
		//further filtering data
		T[] check = (T[]) Array.newInstance(componentType, length-firstIndex);
		int k=0;
		for(int i=firstIndex; i<length; i++)
		{
			T element = array[i];
			if(element == null)
				continue;
			
			check[k++] = element;
		}
		
		// Example {a,b,null,c,null}: firstIndex 2, the filtered tail holds {c}, and the result is
		// {a,b,c}. An array without nulls is returned as the same instance.
		T[] rtn = (T[]) Array.newInstance(componentType, firstIndex + k);
		System.arraycopy(array, 0, rtn, 0, firstIndex); //copy up to the first null element (excluded)
		System.arraycopy(check, 0, rtn, firstIndex, k); //copy filtered data
		return rtn;
	}

    public static String[] getValues(String value)
    {
    	return getValues(value, ",");
    }

    public static String[] getValues(String value, String separator)
    {
        // split treats separator as a regular expression, and the limit -1 keeps empty and
        // trailing entries: "a,,b," gives {"a","","b",""}.
        return value == null ? null : value.split(separator, -1);
    }

	public static Object getFirst(Object array, Class expectedClass)
	{
		if(!ArrayUtils.isArray(array))
			return null;
		
		int length = Array.getLength(array);
		if(length <= 0)
			return null;
		
		for(int i=0;i<length;i++)
		{
			Object obj = Array.get(array, i);
			if(obj == null)
				continue;
			
			// Array.get boxes primitive elements, so for an int[] the expected class must be
			// Integer.class; a primitive class never matches.
			if(!expectedClass.isInstance(obj))
				continue;
			
			return obj;
		}
		
		return null;
	}

	public static <T> void reverse(T... items) 
	{
		// Arrays.asList writes through to the array, so the caller's array is reversed in place.
		Collections.reverse(Arrays.asList(items));
	}
}
