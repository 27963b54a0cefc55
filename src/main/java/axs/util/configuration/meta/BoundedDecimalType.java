package axs.util.configuration.meta;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A bounded decimal is a decimal value specified by its range and the number
 * of fractional digits.
 * 
 */
public class BoundedDecimalType implements Type {
  
  /**
   * The pattern that extracts bound attributes. If matched, group 1 is set to
   * the minimum value; group 2 is set to the maximum value; group 3 is set to
   * the maximum number of fractional digits; if group 4 is non-null, the
   * attribute is for the optional specification. Exactly one group is
   * initialized.
   */
  private static final Pattern BOUND_PATTERN;
  static {
    /**
     * Decimal value pattern. Group 1 contains the value.
     */
    final String decimalString = "(-?[0-9]+(?:\\.[0-9]+)?)";
    
    // Each spec has exactly one capturing group, since the fraction part is non-capturing. The
    // groups are therefore numbered 1 to 4 in alternative order, and reordering the alternatives
    // changes which group means min, max, fdigits or optional.
    final String minSpec = "min:" + decimalString;
    final String maxSpec = "max:" + decimalString;
    final String fractionalDigitsSpec = "fdigits:([0-9]+)";
    final String optionalSpec = "(optional)";
    // For example, "min:-1.5" sets only group 1 to "-1.5", and "fdigits:2" sets only group 3 to
    // "2". Exponents and a leading '+' do not match.
    final String regex = minSpec + '|' + maxSpec + '|' + fractionalDigitsSpec + '|' + optionalSpec;
    BOUND_PATTERN = Pattern.compile(regex);
  }//static
  
  
  /** <code>true</code> if this bound can be null. */
  private final boolean optional;
  
  /** The minimum value allowed for this bound. */
  private final BigDecimal min;
  
  /** The maximum value allowed for this bound. */
  private final BigDecimal max;
  
  /** 
   * The maximum number of decimal places allowed for this bound. May be
   * negative to allow an arbitrary number of decimal places.
   */
  private final int maxFractionalDigits;
  
  
  /**
   * Creates a new default bounded decimal type. The default range is [0, 0]
   * and the default number of decimal places is zero.
   */
  BoundedDecimalType() {
    // Range [0, 0] with zero fractional digits, not optional.
    this(BigDecimal.ZERO, BigDecimal.ZERO, 0, false);
  }//BoundedDecimalType()
  
  /**
   * Creates a new bounded decimal type with the given minimum and maximum
   * value and the maximum number of fractional digits.
   * 
   * @param min The minimum allowed value.
   * @param max The maximum allowed value.
   * @param maxFractionalDigits The maximum number of decimal digits the values
   *                            of this decimal can be precised to.
   * @param optional <code>true</code> if the value is allowed to be null.
   */
  public BoundedDecimalType(final BigDecimal min, final BigDecimal max,
      final int maxFractionalDigits, final boolean optional) {
    // compareTo ignores scale, so a min of 1.0 and a max of 1.00 count as equal and are accepted.
    if (min.compareTo(max) > 0)
      throw new IllegalArgumentException();
    if (maxFractionalDigits < -1)
      throw new IllegalArgumentException();
    this.min = min;
    this.max = max;
    this.maxFractionalDigits = maxFractionalDigits;
    this.optional = optional;
  }//BoundedDecimalType(min, max, maxFractionalDigits, optional)
  
  /**
   * Creates a new bounded decimal by parsing the attributes.
   * 
   * @param attributes List of case-insensitive attributes specifying the
   *                   bounded decimal (min, max, and #fractionalDigits).
   * @throws NullPointerException If any attribute is null.
   */
  public BoundedDecimalType(final List<String> attributes) {
    BigDecimal min = null;
    BigDecimal max = null;
    Integer maxFractionalDigits = null;
    boolean isOptional = false;
    
    for (final String rawAttribute : attributes) {
      // Lowercasing with Locale.ENGLISH lets "MIN:3" match. matches() requires the whole attribute
      // to fit one alternative, and attributes that do not match are ignored.
      final String attribute = rawAttribute.toLowerCase(Locale.ENGLISH);
      final Matcher matcher = BOUND_PATTERN.matcher(attribute);
      if (matcher.matches()) {
        // A later attribute of the same kind overrides an earlier one, e.g. "min:1" then "min:2"
        // gives min 2.
        if (matcher.group(4) != null) //optional specification
          isOptional = true;
        else if (matcher.group(1) != null) //minimum value specification
          min = new BigDecimal(matcher.group(1));
        else if (matcher.group(2) != null) //maximum value specification
          max = new BigDecimal(matcher.group(2));
        else //fractional digits specification
          maxFractionalDigits = Integer.parseInt(matcher.group(3));
      }
    }
    // min, max and fdigits must all be present; "optional" alone cannot define a type.
    if ((min == null) || (max == null) || (maxFractionalDigits == null))
      throw new IllegalArgumentException(); //underspecified
    this.min = min;
    this.max = max;
    this.maxFractionalDigits = maxFractionalDigits;
    this.optional = isOptional;
    if (this.min.compareTo(this.max) > 0) //check for reasonable values
      throw new IllegalArgumentException();
    if (this.maxFractionalDigits < -1) //unlimited fractional digits (-1) is allowed
      throw new IllegalArgumentException();
  }//BoundedDecimalType(attributes)
  
  
  @Override
  public BoundedDecimalType copy(final List<String> attributes) {
    return new BoundedDecimalType(attributes);
  }//copy(attributes)
  
  @Override
  public List<String> getAttributes() {
    final List<String> attributes = new ArrayList<>(3);
    attributes.add("min:" + this.min);
    attributes.add("max:" + this.max);
    // fdigits is written only when non-negative, and "optional" only when set.
    if (this.maxFractionalDigits >= 0)
      attributes.add("fdigits:" + this.maxFractionalDigits);
    if (this.optional)
      attributes.add("optional");
    return Collections.unmodifiableList(attributes);
  }//getAttributes()
  
  @Override
  public String getName() {
    return "BOUNDED_DECIMAL";
  }//getName()
  
  /**
   * Returns the minimum value of this bounded decimal.
   * 
   * @return The minimum value.
   */
  public BigDecimal getMinimum() {
    return this.min;
  }//getMinimum()
  
  /**
   * Returns the maximum value of this bounded decimal.
   * 
   * @return The maximum value.
   */
  public BigDecimal getMaximum() {
    return this.max;
  }//getMaximum()
  
  /**
   * Returns the maximum number of fractional digits.
   * 
   * @return The maximum number of fractional digits.
   */
  public int getMaxFractionalDigits() {
    return this.maxFractionalDigits;
  }//getMaxFractionalDigits()
  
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
    // BigDecimal.hashCode and equals depend on scale. A min of 1.0 and one of 1.00 therefore give
    // unequal types, although compareTo treats them alike.
    result = (prime * result) + ((max == null) ? 0 : max.hashCode());
    result = (prime * result) + maxFractionalDigits;
    result = (prime * result) + ((min == null) ? 0 : min.hashCode());
    result = (prime * result) + (optional ? 1231 : 1237);
    return result;
  }//hashCode()
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Because getClass() is compared, a subclass instance is never equal to a BoundedDecimalType.
    if (getClass() != obj.getClass())
      return false;
    final BoundedDecimalType other = (BoundedDecimalType) obj;
    if (max == null) {
      if (other.max != null)
        return false;
    } else if (!max.equals(other.max))
      return false;
    if (maxFractionalDigits != other.maxFractionalDigits)
      return false;
    if (min == null) {
      if (other.min != null)
        return false;
    } else if (!min.equals(other.min))
      return false;
    if (optional != other.optional)
      return false;
    return true;
  }//equals(obj)
  
}//class BoundedDecimalType
