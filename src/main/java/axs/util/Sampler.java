/*
 * Keeps the last N samples in a ring buffer and reports whether they agree: put writes at the
 * current index and wraps around, and the first wrap sets complete. isValid is true only once
 * complete is set and every slot equals slot zero, while isChanging means complete but not in
 * agreement. Access to the array, index and complete flag is guarded by locking the array itself.
 */
package axs.util;

/**
 * Takes a series of samples and report if they are valid, meaning that all set values of the array are the same.
 */
public class Sampler
{
  private static final int DEFAULT = 3;

  private final Object values [];

  private       boolean complete;
  private       int     index;

  public Sampler()
  {
    this(DEFAULT);
  }

  public Sampler(int size)
  {
    complete = false;
    index = 0;
    // A size of zero or less falls back to three slots.
    values = new Object [size > 0 ? size : DEFAULT];
  }

  public void put(long l)
  {
    put(new Long(l));
  }

  public void put(int i)
  {
    put(new Integer(i));
  }

  public void put(Object object)
  {
    synchronized (values)
    {
      values [incIndex()] = object;
    }
  }

  public boolean match(int i)
  {
    return match(new Integer(i));
  }

  public boolean match(long l)
  {
    return match(new Long(l));
  }

  public boolean match(Object object)
  {
    if(object == null) return false;
    
    //we need at least a matching first value
    return isValid() ? object.equals(values[0]) : false;
  }

  public boolean isComplete()
  {
    synchronized (values)
    {
      return complete;
    }
  }

  public boolean isChanging()
  {
    synchronized (values)
    {
      return complete && !valid();
    }
  }
  
  public long getAverage()
  {
    synchronized (values)
    {
      long total = 0L, count = 0L;
  
      for (int i = 0; i < values.length; i++)
      {
        if (values[i] != null && values[i] instanceof Number)
        {
          count++;
          total += ((Number)values[i]).longValue();
        }
      }
      
      // Slots that are null or not a Number are skipped; example: slots 4, 6 and null give count 2
      // and total 10 for MathUtils.roundDiv, and with no numbers the result is 0.
      return count > 0 ? MathUtils.roundDiv(total, count) : 0;
    }
  }

  public Long lastLong()
  {
    synchronized (values)
    {
      // predIndex points at the slot last written; before any put it is the last slot, still null,
      // so null is returned.
      Object object = values[predIndex()];

      if (object == null || object instanceof Number == false) return null;

      return object instanceof Long ? (Long)object : Long.valueOf(((Number)object).longValue());
    }
  }
  
  /**
   * If <code>isComplete</code> <code>true</code> and all values are equals.
   */
  public boolean isValid()
  {
    synchronized (values)
    {
      return valid();
    }
  }
  
  private boolean valid()
  {
    if (!complete) return false;

    for (int i = 1; i < values.length; i++)
    {
      if (!values[0].equals(values[i])) return false;
    }

    return true;
  }

  public void reset()
  {
    synchronized (values)
    {
      index = 0;
      complete = false;

      for (int i = 0; i < values.length; i++)
      {
        values[i] = null;
      }
    }
  }

  public String toString()
  {
    synchronized (values)
    {
      // Once the buffer has wrapped, the write position is passed as the print offset; before that
      // the offset is zero.
      int offset = complete ? index : 0;
      return ArrayUtils.printArray(values, "[", ",", "]", "[null]", offset, true) + "[average=" + getAverage() + "]";
    }
  }

  private int incIndex()
  {
    int result = index++;

    if (index >= values.length)
    {
      index = 0;
      // Example with three slots: the third put stores at slot 2, index wraps to 0 and complete
      // becomes true.
      complete = true;
    }

    return result;
  }

  private int predIndex()
  {
    int result = index - 1;

    return result >= 0 ? result : values.length - 1;
  }
}
