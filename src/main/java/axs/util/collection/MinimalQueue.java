/*
 * Declares two queue operations: adding an object and copying the contents into an array.
 */
package axs.util.collection;

public interface MinimalQueue
{
  public boolean put(Object object);
  public Object[] toArray(Object[] empty);
}
