package axs.util.configuration;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An element is a part of the configuration file, for example a type metadata
 * line
 * (&#x21B3;<samp>!^</samp>) or a property line.
 * 
 */
public abstract class Element implements Serializable, Cloneable {
  
  /** The serialVersionUID for this class. */
  private static final long serialVersionUID = -5729326491802584966L;
  
  /** The rows this element is stored in. */
  private final List<String> rows;
  
  /** The unmodifiable version of rows, designed to be returned by getRows. */
  private final List<String> unmodifiableRows;
  
  /**
   * <code>true</code> iff the rows are dirty and have to be recreated from the
   * data.
   */
  private boolean dirtyRows;
  
  /**
   * <code>true</code> iff the data (e.g. key-values or type, etc.) are dirty
   * and have to be parsed from the rows.
   */
  private boolean dirtyData;
  
  /** Creates a new, empty Element. */
  protected Element() {
    // A new element starts with no rows and its rows flagged dirty, so the first getRows() builds
    // them from the data through lazyFormatting().
    this.rows = new LinkedList<String>();
    this.unmodifiableRows = Collections.unmodifiableList(this.rows);
    // dirtyRows and dirtyData are never both true. Each flag setter below clears at least one of
    // them.
    this.dirtyRows = true;
    this.dirtyData = false;
  }//Element()
  
  
  /**
   * A copy constructor for sub-classes.
   * 
   * @param todo An Element to copy.
   */
  protected Element(final Element todo) {
    // The rows are copied into a new list, so changes to the copy never reach the original's rows.
    this.rows = new LinkedList<String>(todo.rows);
    // The view must wrap this object's own list, not the original's view, or getRows() would show
    // the original's rows.
    this.unmodifiableRows = Collections.unmodifiableList(this.rows);
    this.dirtyRows = todo.dirtyRows;
    this.dirtyData = todo.dirtyData;
  }//Element(todo)
  
  
  @Override
  public Object clone() {
    // Delegates to copy() instead of Object.clone(), which would leave the final rows field
    // pointing at the same list as the original.
    return copy();
  }//clone()
  
  /**
   * Creates a mutable copy of this Element. Any modifications of the clone
   * should not affect the original Element. The clone will <i>not</i> share any
   * structure with this Element.
   * 
   * @return A deep copy of this Element.
   */
  public abstract Element copy();
  
  /**
   * Returns the current rows of this Element. The produced list is immutable and
   * should not change.
   * 
   * @return The current rows.
   */
  public List<String> getRows() {
    if (this.dirtyRows) //Check whether rows need to be recreated.
      lazyFormatting(); //recreate the rows from the data
    return this.unmodifiableRows;
  }//getRows()
  
  /**
   * A method designed to lazily recreate and store the rows. This make sure that
   * the rows represent the current state of the data while not forcing
   * (potentially expensive) recreation every time the data changes. This method
   * should only be called if dirtyRows is <code>true</code> and it should call
   * merged() after recreating the rows.
   */
  protected abstract void lazyFormatting();
  
  /**
   * Sets the rows of this element. This method also causes the data of this
   * element to be updated.<br>
   * <br>
   * For implementations, this means that the data should be flagged as dirty, as
   * soon as the method is called. The remaining data will be updated lazily.
   * 
   * @param rows A valid list of rows.
   */
  public void setRows(final List<String> rows) {
    // The given list is copied into this element's own list, so later changes to the caller's list
    // do not affect this element.
    this.rows.clear();
    this.rows.addAll(rows);
    rowsUpdated();
  }//setRows(rows)
  
  /**
   * Returns <code>true</code> if the rows are dirty. This should be the case, if
   * the data has been changed since the last time getRows() was invoked or this
   * Element was created.
   * 
   * @return If the rows are dirty.
   */
  protected final boolean isDirtyRows() {
    return this.dirtyRows;
  }//isDirtyRows()
  
  /**
   * Returns <code>true</code> if the data of this Element is dirty. This should
   * be the case, if the rows have been changed since the last time the data was
   * parsed.
   * 
   * @return If the data of this Element is dirty.
   */
  protected final boolean isDirtyData() {
   return this.dirtyData;
  }//isDirtyData()
  
  /** Flags the rows to be dirty and the data to be valid. */
  protected final void dataUpdated() {
    this.dirtyRows = true;
    this.dirtyData = false;
  }//dataUpdated()
  
  /** Flags the rows to be valid and the data to be dirty. */
  protected final void rowsUpdated() {
    this.dirtyRows = false;
    this.dirtyData = true;
  }//rowsUpdated()
  
  /**
   * Flags the rows and data to be valid after a merge.
   */
  protected final void merged() {
    // Needed after setRows() inside formatting or parsing, because setRows() leaves the data
    // flagged dirty.
    this.dirtyRows = false;
    this.dirtyData = false;
  }//merged()
  
}//class Element
