package axs.util.configuration;

/**
 * A keyed element is an element that stores a key in addition to a value.
 * Class that sub-class this element provide an additional key.
 * 
 */
public abstract class KeyedElement extends Element {
  
  /** The serialVersionUID for this class. */
  private static final long serialVersionUID = 1L;
  
  
  /** Creates a new, empty Element. */
  protected KeyedElement() {
    super();
  }//KeyedElement()
  
  /**
   * A copy constructor for sub-classes.
   * 
   * @param todo An Element to copy.
   */
  protected KeyedElement(final KeyedElement todo) {
    // Element copies the rows and dirty flags. Each subclass copies its own key and value fields
    // in its own copy constructor.
    super(todo);
  }//KeyedElement(todo)
  
  
  /**
   * Returns the key of this keyed Element.
   *  
   * @return The key of this keyed element.
   */
  public abstract String getKey();
  
}//class KeyedElement
