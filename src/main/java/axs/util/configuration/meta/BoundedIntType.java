package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A bounded int is an integer value specified by its range.
 * 
 */
public class BoundedIntType implements Type {
  
  /**
   * The pattern that extracts integer bound attributes. If matched, group 1 is
   * set to "min", group 2 is set to "max", group 3 is set to an integer string,
   * and group 4 is set to "optional". Exactly one group is initialized.
   */
  private static final Pattern BOUND_PATTERN = Pattern.compile("(min)|(max)|(-?0|-?[1-9][0-9]*)|(optional)");
  
  
  /** <code>true</code> if this bound can be null. */
  private final boolean optional;
  
  /** The minimum value allowed for this bound. */
  private final int min;
  
  /** The maximum value allowed for this bound. */
  private final int max;
  
  
  /**
   * Creates a new default bounded int. The default range is 0 to 0.
   */
  BoundedIntType() {
    // Range [0, 0], not optional.
    this(0, 0, false);
  }//BoundedIntType()
  
  /**
   * Creates a new bounded int with the given minimum and maximum value.
   * 
   * @param min        The minimum allowed value. If <code>null</code>, the
   *                   smallest possible number is assumed.
   * @param max        The maximum allowed value. If <code>null</code>, the
   *                   largest possible number is assumed.
   * @param isOptional <code>true</code> if the value is allowed to be null.
   */
  public BoundedIntType(final Integer min, final Integer max, final boolean isOptional) {
    if ((min != null) && (max != null) && (min > max))
      throw new IllegalArgumentException();
    // A null bound widens to the int range, e.g. (null, 5) gives [Integer.MIN_VALUE, 5].
    this.min = (min != null) ? min : Integer.MIN_VALUE;
    this.max = (max != null) ? max : Integer.MAX_VALUE;
    if (this.min > this.max)
      throw new IllegalArgumentException();
    this.optional = isOptional;
  }//BoundedIntType(min, max)
  
  /**
   * Creates a new bounded int by parsing the attributes.
   * 
   * @param attributes List of case-insensitive attributes specifying the
   *                   bounded int (min, max).
   * @throws NullPointerException If any attribute is null.
   */
  public BoundedIntType(final List<String> attributes) {
    // The bounds start inverted, so the first value sets both of them. An attribute list without
    // any value leaves min > max.
    int foundMin = Integer.MAX_VALUE;
    int foundMax = Integer.MIN_VALUE;
    boolean isOptional = false;
    
    for (final String rawAttribute : attributes) {
      final String attribute = rawAttribute.toLowerCase(Locale.ENGLISH);
      // Numbers may not have leading zeros. "-0" is accepted and parses as 0.
      final Matcher matcher = BOUND_PATTERN.matcher(attribute);
      if (matcher.matches()) {
        final int value;
        if (matcher.group(4) != null) //optional specification; no information
          isOptional = true;
        else { //else: can only be a minimum, maximum or int number specification
          // "min" and "max" stand for the int extremes and open the range on that side. A number
          // outside the int range makes Integer.valueOf throw NumberFormatException.
          if (matcher.group(1) != null) //minimum specification
            value = Integer.MIN_VALUE;
          else if (matcher.group(2) != null) //maximum specification
            value = Integer.MAX_VALUE;
          else //just a number specification
            value = Integer.valueOf(matcher.group(3));
          
          // The bounds are the smallest and largest values seen, whatever their order or keyword:
          // ["10", "3"] gives [3, 10], ["7"] gives [7, 7], and ["min", "5"] gives
          // [Integer.MIN_VALUE, 5].
          foundMin = Math.min(foundMin, value);
          foundMax = Math.max(foundMax, value);
        }
      } //pattern match
    } //for each attribute
    this.min = foundMin;
    this.max = foundMax;
    if (this.min > this.max) //no bound was specified
      throw new IllegalArgumentException();
    this.optional = isOptional;
  }//BoundedIntType(attributes)
  
  
  @Override
  public BoundedIntType copy(final List<String> attributes) {
    return new BoundedIntType(attributes);
  }//copy(attributes)
  
  @Override
  public List<String> getAttributes() {
    final List<String> attributes = new ArrayList<>(3);
    // Extremes are written back as "min" or "max", so parsing these attributes again gives an
    // equal type. An explicit -2147483648 also comes out as "min".
    attributes.add((this.min == Integer.MIN_VALUE) ? "min" : String.valueOf(this.min));
    attributes.add((this.max == Integer.MAX_VALUE) ? "max" : String.valueOf(this.max));
    if (this.optional)
      attributes.add("optional");
    return Collections.unmodifiableList(attributes);
  }//getAttributes()
  
  @Override
  public String getName() {
    return "BOUNDED_INT";
  }//getName()
  
  /**
   * Returns the minimum value of this bounded int. May be {@link Integer#MIN_VALUE}.
   * 
   * @return The minimum value.
   */
  public int getMinimum() {
    return this.min;
  }//getMinimum()
  
  /**
   * Returns the maximum value of this bounded int. May be {@link Integer#MAX_VALUE}.
   * 
   * @return The maximum value.
   */
  public int getMaximum() {
    return this.max;
  }//getMaximum()
  
  /**
   * Returns <code>true</code> if this bound is optional.
   * 
   * @return <code>true</code> if this bound is optional.
   */
  public boolean isOptional() {
    return this.optional;
  }//isOptional()
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + this.max;
    result = prime * result + this.min;
    result = prime * result + (this.optional ? 1231 : 1237);
    return result;
  }//hashCode()
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) //self-check
      return true;
    if (obj == null) //not null
      return false;
    // instanceof, unlike the getClass() check in the other types, lets a subclass instance compare
    // equal.
    if (!(obj instanceof BoundedIntType)) //same class
      return false;
    
    final BoundedIntType other = (BoundedIntType) obj;
    if (this.max != other.max)
      return false;
    if (this.min != other.min)
      return false;
    if (this.optional != other.optional)
      return false;
    return true;
  }//equals(obj)
  
}//class BoundedIntType
