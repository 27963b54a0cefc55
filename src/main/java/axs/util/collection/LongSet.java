/*
 * Stores long values in a circular object queue by boxing them into Long on put and unboxing them
 * on get.
 */
package axs.util.collection;

public class LongSet extends CircularObjectQueue
{
  public LongSet(int capacity)
  {
    super(capacity);
  }

  public void putValue(long n)
  {
    put(new Long(n));
  }

  public long getValue()
  {
    return ((Long)get()).longValue();
  }


}
