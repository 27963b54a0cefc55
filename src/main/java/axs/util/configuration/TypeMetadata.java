package axs.util.configuration;

import axs.util.configuration.meta.Type;
import axs.util.configuration.meta.TypePrototypes;
import axs.utilities.strings.StringBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Type metadata defines a type that will be associated with some property.
 * 
 */
public class TypeMetadata extends KeyedElement {
  
  /** The serialVersionUID of this class. */
  private static final long serialVersionUID = -5694561070268621373L;
  
  /** The singleton prototypes factory. */
  private static final TypePrototypes PROTOTYPES = new TypePrototypes();
  
  /** The key of this type metadata. */
  private String key;
  
  /** The type of the key of this metadata. */
  private Type type;
  
  
  /** Creates new, empty TypeMetadata. */
  public TypeMetadata() {
    //Leave the key and type unspecified.
  }//TypeMetadata()
  
  /**
   * Creates a new TypeMetadata associating the given key with the type.
   * 
   * @param key The key of this type metadata.
   * @param type The type this metadata associates with the property of the key.
   */
  public TypeMetadata(final String key, final Type type) {
    setKeyType(key, type);
  }//TypeMetadata(key, type)
  
  /**
   * A copy constructor that copies the old type metadata.
   * 
   * @param old Old metadata data.
   */
  protected TypeMetadata(final TypeMetadata old) {
    super(old);
    this.key = old.key;
    // The Type object is shared with the original. BooleanType, BoundedIntType, BoundedDecimalType
    // and EnumType keep only final fields.
    this.type = old.type;
  }//TypeMetadata(old)
  
  
  @Override
  public TypeMetadata copy() {
    return new TypeMetadata(this);
  }//copy()
  
  @Override
  public String getKey() {
    if (isDirtyData()) //check whether the metadata still needs to be fetched
      lazyParsing(); //parse the key and type from the rows
    return this.key;
  }//getKey()
  
  /**
   * Returns the type of this metadata.
   * 
   * @return The type of this metadata.
   */
  public Type getType() {
    if (isDirtyData()) //check whether the metadata still needs to be fetched
      lazyParsing(); //parse the key and type from the rows
    return this.type;
  }//getType()
  
  /**
   * Sets the key and type of this metadata. A NullPointerException is thrown if
   * the key or type is <code>null</code>.
   * 
   * @param key The new string-based key (not escaped) of this metadata.
   * @param type The new type of this metadata.
   */
  public void setKeyType(final String key, final Type type) {
    if ((key == null) || (type == null))
      throw new NullPointerException();
    this.key = key;
    this.type = type;
    dataUpdated();
  }//setKeyType(key, type)
  
  @Override
  protected void lazyFormatting() {
    final StringBuilder row = new StringBuilder();
    // The row has the form "!^ key: NAME(attr,attr)", with commas and no spaces between
    // attributes. For a key needing no escaping and an empty EnumType this gives "!^ k: ENUM",
    // with no parentheses.
    row.append("!^ ");
    ConfigurationUtils.escapeKey(getKey(), row); //append and escape the key
    
    final Type type = getType();
    row.append(": ");
    row.append(type.getName());
    
    final Iterator<String> attributesIt = type.getAttributes().iterator();
    if (attributesIt.hasNext()) { //If there are attributes escape and append them.
      row.append('(');
      ConfigurationUtils.escapeAttribute(attributesIt.next(), row);
      while (attributesIt.hasNext()) {
        row.append(',');
        ConfigurationUtils.escapeAttribute(attributesIt.next(), row);
      }
      row.append(')');
    }
    // setRows() flags the data dirty, so merged() must follow, or the next getKey() would parse
    // the row again.
    setRows(Collections.singletonList(row.toString()));
    merged();
  }//lazyFormatting()
  
  /**
   * This method parses the key and key-type from the rows. This only occurs
   * lazily if the key or key-type are requested after the rows were updated. If
   * the rows contain an illegal definition of the meta data (typos in the
   * keyword, different number of brackets, etc.), the method will fail.
   */
  private void lazyParsing() {
    final StringBuilder row = new StringBuilder();
    // The data is dirty here, so the rows are valid and getRows() does not format again. At least
    // one row is required.
    final Iterator<String> rowsIt = getRows().iterator(); //access rows
    row.append(ConfigurationUtils.trimTypeMetadata(rowsIt.next())); //trim and append first row
    /* Append the rows to one StringBuilder object. */
    while (rowsIt.hasNext()) {
      // Drops the last character, the continuation backslash of the previous row, before joining
      // the next one.
      row.deleteCharAt(row.length() - 1); //delete concatenation backslash
      row.append(ConfigurationUtils.trimTypeMetadata(rowsIt.next()));
    }
    
    /* Parse the key. */
    final int keyEnd = ConfigurationUtils.getKeyEnd(row);
    this.key = ConfigurationUtils.unescapeProperty(row, 0, keyEnd);
    
    /* Parse the type. */
    final int typeStart = ConfigurationUtils.getValueStart(keyEnd, row);
    // Each offset starts from the end of the previous part: first the key, then the type name,
    // then the attributes.
    final int typeEnd = ConfigurationUtils.getTypeEnd(typeStart, row);
    final String typeName = row.substring(typeStart, typeEnd);
    
    /* Parse the attributes. */
    final int attributesStart = ConfigurationUtils.getValueStart(typeEnd, row);
    final List<String> attributes = ConfigurationUtils.splitAttributeString(row, attributesStart);
    
    /* Create the type. */
    this.type = PROTOTYPES.create(typeName, attributes);
    merged();
  }//lazyParsing()
  
}//class TypeMetadata
