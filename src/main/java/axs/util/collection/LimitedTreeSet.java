/*
 * Keeps a sorted set that refuses to grow past a size cap. add throws TooManyValuesException only
 * when the set is full and the element is new. addAll sends each element through add, so bulk
 * inserts obey the same cap.
 */
package axs.util.collection;

import axs.util.exception.TooManyValuesException;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

public class LimitedTreeSet extends TreeSet
{
  static final long serialVersionUID = -3845353576611401741L;

  /**
   * Stays 1000 when the constructor is given zero or a negative max.
   */
  private int maxValues = 1000;

  public int getMaxValues() { return maxValues; }

  public int getFreeValues()
  {
    return maxValues - size();
  }

  public LimitedTreeSet(int max)
  {
    super();

    if(max > 0)
      maxValues = max;
  }

  public boolean add(Object arg) throws TooManyValuesException
  {
    // An element already present passes even at the cap, because adding it leaves the size
    // unchanged.
    if(size() >= maxValues && !contains(arg))
      throw new TooManyValuesException();

    return super.add(arg);
  }

  public boolean addAll(Collection c) throws TooManyValuesException
  {
    Object obj;

    for(Iterator iterator = c.iterator();iterator.hasNext();)
    {
      obj = iterator.next();

      // On overflow, the elements added before the throw stay in the set; when the loop finishes
      // the method returns true.
      add(obj);
    }

    return true;
  }

  /**
   * @return
   * <i>toString</i>("")
   */
  public String toString()
  {
    return toString("");
  }

  /**
   * The indent goes after '[', after each comma and before ']'. With indent " ", a set of a and b
   * gives "[ a, b ]"; an empty set gives "[]".
   */
  public String toString(String indent)
  {
    axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder();
    Iterator i = iterator();
    boolean hasNext;

    buffer.append("[");

    hasNext = i.hasNext();

    if(hasNext)
    {
      buffer.append(indent);

      Object e;

      while(hasNext)
      {
        e = i.next();

        // Printing a marker instead of the element avoids recursing into this set's own toString.
        buffer.append((e == this) ? "(this Collection)" : String.valueOf(e));

        hasNext = i.hasNext();

        if(hasNext)
          buffer.append("," + indent);
      }

      buffer.append(indent);
    }

    buffer.append("]");

    return buffer.toString();
  }
}
