/*
 * Keeps active priorities as bits in a fixed-size HugeBitSet and reports them as ascending
 * indices. When none are set, it reports a default chosen by the subclass.
 */
package axs.utilities.priority;

import axs.db.util.HugeBitSet;
import axs.util.ArrayUtils;

import java.util.ArrayList;

public abstract class PriorityHostImpl implements PriorityHost {
  
  private HugeBitSet bitSet = null;

  public PriorityHostImpl(final int size) {
    super();
    bitSet = new HugeBitSet(size);
  }
  
  @Override
  public void setActive(final int priority, final boolean active) {
    bitSet.set(priority, active);
  }
  
  public int[] getPriority() {
    final ArrayList list = new ArrayList();
    for (int index = 0; index < bitSet.getLength(); index++) {
      if (bitSet.get(index)) {
        list.add(Integer.valueOf(index));
      }
    }
    // With no bit set, the result is a one-element array holding getLast(), for example [11] for
    // DisplayPriorityHost.
    return list.isEmpty() ? new int[] { getLast() } : ArrayUtils.getIntArray(list);
  }

  protected abstract int getLast();
  
}
