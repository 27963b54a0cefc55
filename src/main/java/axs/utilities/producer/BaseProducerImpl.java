/*
 * Holds objects that subclasses append to a list and hands them out in insertion order through a
 * cursor; rollUp resets the cursor to the start.
 */
package axs.utilities.producer;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public class BaseProducerImpl implements Producer {
	
  private ArrayList list = null;
  private int index = 0;

  public BaseProducerImpl(final int max) {
    super();
    // max is only the list's initial capacity, not a limit on how many objects add accepts.
    list = new ArrayList(max);
  }

  protected void add(final Object object) {
    list.add(object);
    }
   
  @Override
  public void rollUp() {
    index = 0;
  }

  @Override
  public Object next() {
    if ( hasNext() ) {
      return list.get(index++);
    }
    // Once the cursor has passed the last element, next keeps throwing until rollUp is called.
    throw new NoSuchElementException("Producer is on the top");
  }

  @Override
  public boolean hasNext() {
    if ( index >= list.size() ) {
      return false;
    } else {
      return true;
    }
  }

  protected int getSize() {
    return list.size();
  }

}
