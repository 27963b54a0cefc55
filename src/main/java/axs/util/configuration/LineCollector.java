package axs.util.configuration;

import java.util.LinkedList;
import java.util.List;

/**
 * A LineCollector is used to turn lines of a configuration file into the
 * corresponding Elements.
 * 
 */
public class LineCollector {
  
  /** An enumerate representing a blank line element. */
  public static final int BLANK = 1;
  
  /** An enumerate representing a remark element. */
  public static final int REMARK = 2;
  
  /** An enumerate representing a property element. */
  public static final int PROPERTY = 3;
  
  /** An enumerate representing a type metadata element. */
  public static final int TYPE_METADATA = 4;
  
  /** The enumerate representing no current element. */
  private static final int NO_TYPE = 0;
  
  
  /** The list of elements this LineCollector is collecting. */
  private final List<Element> elementList;
  
  /** The current rows. */
  private final List<String> currentRows;
  
  /** The current line type or {@link #NO_TYPE}. */
  private int currentType;
  
  
  /** Creates a new LineCollector. */
  public LineCollector() {
    this.elementList = new LinkedList<Element>();
    this.currentRows = new LinkedList<String>();
    this.currentType = NO_TYPE;
  }//LineCollector()
  
  
  /**
   * Ends the current element and resets this collector.
   */
  public void endOfElement() {
    // Nothing is stored before the first line or right after a reset. Repeated calls, including
    // the one in getElements(), therefore add no empty elements.
    if ((this.currentType != NO_TYPE) && !this.currentRows.isEmpty()) {
      final Element element = elementFor(this.currentType);
      // setRows() copies the rows, so clearing currentRows below does not empty the stored
      // element.
      element.setRows(this.currentRows);
      this.elementList.add(element);
      this.currentType = NO_TYPE;
      this.currentRows.clear();
    }
  }//endOfElement()
  
  /**
   * Adds a line of the configuration file to the current Element. The line
   * already has to be stripped of the line-break characters.
   * 
   * @param line The rows this Element can be made of.
   * @param type The type of the Element this line corresponds to.
   */
  public void addLine(final String line, final int type) {
    // A change of type closes the previous element. Consecutive lines of one type form a single
    // element, e.g. two remark lines give one Remark with two rows.
    if (this.currentType != type) { //Lines of the same type belong to the same Element.
      endOfElement();
      this.currentType = type;
    }
    this.currentRows.add(line); //Add the rows to the current Element.
  }//addLine()
  
  /**
   * Returns each Element added to this LineCollector.
   * 
   * @return Each Element for which rows were added.
   */
  public List<Element> getElements() {
    // The returned list is the collector's own list, and later addLine() calls append to it.
    endOfElement(); //Store the current Element
    return this.elementList;
  }//getElements()
  
  /**
   * Creates a new Element corresponding to the type enumerate (
   * {@link #REMARK}, {@link #BLANK}, {@link #PROPERTY} or
   * {@link #TYPE_METADATA}).
   * 
   * @param type The enumerate of the Element type.
   * @return An Element of the corresponding type.
   */
  private Element elementFor(final int type) {
    switch (type) {
      case BLANK:
        return new BlankLine();
      case REMARK:
        return new Remark();
      case PROPERTY:
        return new Property();
      case TYPE_METADATA:
        return new TypeMetadata();
      default:
        // Only the four public type constants are expected; any other type yields null here.
        return null;
    }
  }//elementFor(type)
  
}//class LineCollector
