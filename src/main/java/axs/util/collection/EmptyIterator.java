/*
 * An iterator that yields nothing: hasNext is always false and next always throws
 * NoSuchElementException.
 */
package axs.util.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing.
 */
public class EmptyIterator implements Iterator {

  @Override
  public boolean hasNext() {
    return false;
  }

  @Override
  public Object next() {
    throw new NoSuchElementException();
  }
}
