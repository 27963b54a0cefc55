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
import java.util.TreeMap;

public class InetAddressCache
{
	private static final String AC="addressCache";
	private static final String NC="negativeCache";
	private static final String CP="cachePolicy";
	private static final String NP="negativeCachePolicy";
	private static final String POLICY="sun.net.InetAddressCachePolicy";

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

	public static String toString(Object object) throws ClassNotFoundException,IllegalArgumentException,IllegalAccessException
	{
		Field[] fields=Class.forName(object.getClass().getName()).getDeclaredFields();
		List<String> vals=new ArrayList<String>(fields.length);
		for (int i=0;i<fields.length;i++)
		{
			fields[i].setAccessible(true);
			String name=fields[i].toString();
			Object value=fields[i].get(object);
			String val=value.toString();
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

	public static int[] set(int valid,int invalid) throws Throwable
	{
		setAndClear(AC,CP,valid);
		setAndClear(NC,NP,invalid);
		return get();
	}
	
	public static int[] get() throws Throwable
	{
		return new int[]{getValue("get"),getValue("getNegative")};
	}
	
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
		return new Map[]{new TreeMap<String,Object>(cache(AC)),new TreeMap<String,Object>(cache(NC))};
	}

	private static int setAndClear(String cacheField,String policyField,int value) throws Throwable
	{
		int stored=setValue(policyField,value);
		if (stored!=value)
			clear(cacheField);
		return stored;
	}

	private static int setValue(String parameterName,int newValue) throws Throwable
	{
		Field field=Class.forName(POLICY).getDeclaredField(parameterName);
		field.setAccessible(true);
		int oldValue=field.getInt(null);
		if (oldValue==newValue)
			return newValue;
		field.setInt(null,newValue);
		set();
		return oldValue;
	}

	private static boolean set() throws Throwable
	{
		Field field=Class.forName(POLICY).getDeclaredField("set");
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

	public static int[] clear() throws Throwable
	{
		return new int[]{clear(AC),clear(NC)};
	}

	private static int clear(String fieldName) throws Throwable
	{
		Map map=cache(fieldName);
		Object obj=map.get("0.0.0.0");
		map.clear();
		if (obj!=null)
			map.put("0.0.0.0",obj);
		return map.size();
	}

	private static Map cache(String member) throws Throwable
	{
		Object field=MethodUtils.getStatic(InetAddress.class,InetAddress.class,member);
		Map cache=(Map)MethodUtils.getInstance(field,"cache");
		return cache;
	}
}
