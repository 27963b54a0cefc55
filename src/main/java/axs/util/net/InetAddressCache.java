/*
 * Reads and changes the JVM's internal host name cache through reflection. It works on the
 * positive and negative time-to-live ints of sun.net.InetAddressCachePolicy, and on the static
 * cache map and expiry set inside InetAddress. set writes both policy values and, for each one
 * that changes, clears the cached entries of that kind. get calls the policy's own getters. maps
 * and clear work on sorted snapshots that split the single cache into resolved and unresolved
 * hosts. Every method passes on whatever the reflection throws.
 */
package axs.util.net;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.time.TimeDelta;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class InetAddressCache
{
	// Java 17: one cache (host -> InetAddress$Addresses) for both known and unknown hosts, and the
	// expirySet of its entries; runs need --add-opens java.base/java.net and java.base/sun.net.
	private static final String CACHE="cache";
	private static final String EXPIRY="expirySet";
	/**
	 * Static fields of the policy class: the positive and negative int values, and the boolean
	 * flags that setValue raises beside them.
	 */
	private static final String CP="cachePolicy";
	private static final String NP="negativeCachePolicy";
	private static final String PS="propertySet";
	private static final String NS="propertyNegativeSet";
	private static final String POLICY="sun.net.InetAddressCachePolicy";

	/**
	 * Demonstrates the calls: a lookup before and after clearing and again after set(120,60),
	 * printing both caches each time.
	 */
	public static void main(String[] args) throws Throwable
	{
		InetAddress.getByName("www.google.it");
		System.out.println("MAP1:"+ArrayUtils.toString(InetAddressCache.maps()));
		System.out.println("CLEAR      : "+ArrayUtils.toString(InetAddressCache.clear()));
		InetAddress.getByName("www.google.it");
		System.out.println("MAP2:"+ArrayUtils.toString(InetAddressCache.maps()));
		System.out.println("SET(120,60): "+ArrayUtils.toString(InetAddressCache.set(120,60)));
		InetAddress.getByName("www.google.it");
		System.out.println("MAP3:"+ArrayUtils.toString(InetAddressCache.maps()));
	}

	/**
	 * Lists each field declared by the object's own class, not inherited ones, as name=value, with
	 * the name taken after the last dot of Field.toString; longs print as times, and an address
	 * array prints its length and at most its first address, e.g. three addresses give [3]{first}.
	 */
	public static String toString(Object object) throws ClassNotFoundException,IllegalArgumentException,IllegalAccessException
	{
		Field[] fields=Class.forName(object.getClass().getName()).getDeclaredFields();
		List<String> vals=new ArrayList<String>(fields.length);
		for (int i=0;i<fields.length;i++)
		{
			fields[i].setAccessible(true);
			String name=fields[i].toString();
			Object value=fields[i].get(object);
			String val=String.valueOf(value);
			if (value instanceof Long)
				val=TextUtils.getPreciseTime((Long)value);
			else if (value instanceof InetAddress[])
			{
				InetAddress[] addresses=(InetAddress[])value;
				int bound=Math.min(1,addresses.length);
				String str="["+addresses.length+"]{";
				for (int j=0;j<bound;j++)
					str+=addresses[j].getHostAddress();
				val=str+"}";
			}
			vals.add(name.substring(name.lastIndexOf(".")+1)+"="+val);
		}
		return vals.toString();
	}

	/**
	 * Applies the positive value first and then the negative one; returns the values the policy
	 * reports afterwards, not the previous ones.
	 */
	public static int[] set(int valid,int invalid) throws Throwable
	{
		setAndClear(true,CP,PS,valid);
		setAndClear(false,NP,NS,invalid);
		return get();
	}
	
	/**
	 * Element 0 comes from the policy's get and element 1 from getNegative.
	 */
	public static int[] get() throws Throwable
	{
		return new int[]{getValue("get"),getValue("getNegative")};
	}
	
	/**
	 * Multiplies each policy value by 1000 before wrapping it, e.g. 30 becomes 30000.
	 */
	public static TimeDelta[] toTimeDelta() throws Throwable
	{
		int[] values=get();
		TimeDelta[] deltas=new TimeDelta[values.length];
		for (int i=0;i<deltas.length;i++)
			deltas[i]=new TimeDelta(values[i]*1000);
		return deltas;
	}

	public static Map[] maps() throws Throwable
	{
		return new Map[]{cache(true),cache(false)};
	}

	/**
	 * setValue returns the old value only when it wrote a new one, so a mismatch means the policy
	 * changed and that kind of entry is dropped; e.g. old 30, new 120 returns 30 and clears, while
	 * old 120, new 120 clears nothing.
	 */
	private static int setAndClear(boolean positive,String policyField,String setField,int value) throws Throwable
	{
		int stored=setValue(policyField,setField,value);
		if (stored!=value)
			clear(positive);
		return stored;
	}

	/**
	 * Writes the static int only when it differs, then raises the paired flag field through
	 * set(String).
	 */
	private static int setValue(String parameterName,String setField,int newValue) throws Throwable
	{
		Field field=Class.forName(POLICY).getDeclaredField(parameterName);
		field.setAccessible(true);
		int oldValue=field.getInt(null);
		if (oldValue==newValue)
			return newValue;
		field.setInt(null,newValue);
		set(setField);
		return oldValue;
	}

	/**
	 * Sets the static boolean to true unless it already is and reports what it reads back;
	 * setValue ignores the result.
	 */
	private static boolean set(String setField) throws Throwable
	{
		Field field=Class.forName(POLICY).getDeclaredField(setField);
		field.setAccessible(true);
		if (field.getBoolean(null))
			return true;
		field.setBoolean(null,true);
		return field.getBoolean(null);
	}

	private static int getValue(String methodName) throws Throwable
	{
		return (Integer)MethodUtils.getMethod(POLICY,methodName).invoke(null,(Object[])null);
	}

	/**
	 * Returns how many positive and negative entries remain after clearing.
	 */
	public static int[] clear() throws Throwable
	{
		return new int[]{clear(true),clear(false)};
	}

	/**
	 * Iterates a snapshot rather than the live map while removing; remove(key,value) leaves an
	 * entry that was replaced meanwhile, and the result counts entries of this kind still present,
	 * e.g. 0 when none were added meanwhile.
	 */
	private static int clear(boolean positive) throws Throwable
	{
		Map cache=(Map)MethodUtils.getStatic(InetAddress.class,InetAddress.class,CACHE);
		Set expirySet=(Set)MethodUtils.getStatic(InetAddress.class,InetAddress.class,EXPIRY);
		for (Map.Entry<String,Object> entry:cache(positive).entrySet())
		{
			cache.remove(entry.getKey(),entry.getValue());
			expirySet.remove(entry.getValue());
		}
		return cache(positive).size();
	}

	/**
	 * The cached entries (InetAddress$CachedAddresses) of known hosts (positive) or of unknown hosts,
	 * whose addresses are null; lookups under way (InetAddress$NameServiceAddresses) are left out.
	 */
	private static Map<String,Object> cache(boolean positive) throws Throwable
	{
		// A TreeMap copy, so hosts come out sorted by name and the live cache can change while
		// callers iterate it.
		Map<String,Object> map=new TreeMap<String,Object>();
		for (Object obj:((Map)MethodUtils.getStatic(InetAddress.class,InetAddress.class,CACHE)).entrySet())
		{
			Map.Entry entry=(Map.Entry)obj;
			Object value=entry.getValue();
			// Only finished entries qualify, and a non-null inetAddresses must agree with positive
			// to keep the entry.
			if (value.getClass().getName().endsWith("$CachedAddresses") && (MethodUtils.getInstance(value,"inetAddresses")!=null)==positive)
				map.put((String)entry.getKey(),value);
		}
		return map;
	}
}
