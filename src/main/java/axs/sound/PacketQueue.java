/*
 * Implements IQueue in one of two modes fixed at construction. A size above one delegates
 * everything to a QueueFactory queue, while a size of one or less keeps a single slot in last.
 * Every operation locks the same object, so the mode branches and compound calls such as toArray
 * and contains see a consistent state.
 */
package axs.sound;

import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * <p>A simple queue container.</p>
 * <p>If size is greater than one, it delegates to a queue from {@link QueueFactory};
 * otherwise it holds a single element.</p>
 */
public class PacketQueue implements IQueue
{

  final IQueue queue;
  final boolean extended;
  
  final Object lock = new Object();
  
  private Object last;
  
  public PacketQueue(int size)
  {
    // Sizes of 0 or below also select single-slot mode, so the queue always holds at least one
    // element.
    extended = size > 1;
    queue = extended ? QueueFactory.getQueue(size) : null;
  }
  
  @Override
  public boolean put(Object o)
  {
    synchronized(lock)
    {
      // In single-slot mode, a non-null put replaces any element already held. It rejects only
      // null.
      if(extended)
        return queue.put(o);

      if(o == null)
        return false;
      
      last = o;
      return true;
    }
  }

  @Override
  public int size()
  {
    synchronized(lock)
    {
      return extended ? queue.size() : (last == null) ? 0 : 1;
    }      
  }
  
  @Override
  public Object[] toArray()
  {
    synchronized(lock)
    {
      // size() re-enters the same lock; Java monitors are reentrant, so this does not deadlock.
      return toArray(new Object[size()]);
    }      
  }

  @Override
  public Object[] toArray(Object[] array)
  {
    synchronized(lock)
    {
      if(extended)
        return queue.toArray(array);
      
      // Follows the Collection.toArray convention: it allocates a new array only when the given
      // one is too short, and places a null right after the last element when there is spare room.
      int size = (last == null) ? 0 : 1;
      if(array.length < size)
          array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      
      if(size > 0)
        array[0] = last;
      if(array.length > size)
        array[size] = null;

      return array;
    }
  }

  @Override
  public boolean isEmpty()
  {
    return size() <= 0;
  }

  @Override
  public Object get()
  {
    synchronized(lock)
    {
      if(extended)
        return queue.get();
  
      // Single-slot get removes the element and returns null when empty.
      Object toReturn = last;
      last = null;
  
      return toReturn;
    }    
  }
  
  @Override
  public Object getFirst()
  {
    synchronized(lock)
    {
      return extended ? queue.getFirst() : last;
    }      
  }
  
  @Override
  public void clear()
  {
    synchronized(lock)
    {
      if(extended)
        queue.clear();
      
      // Cleared in both modes; in extended mode the slot is never otherwise used.
      last = null;
    }
  }
  
  @Override
  public boolean isFull()
  {
    synchronized(lock)
    {
      // A single slot counts as full as soon as it holds anything.
      return extended ? queue.isFull() : (last != null);
    }      
  }

  @Override
  public Object set(int index, Object element)
  {
    synchronized(lock)
    {
      if(extended)
        return queue.set(index, element);
      
      // Single-slot mode accepts only index 0 and throws for any other, including when the slot is
      // empty.
      if(index != 0)
        throw new IndexOutOfBoundsException();
      
      Object old = last;
      last = element;
      return old;
    }
  }

  @Override
  public int indexOf(Object o)
  {
    synchronized(lock)
    {
      if(extended)
        return queue.indexOf(o);
      
      // Null-safe comparison: looking up null in an empty slot returns 0.
      return (o == null ? last == null : o.equals(last)) ? 0 : -1;
    }
  }

  @Override
  public boolean contains(Object o)
  {
    synchronized(lock)
    {
      return indexOf(o) != -1;
    }      
  }

  @Override
  public boolean putFirst(Object element)
  {
    synchronized(lock)
    {
      if(extended)
        return queue.putFirst(element);
      
      // Unlike put, putFirst never overwrites, so it fails when the slot is already taken.
      if(last == null)
      {
        last = element;
        return true;
      }
      
      return false;
    }
  }

  @Override
  public Collection values()
  {
    // Not under the lock; QueueFactory.values reads through this object's own synchronized
    // methods.
    return QueueFactory.values(this);
  }
  
}
