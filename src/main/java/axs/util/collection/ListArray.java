/*
 * Holds a list of distinct non-null objects together with an array snapshot of it, so readers can
 * scan array() or indexOf without holding the lock. Every mutation runs under the list's monitor
 * and ends with refresh, which swaps in a freshly built array. A snapshot already handed out is
 * not changed by later edits. put moves a key to the end, while add leaves an existing element
 * where it is.
 */
package axs.util.collection;

import axs.util.exception.InvalidParametersException;

import java.util.LinkedList;
import java.util.List;

public class ListArray
{
  public static final int NOT_FOUND = -1;

  private final List list = new LinkedList();
  /**
   * Replaced, never edited, by refresh; it starts empty so array() never returns null.
   */
  private       Object[] array = new Object[0];

  public String toString()
  {
    return "[size=" + array.length + "]";
  }

  public Object[] array()
  {
    synchronized(list)
    {
      return array;
    }
  }

  public Object put(final Object key) throws InvalidParametersException
  {
     if(key == null)
       return null;

     synchronized(list)
     {
       final int i = list.indexOf(key);

       // Returns the stored element equal to key, not key itself. For example, with list [a,b],
       // put(a) yields [b,a] and returns the stored a.
       final Object old = (i == NOT_FOUND) ? null
                                           : list.get(i);

       if(i != NOT_FOUND)
         list.remove(i);

       if(!list.add(key))
       {
         // Brings the snapshot back in step with the removal above before failing.
         if(i != NOT_FOUND)
           refresh();

         throw new InvalidParametersException("Unable to add: " + key);
       }

       refresh();

       return old;
     }
  }

  public Object delete(final Object key)
  {
    if(key == null)
      return null;

    synchronized(list)
    {
      final int i = list.indexOf(key);

      if(i == -1)
        return null;

       final Object old = list.get(i);

       list.remove(i);

       refresh();

       return old;
    }
  }

  public boolean add(Object obj)
  {
    if(obj == null)
      return false;

    synchronized(list)
    {
      if(list.contains(obj))
        return false;

      if(!list.add(obj))
        return false;

      refresh();

      return true;
    }
  }

  public boolean remove(Object obj)
  {
    if(obj == null)
      return false;

    synchronized(list)
    {
      if(!list.remove(obj))
        return false;

      refresh();

      return true;
    }
  }

  public Object remove(final int i)
  {
    synchronized(list)
    {
      Object obj;

      // The index refers to the current snapshot; the element is then removed by equality, so the
      // first equal entry in the list is the one that goes.
      if(i >= 0 && i < array.length)
      {
        obj = array[i];

        if(remove(obj))
          return obj;
      }

      return null;
    }
  }

  public void clear()
  {
    synchronized(list)
    {
      if(list.size() > 0)
      {
        list.clear();

        refresh();
      }
    }
  }

  public int indexOf(Object obj)
  {
    // Searches one snapshot, so the result can lag behind a concurrent change.
    Object[] array = array();

    if(obj == null)
    {
      for(int i = 0;i < array.length;i++)
      {
        if(array[i] == null)
          return i;
      }
    }
    else
    {
      for(int i = 0;i < array.length;i++)
      {
        if(obj.equals(array[i]))
          return i;
      }
    }

    return NOT_FOUND;
  }

  public boolean contains(Object obj)
  {
    return indexOf(obj) != NOT_FOUND;
  }

  private void refresh()
  {
    this.array = list.toArray();
  }
}
