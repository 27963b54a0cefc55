package axs.util.configuration;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A FilteredIterator iterates over certain objects of an iterator.
 * 
 */
public abstract class FilteredIterator<E> implements Iterator<E> {
  
  /** The delegate that actually provides the objects. */
  private final Iterator<E> delegate;
  
  /** The next object that will be return on {@link #next()}. */
  private E nextValue;
  
  /** <code>true</code> only if nextValue contains a valid value. */
  private boolean nextIsSet;
  
  
  /**
   * Creates a new FilteredIterator backed by the Collection.
   * 
   * @param c A Collection containing each objects of this FilteredIterator.
   */
  protected FilteredIterator(final Collection<E> c) {
    this(c.iterator());
  }//FilteredIterator(c)
  
  /**
   * Creates a new FilteredIterator backed by the Iterator.
   * 
   * @param delegate The delegate that provides the objects for this
   *                 FilteredIterator.
   */
  protected FilteredIterator(final Iterator<E> delegate) {
    this.delegate = delegate;
  }//FilteredIterator(delegate)
  
  
  /**
   * Repeated hasNext() calls advance the delegate only once, because a found object stays held
   * until next() returns it.
   */
  @Override
  public boolean hasNext() {
    //return true if the object has already been precomputed.
    return this.nextIsSet ? true : setNext();
  }//hasNext()
  
  @Override
  public E next() {
    if (!this.nextIsSet && !setNext()) //Check if an object is available.
      throw new NoSuchElementException(); //If no object can be obtained fail.
    // Clearing the flag makes the following call look for a new object instead of returning this
    // one again.
    this.nextIsSet = false;
    return this.nextValue;
  }//next()
  
  @Override
  public void remove() {
    // After hasNext() has looked ahead, the delegate's current object is the held one, not the one
    // last returned by next(). Removing would drop the wrong object.
    if (this.nextIsSet) //Do not call delegate.remove() in this case.
      throw new IllegalStateException("remove() cannot be called");
    this.delegate.remove();
  }//remove()
  
  /**
   * This method advances the delegate iterator to compute the next object.
   * 
   * @return If the next object could <i>successfully</i> be computed.
   */
  private boolean setNext() {
    while (this.delegate.hasNext()) { //find the next valid object
      final E value = this.delegate.next();
      if (isValid(value)) { //If it matches, set it and finish.
        this.nextValue = value;
        this.nextIsSet = true;
        return true;
      } //if object valid
    } //while not found
    // The delegate is exhausted. nextIsSet stays false, so hasNext() keeps returning false.
    return false; //An object could not be computed.
  }//setNext()
  
  /**
   * Returns <code>true</code> if the object should be included in this
   * FilteredIterator.
   * 
   * @param value An object of the delegate iterator.
   * @return If the object should be included.
   */
  protected abstract boolean isValid(E value);
  
}//class FilteredIterator
