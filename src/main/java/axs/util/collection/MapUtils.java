/*
 * Gathers static helpers for raw maps, collections, iterators and enumerations. They cover
 * null-tolerant iteration, key and value differences between maps, array and collection
 * conversion, sorting, key=value string parsing and streaming a map through
 * ObjectInput/ObjectOutput. Most helpers treat a null argument as empty or return a marker string
 * rather than throwing. The text dumps share one pattern: a '[' prefix and comma-joined elements.
 * When a positive maxElements is reached while more elements remain, the dump ends with "...".
 */
package axs.util.collection;

import axs.db.MultipleTransactions;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.logger.LogUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

public class MapUtils
{
  /**
   * Any failure, including a null map, yields an EmptyIterator, so callers can loop without null
   * checks.
   */
  public static Iterator getIterator(Map map)
  {
    try
    {
      Iterator iterator = map.entrySet().iterator();

      return ((iterator == null) ? new EmptyIterator() : iterator);
    }
    catch(Throwable t)
    {
      return new EmptyIterator();
    }
  }

  public static Iterator getIterator(Collection collection)
  {
    try
    {
      Iterator iterator = collection.iterator();

      return ((iterator == null) ? new EmptyIterator() : iterator);
    }
    catch(Throwable t)
    {
      return new EmptyIterator();
    }
  }

  public static Collection toCollection(final Object[] array)
  {
    return toCollection(array,false);
  }
/**
 * Returns a collection with the array elements, skipping nulls unless includeNull is set
 */
  public static Collection toCollection(final Object[] array,boolean includeNull)
  {
    final LinkedList list = new LinkedList();

    if(array != null)
    {
      for(Object object: array)
      {
        if(includeNull || object != null)
          list.add(object);
      }
    }

    return list;
  }

  /**
   * Returns null both for a null value and when next fails (end reached or a non-entry element),
   * so the caller cannot tell the two cases apart.
   */
  public static Object nextValue(Iterator it)
  {
    try
    {
      return ((Map.Entry)it.next()).getValue();
    }
    catch(Throwable t)
    {
      return null;
    }
  }

  public static Object nextKey(Iterator it)
  {
    try
    {
      return ((Map.Entry)it.next()).getKey();
    }
    catch(Throwable t)
    {
      return null;
    }
  }
/**
 * Fills diff with the keys present in both maps whose values differ
 */
  public static void getDifferentKeySet(final Map set1,final Map set2,final Set diff)
  {
    // Returns without touching diff if any argument is null; otherwise diff is cleared first, so
    // its earlier contents are lost.
    if(set1 == null || set2 == null || diff == null)
      return;

    diff.clear();

    Iterator it = getIterator(set1.keySet());

    Object key,value1,value2;

    while(it.hasNext())
    {
      key = it.next();

      // Keys found in only one map are ignored. Two null values count as equal; a null and a
      // non-null value count as different.
      if(set2.containsKey(key))
      {
        value1 = set1.get(key);
        value2 = set2.get(key);

        if(value1 == null)
        {
          if(value2 != null)
            diff.add(key);
        }
        else if(!value1.equals(value2))
          diff.add(key);
      }
    }
  }
/**
 * Fills diff with the entries of set1 whose value differs from set2 or whose key is not present in set2
 */
 public static void getDifferentMap(final Map set1,final Map set2,final Map diff)
  {
    if(set1 == null || set2 == null || diff == null)
      return;

    diff.clear();

    Iterator it = getIterator(set1.keySet());

    Object key,value1,value2;

    while(it.hasNext())
    {
      key = it.next();

      // Keys absent from set2 are copied with their set1 value, so the result holds changed
      // entries plus set1-only entries; entries found only in set2 never appear.
      if(set2.containsKey(key))
      {
        value1 = set1.get(key);
        value2 = set2.get(key);

        if(value1 == null)
        {
          // Here value1 is null, so the diff maps the key to null.
          if(value2 != null)
            diff.put(key,value1);
        }
        else if(!value1.equals(value2))
          diff.put(key,value1);
      }
      else
        diff.put(key,set1.get(key));
    }
  }
/**
 * Fills missing with the entries of set1 whose key is not present in set2
 */
  public static void notPresentElements(final Map set1,final Map set2,final Map missing)
  {
    if(set1 == null || set2 == null || missing == null)
      return;

    missing.clear();

    Iterator it = getIterator(set1.keySet());

    Object key;

    while(it.hasNext())
    {
      key = it.next();

      if(!set2.containsKey(key))
        missing.put(key,set1.get(key));
    }
  }
/**
 * Fills result with the elements of set1 not present in set2
 */
  public static void notPresentElements(final Set set1,final Set set2,final Set result)
  {
    if(set1 == null || set2 == null || result == null)
      return;

    result.clear();

    Iterator it = getIterator(set1);

    Object obj;

    while(it.hasNext())
    {
      obj = it.next();

      if(!set2.contains(obj))
        result.add(obj);
    }
  }

  /**
   * containsKey decides, so a key mapped to null returns null rather than defaultValue.
   */
  public static Object get(Object key,Map map,Object defaultValue)
  {
    if(map != null)
    {
      return (map.containsKey(key)) ? map.get(key)
                                    : defaultValue;
    }

    return defaultValue;
  }

  /**
   * Every key is mapped to the same value object.
   */
  public static void putAll(Map map,Object[] keys,Object value)
  {
    if(map != null && keys != null)
    {
      for(int i = 0;i < keys.length;i++)
        map.put(keys[i],value);
    }
  }

  public static Object[] getKeys(Map map)
  {
    if(map != null && map.size() > 0)
    {
      Object[] keys = new Object[map.size()];

      Iterator iterator = getIterator(map);

      // The array is sized from map.size(); the hasNext guard leaves trailing nulls if the map
      // yields fewer entries than that.
      for(int i = 0;iterator.hasNext() && i < keys.length;i++)
        keys[i] = nextKey(iterator);

      return keys;
    }

    return new Object[0];
  }

  public static Object[] getValues(Map map)
  {
    if(map != null && map.size() > 0)
    {
      Object[] values = new Object[map.size()];

      Iterator iterator = getIterator(map);

      for(int i = 0;iterator.hasNext() && i < values.length;i++)
        values[i] = nextValue(iterator);

      return values;
    }

    return new Object[0];
  }

  public static Object[] getValues(List list)
  {
    if(list != null && list.size() > 0)
    {
      Object[] values = new Object[list.size()];

      Iterator iterator = getIterator(list);

      for(int i = 0;iterator.hasNext() && i < values.length;i++)
        values[i] = iterator.next();

      return values;
    }

    return new Object[0];
  }

  public static String toString(Collection collection)
  {
    return toString(collection,0);
  }

  public static String toString(Collection collection,int maxElements)
  {
    return ((collection == null) ? "[collection null]"
                                 : toString(collection.iterator(),maxElements,false));
  }

  /**
   * Locks the iterator object itself, not the collection behind it. With maxElements 2 and
   * elements a, b, c, the loop writes a, then b, sees c pending and stops with "[a,b,...]". A cap
   * of zero or below prints every element.
   */
  public static String toString(Iterator it,int maxElements,boolean useName)
  {
    if(it == null)
      return "[iterator null]";

    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(1024);

    synchronized(it)
    {
      buffer.append("[");

      Object    o;
      int       count = 0;

      while(it.hasNext())
      {
        o = it.next();

        // useName switches to TextUtils.getName; otherwise valueToString prints nulls as a marker.
        buffer.append((useName) ? TextUtils.getName(o,true)
                                : valueToString(o));


        if(it.hasNext())
        {
          buffer.append(',');

          if(maxElements > 0)
          {
            if(++count == maxElements)
            {
              buffer.append("...");
              break;
            }
          }
        }
      }
    }

    buffer.append(']');

    return buffer.toString();
  }

  public static String toString(Enumeration enumeration)
  {
    return toString(enumeration,0);
  }

  public static String toString(Enumeration enumeration,int maxElements)
  {
    return toString(enumeration,maxElements,false);
  }

  /**
   * Produces the same output as the Iterator form, driven by hasMoreElements and nextElement.
   */
  public static String toString(Enumeration enumeration,int maxElements,boolean useName)
  {
    if(enumeration == null)
      return "[enumeration null]";

    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(1024);

    synchronized(enumeration)
    {
      buffer.append("[");

      Object    o;
      int       count = 0;

      while(enumeration.hasMoreElements())
      {
        o = enumeration.nextElement();

        buffer.append((useName) ? TextUtils.getName(o,true)
                                : valueToString(o));


        if(enumeration.hasMoreElements())
        {
          buffer.append(',');

          if(maxElements > 0)
          {
            if(++count == maxElements)
            {
              buffer.append("...");
              break;
            }
          }
        }
      }
    }

    buffer.append(']');

    return buffer.toString();
  }

  public static String getKeysString(Map map)
  {
    return getKeysString(map,0);
  }

  public static String getKeysString(Map map,int maxElements)
  {
    if(map == null)
      return "[map null]";

    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(1024);

    // Unlike the Iterator form, this locks the map while reading it and prefixes the size, e.g.
    // "3:[a,b,c]".
    synchronized(map)
    {
      int     size = map.size();
      Object  key;

      buffer.append(size);
      buffer.append(":[");

      if(size > 0)
      {
        Iterator it = getIterator(map);

        int count = 0;

        while(it.hasNext())
        {
          key = nextKey(it);

          // Null keys print as a marker instead of failing on toString.
          buffer.append((key == null) ? "[key null]"
                                      : key.toString());

          if(it.hasNext())
          {
            buffer.append(',');

            if(maxElements > 0)
            {
              if(++count == maxElements)
              {
                buffer.append("...");
                break;
              }
            }
          }
        }
      }
    }

    buffer.append(']');

    return buffer.toString();
  }
/**
 * Returns the size and the elements of the set
 *
 * @param set Set
 * @return String
 */
  public static String toString(Set set)
  {
    return toString(set,0);
  }

  public static String toString(Set set,int maxElements)
  {
    if(set == null)
      return "[set null]";

    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(1024);

    synchronized(set)
    {
      int     size = set.size();
      Object  obj;

      buffer.append(size);
      buffer.append(":[");

      if(size > 0)
      {
        Iterator it = getIterator(set);

        int count = 0;

        while(it.hasNext())
        {
          obj = it.next();

          buffer.append(valueToString(obj));

          if(it.hasNext())
          {
            buffer.append(',');

            if(maxElements > 0)
            {
              if(++count == maxElements)
              {
                buffer.append("...");
                break;
              }
            }
          }
        }
      }
    }

    buffer.append(']');

    return buffer.toString();
  }

  public static String toString(List list)
  {
    return toString(list,0);
  }

  public static String toString(List list,int maxElements)
  {
    if(list == null)
      return "[list null]";

    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(1024);

    synchronized(list)
    {
      int     size = list.size();
      Object  obj;

      buffer.append(size);
      buffer.append(":[");

      if(size > 0)
      {
        Iterator it = getIterator(list);

        int count = 0;

        while(it.hasNext())
        {
          obj = it.next();

          buffer.append(valueToString(obj));

          if(it.hasNext())
          {
            buffer.append(',');

            if(maxElements > 0)
            {
              if(++count == maxElements)
              {
                buffer.append("...");
                break;
              }
            }
          }
        }
      }
    }

    buffer.append(']');

    return buffer.toString();
  }

  public static String sizeToString(Map map)
  {
    if(map == null)
      return "null";

    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder();

    buffer.append(map.getClass().getName());
    buffer.append('(');

    int size = map.size();

    // For example, a two-entry HashMap prints as "java.util.HashMap(2 entries)".
    if(size == 0)
      buffer.append("empty");
    else if(size == 1)
      buffer.append("1 entry");
    else
    {
      buffer.append(size);
      buffer.append(" entries");
    }

    buffer.append(')');

    return buffer.toString();
  }

  public static Collection sort(Collection collection)
  {
    return sort(collection,null);
  }

  /**
   * A List is sorted in place and returned. Any other collection with two or more elements is
   * copied to an array, sorted and returned as a new LinkedList, which leaves the argument
   * unsorted. A null comparator means natural ordering.
   */
  public static Collection sort(Collection collection,Comparator comparator)
  {
    if(collection == null)
      return null;
    else if(collection.size() <= 1)
      return collection;
    else if(collection instanceof List == true)
    {
      ((List)collection).sort(comparator);

      return collection;
    }

    Object[] array = collection.toArray();

    Arrays.sort(array,comparator);

    return MapUtils.getCollection(array);
  }

  public static Collection getCollection(Object[] array)
  {
    Collection collection = new LinkedList();

    if(array != null)
    {
      for(int i = 0;i < array.length;i++)
        collection.add(array[i]);
    }

    return collection;
  }

  public static Object[] getValues(Set set)
  {
    if(set != null && set.size() > 0)
    {
      Object[] values = new Object[set.size()];

      Iterator iterator = getIterator(set);

      for(int i = 0;iterator.hasNext() && i < values.length;i++)
        values[i] = iterator.next();

      return values;
    }

    return new Object[0];
  }

/**
 * Return an object array with all elements not null, empty for a null enumeration
 *
 * @param enumeration Enumeration
 * @return Object[]
 */
  public static Object[] toArray(Enumeration enumeration)
  {
    if(enumeration == null)
      return new Object[0];

    List list = new LinkedList();

    Object obj;

    while(enumeration.hasMoreElements())
    {
      obj = enumeration.nextElement();

      if(obj != null)
        list.add(obj);
    }
     return list.toArray();
  }

  /**
   * Consumes the iterator up to and including the first match; without a comparator, the null-safe
   * equals below decides.
   */
  public static boolean contains(Comparator comparator,Iterator iterator,Object match)
  {
    if(iterator == null)
      return false;

    while(iterator.hasNext())
    {
      if(comparator == null)
      {
        if(equals(match,iterator.next()))
          return true;
      }
      else if(comparator.compare(match,iterator.next()) == 0)
        return true;
    }

    return false;
  }

  public static boolean equals(Object o1,Object o2)
  {
    // Null-safe equality: two nulls are equal, and a single null never equals anything.
    if(o1 == null)
      return (o2 == null);

    return (o2 == null) ? false : o1.equals(o2);
  }

  /**
   * Nulls in the enumeration are dropped, since toArray skips them.
   */
  public static Collection toCollection(Enumeration enumeration)
  {
    return MapUtils.getCollection(MapUtils.toArray(enumeration));
  }

   public static Enumeration toEnumeration(Collection collection)
   {
     // The array is taken at call time, so later changes to the collection do not show in the
     // enumeration.
     final Object[] array = (collection == null) ? new Object[0]
                                                 : collection.toArray();

     return new ArrayEnumeration(array);
   }

     /**
      * Clears the map, then reads an int count followed by that many key and value object pairs,
      * the layout writeExternal produces.
      */
     public static void readExternal(Map hashtable,ObjectInput objectInput) throws IOException,ClassNotFoundException
    {
       hashtable.clear();

       int size = objectInput.readInt();

       Object key,value;

       for(int i = 0;i < size;i++)
       {
         key   = objectInput.readObject();
         value = objectInput.readObject();

         hashtable.put(key,value);
       }
     }

     /**
      * Writes the size, then each key followed by its value, in keySet order.
      */
     public static void writeExternal(Map hashtable,ObjectOutput objectOutput) throws IOException
    {
      int size  = hashtable.size();

      objectOutput.writeInt(size);

      if(size > 0)
      {
        Object key,value;

        for(Object obj: hashtable.keySet())
        {
          key   = obj;
          value = hashtable.get(key);

          objectOutput.writeObject(key);
          objectOutput.writeObject(value);
        }
      }
    }

    private static class ArrayEnumeration implements Enumeration
    {
      private final Object[] array;
              /**
               * Starts at 0 and advances once per nextElement.
               */
              int            index;

      public ArrayEnumeration(Object[] array)
      {
        this.array = array;
      }

      public boolean hasMoreElements()
      {
        return (index < array.length);
      }

      public Object nextElement()
      {
        if(index < array.length)
          return array[index++];

        throw new NoSuchElementException();
      }
    }

  /**
   * Maps each constant's getId() to the constant. A second constant with an id already taken
   * aborts with IllegalArgumentException naming both. The returned map cannot be modified.
   */
  public static <E extends Enum<E> & Identifiable> Map<Integer,E> enumIndex(Class<E> enumClass)
  {
    E[] values = enumClass.getEnumConstants();

    Map index = new HashMap<>();

    Object e;

    for(int i = 0;i < values.length;i++)
    {
      e = index.put(values[i].getId(),values[i]);

      if(e != null)
        throw new IllegalArgumentException("Duplicate id: " + values[i].getId() + " for both " + values[i] + " and " + e);
    }

    return Collections.unmodifiableMap(index);
  }

  public static String toString(Map map,final int depth)
  {
    if(map == null)
      return "null";

    return LogUtils.toString(map.entrySet().iterator(),depth,map.size(),"{",",","}");
  }

  public static String toString(Map map)
  {
    // Uses a depth of 5 for LogUtils.toString.
    return toString(map,5);
  }

  /**
   * Appends into the given collection, or into a new LinkedList when it is null, and returns
   * whichever was used; nulls in objects are added only when nulls is true.
   */
  public static Collection addAll(Collection collection,Object[] objects,boolean nulls)
  {
    Collection result = (collection == null) ? new LinkedList()
                                             : collection;

    if(objects != null && objects.length > 0)
    {
      for(int i = 0;i < objects.length;i++)
      {
        if(objects[i] != null || nulls)
          result.add(objects[i]);
      }
    }

    return result;
  }

  /**
   * Logs one line per element with its class, then a closing total, through
   * ProxyDebugger.instance(logger), and returns the element count.
   */
  public static int print(Debugger logger,String pre,Iterator iterator)
  {
    Debugger l = ProxyDebugger.instance(logger);

    int i = 0;

    if(iterator != null)
    {
      Object obj;

      while(iterator.hasNext())
      {
        obj = iterator.next();

        l.debug(pre + (" " + obj + " " + obj.getClass()));

        i++;
      }
    }

    l.debug(pre + ": total of " + i + " elements.");

    return i;
  }

  public static int print(Debugger logger,String pre,Enumeration enumeration)
  {
    Debugger l = ProxyDebugger.instance(logger);

    int i = 0;

    if(enumeration != null)
    {
      Object obj;

      while(enumeration.hasMoreElements())
      {
        obj = enumeration.nextElement();

        l.debug(pre + (" " + obj + " " + obj.getClass()));

        i++;
      }
    }

    l.debug(pre + ": total of " + i + " elements.");

    return i;
  }

   /**
    * Null becomes "[value null]"; other values go through MultipleTransactions.toString.
    */
   private static final String valueToString(Object value)
  {
    return (value == null) ? "[value null]" : MultipleTransactions.toString(value);
  }

    /**
     * Adds the object to the collection if neither of them is null.
     * @param collection
     * @param object
     * @return the given collection
     */
    public static Collection addNotNull(Collection collection,Object object)
    {
      if(object != null && collection != null)
        collection.add(object);

      return collection;
    }

  public static <T> List<T> listOf()
  {
    return new LinkedList<T>();
  }

    /**
     * Null arguments are dropped, so listOf(a, null, b) has two elements.
     */
    public static <T> List<T> listOf(T ... args)
    {
      final Collection list = new LinkedList();

      for(Object arg: args)
        addNotNull(list,arg);

      return (List)list;
    }

  /**
   * Backed by a TreeSet, so elements come back sorted, duplicates collapse and the arguments must
   * be comparable with each other.
   */
  public static <T> Set<T> setOf(T ... args)
  {
    final Collection set = new TreeSet();

    for(Object arg: args)
      addNotNull(set,arg);

    return (Set)set;
  }

  /**
   * A non-negative compareRef result is returned as it is. Otherwise size decides, and for equal
   * sizes the result is 1 if any element of ss1 is missing from ss2, else 0.
   */
  public static int compareTo(final Collection ss1,final Collection ss2)
  {
    int i = ObjectUtils.compareRef(ss1,ss2);

    if(i >= 0)
      return i;

    i = MathUtils.compareTo(ss1.size(),ss2.size());

    if(i == 0)
    {
      for (Object s : ss1)
      {
        if(!ss2.contains(s))
          return 1;
      }
    }

    return i;
  }

    public static Enumeration sort(Enumeration sub)
     {
       return sort(sub,null);
     }

  public static Enumeration sort(Enumeration sub,Comparator comparator)
   {
     if(sub != null && sub.hasMoreElements())
     {
       // Collections.list drains sub, so a fresh enumeration is returned; two or more elements
       // are sorted first.
       List elements = Collections.list(sub);

       if(elements.size() > 1)
       {
         // Natural ordering needs mutually comparable elements.
         if(comparator == null)
           Collections.sort(elements);
         else
           Collections.sort(elements,comparator);
       }

       sub = MapUtils.toEnumeration(elements);
     }

     return sub;
   }

  public static Map<String,String> fromString(final String s,final boolean asc)
  {
    return fromString(s,asc,",","=");
  }

  public static Map<String,String> fromString(final String s,final boolean asc,final String delim,final String delimKV)
  {
    return fromValues(TextUtils.getValues(s,delim),asc,delimKV);
  }

  public static Map<String,String> fromValues(final String[] keyValues,final boolean asc)
  {
    return fromValues(keyValues,asc,"=");
  }

  /**
   * asc selects a TreeMap with sorted keys, otherwise a LinkedHashMap in input order; a repeated
   * key keeps its last value.
   */
  public static Map<String,String> fromValues(final String[] keyValues,final boolean asc,final String delimKV)
  {
    final Map<String,String> map =  (asc) ? new TreeMap<>()
                                          : new LinkedHashMap<>();

    for(final String kv: keyValues)
    {
      // Every character of delimKV is a separator and empty tokens are skipped. So "k=" maps k to
      // "", "a=b=c" maps a to b, and an entry with no tokens is ignored.
      final StringTokenizer st = new StringTokenizer(kv,delimKV);

      if(st.hasMoreTokens())
        map.put(st.nextToken(),(st.hasMoreTokens()) ? st.nextToken() : "");
    }

    return map;
  }

  /**
   * Takes the text before the first '='; e.g. "a=b=c" gives "a". Without '=', substring(0,-1)
   * throws StringIndexOutOfBoundsException.
   */
  public static String key(final String keyValue)
  {
    return keyValue.substring(0,keyValue.indexOf('='));
  }

  public static String val(final String keyValue)
  {
    // Takes the text after the first '=', "b=c" for "a=b=c". With no '=', the index is -1 + 1 = 0
    // and the whole string comes back.
    return keyValue.substring(keyValue.indexOf('=') + 1);
  }

  /**
   * The key comparison ignores case; a mismatch or any parsing failure is rethrown as
   * InvalidParametersException carrying the cause.
   */
  public static String val(final String key,final String keyValue) throws InvalidParametersException
  {
    try
    {
      final String k = key(keyValue);

      if(!key.equalsIgnoreCase(k))
        throw new Exception("Invalid key=[" + k + "]");

      return val(keyValue);
    }
    catch(final Throwable t)
    {
      throw new InvalidParametersException("Error parsing val(" + key + "," + keyValue + ")",t);
    }
  }

  /**
   * Sorts in place when possible. A list that rejects modification is copied and the sorted copy
   * is returned, so callers must use the return value.
   */
  public static List sort(final List p)
  {
    try
    {
      if(p != null)
      {
        if(p.size() > 1)
          Collections.sort(p);
      }

      return p;
    }
    catch(final UnsupportedOperationException uoe)
    {
      final List list = copyOf(p);

      Collections.sort(list);

      return list;
    }
  }

  public static List copyOf(final List p)
  {
    return new LinkedList(p);
  }

  public static <T>T last(final List<T> list)
  {
    return (list == null || list.isEmpty()) ? null
                                               : list.get(list.size() - 1);
  }

  public static <T> T firstOf(final Iterable<T> iterable)
  {
    // An empty iterable makes next throw NoSuchElementException rather than returning null.
    return (iterable == null) ? null
                              : iterable.iterator().next();
  }

  public static <T> T lastOf(final Iterable<T> iterable)
  {
    if(iterable == null)
      return null;

    T last = null;

    // Walks the whole iterable; an empty one also returns null.
    for(final T t: iterable)
      last = t;

    return last;
  }
}
