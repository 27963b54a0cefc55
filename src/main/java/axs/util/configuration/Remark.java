package axs.util.configuration;

import axs.utilities.strings.StringBuilder;

import java.util.LinkedList;
import java.util.List;

/**
 * A remark is a comment line of a configuration file. Remarks start with a #.
 * 
 */
public class Remark extends Element {
  
  /** The serialVersionUID of this class. */
  private static final long serialVersionUID = 2276705166541184179L;

  /** The <code>String</code>-based text of this remark. */
  private String text;
  
  
  /** Creates a new, empty Remark. */
  public Remark() {
    //Leave the text unspecified.
  }//Remark()
  
  /**
   * Creates a new Remark with the given text.
   * 
   * @param text The text of this remark.
   */
  public Remark(final String text) {
    setText(text);
  }//Remark(text)
  
  /**
   * Creates a copy of the old Remark.
   * 
   * @param old An Old Remark.
   */
  protected Remark(final Remark old) {
    super(old);
    this.text = old.text;
  }//Remark(old)
  
  
  @Override
  public Element copy() {
    return new Remark(this);
  }//copy()
  
  /**
   * Returns the text of this Remark. Multiple rows are joined by line-break
   * characters.
   * 
   * @return The text of this Remark.
   */
  public String getText() {
    if (isDirtyData()) //check whether the text still needs to be fetched
      lazyParsing(); //parse the text from the rows
    return this.text;
  }//getText()
  
  /**
   * Sets the text of this Remark. Line-break characters split the text into
   * several rows. A <code>null</code> text is treated as an empty text.
   * 
   * @param text The new text of this Remark.
   */
  public void setText(String text) {
    // null becomes "", which formats as the single row "# ".
    if (text == null)
      text = "";
    this.text = text;
    dataUpdated();
  }//setText(text)
  
  /**
   * Prepends "# " to each line of the text, splitting the text into rows at
   * line-break characters. White-spaces are not stripped.
   */
  @Override
  protected void lazyFormatting() {
    final List<String> rows = new LinkedList<String>();
    final String text = getText();
    int start = 0;
    int end;
    // For example, "a\nb" gives "# a" and "# b". A text ending in '\n' gives a final row "# ".
    while ((end = text.indexOf('\n', start)) >= 0) { //split at line-breaks
      rows.add(("# " + text.substring(start, end)));
      start = end + 1;
    }
    rows.add(("# " + text.substring(start)));
    // setRows() flags the data dirty, so merged() has to follow.
    setRows(rows);
    merged();
  }//lazyFormatting()
  
  /**
   * This method trims each row and joins the rows into a single text separated
   * by line-breaks. The method is invoked only lazily if the rows were updated
   * and the text is requested.
   */
  private void lazyParsing() {
    final StringBuilder line = new StringBuilder();
    for (final String row : getRows()) {
      line.append(ConfigurationUtils.trimRemark(row));
      line.append('\n');
    }
    // Each row added one '\n', so removing the last leaves n-1 separators for n rows. At least one
    // row is expected.
    line.deleteCharAt(line.length() - 1); //remove the additional line-break at the end
    this.text = line.toString(); //to string and flag as merged
    merged();
  }//lazyParsing()
  
}//class Remark
