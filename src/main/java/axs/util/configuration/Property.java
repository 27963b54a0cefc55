package axs.util.configuration;

import axs.utilities.strings.StringBuilder;

import java.util.Collections;
import java.util.Iterator;

/**
 * Properties are key-value pairs mapping from keys and string to the
 * <code>String</code>-based value.
 * 
 */
public class Property extends KeyedElement {
  
  /** The serialVersionUID of this class. */
  private static final long serialVersionUID = 27055352432623988L;
  
  /** The key of this property. */
  private String key;
  
  /** The <code>String</code>-based value of this property. */
  private String value;
  
  
  /** Creates an empty Property. */
  public Property() {
    //Leave the key and value unspecified
  }//Property()
  
  /**
   * Creates a new Property from the given key and value.
   * 
   * @param key The string-based key of this property. You should not escape the
   *            key.
   * @param value The string-based value of this property.
   */
  public Property(final String key, final String value) {
    setKeyValue(key, value);
  }//Property(key, value)
  
  /**
   * Creates a copy of a given Property. The copy shall not share any structure
   * with the copied property.
   * 
   * @param old A Property to be copied.
   */
  protected Property(final Property old) {
    // Key and value are immutable Strings, so sharing them does not let the copy and the original
    // affect each other.
    super(old);
    this.key = old.key;
    this.value = old.value;
  }//Property(old)
  
  
  @Override
  public Element copy() {
    return new Property(this);
  }//copy()
  
  @Override
  public String getKey() {
    if (isDirtyData()) //check whether the properties still need to be fetched
      lazyParsing(); //parse the key and value from the rows
    return this.key;
  }//getKey()
  
  /**
   * Returns the <code>String</code> representation of the associated value of
   * this property. This value shall not contain any escape sequences and may be
   * any <code>String</code>.
   * 
   * @return The <code>String</code> version of the value.
   */
  public String getValue() {
    if (isDirtyData()) //check whether the properties still need to be fetched
      lazyParsing(); //parse the key and value from the rows
    return this.value;
  }//getValue()
  
  /**
   * Sets the key and value to the given values. A NullPointerException is
   * thrown if the key or value is <code>null</code>.
   * 
   * @param key The new string-based key (not escaped) of this property.
   * @param value The new string-based value of this property.
   */
  public void setKeyValue(final String key, final String value) {
    if ((key == null) || (value == null))
      throw new NullPointerException();
    this.key = key;
    this.value = value;
    dataUpdated();
  }//setKeyValue(key, value)
  
  /**
   * Formats this property into a single row containing the serialized key-value
   * pair.
   */
  @Override
  protected void lazyFormatting() {
    final StringBuilder row = new StringBuilder();
    // Called only while the rows are dirty, which means the data is valid. getKey() and getValue()
    // therefore return the fields without parsing.
    ConfigurationUtils.escapeKey(getKey(), row); //Escape and append the key.
    row.append('=');
    ConfigurationUtils.escapeValue(getValue(), row); //Escape and append the value.
    // setRows() flags the data dirty, so merged() must follow. Otherwise the next getKey() would
    // parse the row again.
    setRows(Collections.singletonList(row.toString()));
    merged();
  }//lazyFormatting()
  
  /**
   * This method parses the key and value from the rows. This only occurs lazily
   * if the key or value are requested after the rows were updated. If the rows
   * contain an illegal definition of this Property, the method will fail.
   */
  private void lazyParsing() {
    final StringBuilder row = new StringBuilder();
    // The data is dirty here, which means the rows are valid, so getRows() does not format again.
    // At least one row is required; an empty list makes next() throw.
    final Iterator<String> linesIt = getRows().iterator(); //access rows
    row.append(ConfigurationUtils.stripLeadingWhitespaces(linesIt.next())); //skip leading white-spaces
    /* Append the rows to one StringBuilder object. */
    while (linesIt.hasNext()) {
      // Every row but the last ends with a continuation backslash. It is dropped before the next
      // row is joined, e.g. "a=b\" and "c" become "a=bc".
      row.deleteCharAt(row.length() - 1); //remove the '\' at the end of the row
      row.append(ConfigurationUtils.stripLeadingWhitespaces(linesIt.next())); //append the next line
    }
    
    /* Parse the key and value. */
    final int keyEnd = ConfigurationUtils.getKeyEnd(row); //end of the key
    final int valueStart = ConfigurationUtils.getValueStart(keyEnd, row); //start of the value
    this.key = ConfigurationUtils.unescapeProperty(row, 0, keyEnd);
    this.value = ConfigurationUtils.unescapeProperty(row, valueStart, row.length());
    
    merged();
  }//lazyParsing()
  
}//class Property
