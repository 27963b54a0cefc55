/*
 * Null-tolerant comparison and equality helpers. Most comparators share one rule: identical
 * references compare as 0, a null second argument gives 1 and a null first argument gives -1. Only
 * then do they compare by hash code, toString, class name or compareTo.
 */
package axs.util;

public class ObjectUtils {
	/**
	 * Throws with the given message at the first null element; the remaining elements are not
	 * checked.
	 */
	public static void notNulls(String msg,Object... values){
		for(int i=0;i<values.length;i++)
			if(values[i]==null)
				throw new NullPointerException(msg);
	}
	public static Object notNull(String msg,Object value){
		if(value==null)
			throw new NullPointerException(msg);
		return value;
	}	

	/**
	 * compareTo is used only when both objects have exactly the same class and are Comparable.
	 * Otherwise it falls back to hash order, which returns 0 for distinct objects with equal hash
	 * codes.
	 */
	public static int compareSafeOrHash(Object a,Object b){
		if(a==b)
			return 0;
		else
			if(b==null)
			  return 1;
			else
				if(a==null)
				  return -1;
				else
					if(a.getClass()!=b.getClass() || !(a instanceof Comparable))
						return compareHash(a, b);
					else
						 return compare((Comparable)a,b);
	}
	
	public static int compareHash(Object a,Object b){
		if(a==b)
			return 0;
		else
			if(b==null)
			  return 1;
			else
				if(a==null)
				  return -1;
				else
				 return MathUtils.compareTo(a.hashCode(),b.hashCode());
	}	
	
	public static int compareToString(Object a,Object b) {
		if(a==b)
			return 0;
		else
			if(b==null)
			  return 1;
			else
				if(a==null)
				  return -1;
				else
				 return compare(a.toString(), b.toString());
	}

	public static int compareClassName(Object a,Object b) {
		if(a==b)
			return 0;
		else
			if(b==null)
			  return 1;
			else
				if(a==null)
				  return -1;
				else
				 return compare(a.getClass().getName(), b.getClass().getName());
	}	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static int compare(Comparable a,Object b){
		if(a==b)
			return 0;
		else
			if(b==null)
			  return 1;
			else
				if(a==null)
				  return -1;
				else
				 return a.compareTo(b);
	}		
	
	/**
	 * Orders by identity only: for distinct non-null x and y, compareRef(x,y) and compareRef(y,x)
	 * both return -1.
	 */
	public static int compareRef(Object a,Object b){
		if(a==b)
			return 0;
		else
			if(b==null)
			  return 1;
			else
				 return -1;
	}	
	
	/**
	 * Returns 0 or 1 for identical or null-second arguments and throws ClassCastException for
	 * different classes. Otherwise it returns -1 so the caller goes on to compare fields;
	 * Parameter.compareTo stops on any result of 0 or more.
	 */
	public static int basicCompareTo(Object o1,Object o2){
		if(o1==o2) return 0;
		if(o2==null) return 1;
		if(o1.getClass()!=o2.getClass())
			throw new ClassCastException(o1.getClass().getName()+" is not compatible with "+o2.getClass().getName());
		return -1;
	}	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static boolean equals(Comparable a,Object b){
		try{
			if(a==b)
				return true;
			else
				if(b==null)
				  return false;
				else
					if(a==null)
					  return false;
					else
						if(a.getClass()!=b.getClass())
							return false;
						else
							return a.compareTo(b)==0;
		}catch(ClassCastException e){return false;}
	}

	public static boolean classEquals(Object a, Object b) {
		if(a==b)
			return true;
		else
			if(a==null || b==null)
			  return false;
			else
				return a.getClass().equals(b.getClass());		
	}
	
	/**
	 * a.equals(b) is called only when both are non-null and of the same class, so it never
	 * receives null or another class.
	 */
	public static boolean objectEquals(Object a,Object b){
		if(a==b)
			return true;
		else
			return classEquals(a, b)? a.equals(b) : false;
	}

	public static boolean equalsToString(Object obj1,Object obj2) {
		return compareToString(obj1, obj2)==0;
	}
	
	/**
	 * Returns the first non-null argument that is an instance of type, cast to it, or null if none
	 * is; has applies the same test.
	 */
	public static <T> T from(Class<T> type,Object... objects){
		for(Object obj:objects)
			if(obj!=null && type.isInstance(obj))
				return type.cast(obj);
		return null;
	}
	
	public static <T> boolean has(Class<T> type,Object... objects){
		for(Object obj:objects)
			if(obj!=null && type.isInstance(obj))
				return true;
		return false;
	}
}
