package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An enum type is an value that must be from a list of given values.
 * 
 */
public class EnumType implements Type {
  
  /** The enum values allowed by this property. */
  private final List<String> values;
  
  
  /**
   * Creates a new default empty enumeration.
   */
  public EnumType() {
    // An empty, unmodifiable list. An empty attribute list in the other constructor gives an equal
    // type.
    this.values = Collections.emptyList();
  }//EnumType()
  
  /**
   * Creates a new EnumType by parsing the given attributes. Duplicate values
   * are dropped, keeping the first occurrence.
   * 
   * @param attributes The attributes defining this EnumType.
   */
  public EnumType(final List<String> attributes) {
    // LinkedHashSet drops duplicates while keeping first-seen order: ["a", "b", "a"] gives ["a",
    // "b"]. Comparison is case-sensitive, so "A" and "a" both stay.
    this.values = Collections.unmodifiableList(new ArrayList<String>(new LinkedHashSet<>(attributes)));
  }//EnumType(attributes)
  
  
  @Override
  public EnumType copy(final List<String> attributes) {
    return new EnumType(attributes);
  }//copy(attributes)
  
  /**
   * Returns an unmodifiable view of the enum values.
   * 
   * @return An unmodifiable view of the enum values.
   */
  public List<String> getEnumValues() {
    return this.values;
  }//getEnumValues()
  
  @Override
  public List<String> getAttributes() {
    // Returns the same unmodifiable list as getEnumValues(), so callers cannot change the values
    // through it.
    return this.values;
  }//getAttributes()
  
  @Override
  public String getName() {
    return "ENUM";
  }//getName()
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = (prime * result) + ((values == null) ? 0 : values.hashCode());
    return result;
  }//hashCode()
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final EnumType other = (EnumType) obj;
    if (values == null) {
      if (other.values != null)
        return false;
    } else if (!values.equals(other.values))
      return false;
    return true;
  }//equals(obj)
  
}//class EnumType
