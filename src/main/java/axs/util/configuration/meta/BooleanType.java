package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A BooleanType is a boolean with a given representation. There are three
 * possible types of boolean: &quot;checkbox&quot;, &quot;yes/no&quot; and
 * &quot;true/false&quot;.
 * 
 */
public class BooleanType implements Type {
  
  /** The code of the checkbox boolean style. */
  private static final int CHECKBOX = 0;
  
  /** The code of the yes/no boolean style. */
  private static final int YES_NO = 1;
  
  /** The code of the true/false boolean style. */
  private static final int TRUE_FALSE = 2;
  
  /** The key-word for the checkbox boolean style. */
  private static final String CHECKBOX_KEY = "checkbox";
  
  /** The key-word for the yes/no boolean style. */
  private static final String YES_NO_KEY = "yes/no";
  
  /** The key-word for the true/false boolean style. */
  private static final String TRUE_FALSE_KEY = "true/false";
  
  /** All key-words for the boolean styles. */
  private static final String[] KEYWORDS = { CHECKBOX_KEY, YES_NO_KEY, TRUE_FALSE_KEY };
  
  
  /** The boolean style, being an enumerate of {@link #CHECKBOX} etc. */
  private final int style;
  
  /** The true value of this boolean. */
  private final String trueValue;
  
  /** The false value of this boolean. */
  private final String falseValue;
  
  
  /**
   * Creates a new default checkbox BooleanType.
   */
  public BooleanType() {
    // These defaults match those of the attribute constructor, so an empty attribute list gives an
    // equal type.
    this.style = CHECKBOX;
    this.trueValue = "true";
    this.falseValue = "false";
  }//BooleanType()
  
  /**
   * Creates a new BooleanType by parsing the given attributes. Unknown
   * attributes are ignored.
   * 
   * @param attributes The attributes defining this BooleanType.
   */
  public BooleanType(final List<String> attributes) {
    int parsedStyle = CHECKBOX;
    String trueValue = "true";
    String falseValue = "false";
    
    for (final String rawAttribute : attributes) {
      // Lowercasing with Locale.ENGLISH keeps matching independent of the default locale, e.g.
      // "YES/NO" selects YES_NO.
      final String attribute = rawAttribute.toLowerCase(Locale.ENGLISH);
      // Attributes are applied in order, so a later style keyword or value overrides an earlier
      // one.
      switch(attribute) {
        case CHECKBOX_KEY:
          parsedStyle = CHECKBOX;
          break;
        case YES_NO_KEY:
          parsedStyle = YES_NO;
          break;
        case TRUE_FALSE_KEY:
          parsedStyle = TRUE_FALSE;
          break;
        default: //Otherwise the attribute might be a value-specification.
          // The prefix is matched case-insensitively, but the value is cut from rawAttribute and
          // keeps its case: "TRUE>[On]" sets trueValue to "On". Attributes matching nothing are
          // ignored.
          if (attribute.startsWith("true>[") && attribute.endsWith("]"))
            trueValue = rawAttribute.substring("true>[".length(), (rawAttribute.length() - 1));
          else if (attribute.startsWith("false>[") && attribute.endsWith("]"))
            falseValue = rawAttribute.substring("false>[".length(), (rawAttribute.length() - 1));
      }
    }
    this.style = parsedStyle;
    this.trueValue = trueValue;
    this.falseValue = falseValue;
  }//BooleanType(attributes)
  
  
  @Override
  public BooleanType copy(final List<String> attributes) {
    return new BooleanType(attributes);
  }//copy(attributes)
  
  @Override
  public List<String> getAttributes() {
    final List<String> attributes = new ArrayList<>(2);
    // KEYWORDS is indexed by the style codes, so its order must match CHECKBOX, YES_NO and
    // TRUE_FALSE (0, 1, 2).
    if (this.style != CHECKBOX) //checkbox is default and is not required
      attributes.add(KEYWORDS[this.style]);
    if (!"true".equals(this.trueValue)) //Write the true value only if necessary
      attributes.add(("true>[" + this.trueValue + "]"));
    if (!"false".equals(this.falseValue)) //Write the false value only if necessary
      attributes.add(("false>[" + this.falseValue + "]"));
    return Collections.unmodifiableList(attributes);
  }//getAttributes()
  
  @Override
  public String getName() {
    return "BOOLEAN";
  }//getName()
  
  /**
   * Returns <code>true</code> if this BooleanType is a &quot;checkbox&quot;.
   * 
   * @return If this BooleanType is a checkbox.
   */
  public boolean isCheckBox() {
    return (this.style == CHECKBOX);
  }//isCheckBox()
  
  /**
   * Returns <code>true</code> if this BooleanType is &quot;true/false&quot;.
   * 
   * @return If this BooleanType is true/false.
   */
  public boolean isTrueFalse() {
    return (this.style == TRUE_FALSE);
  }//isTrueFalse()
  
  /**
   * Returns <code>true</code> if this BooleanType is &quot;yes/no&quot;.
   * 
   * @return If this BooleanType is yes/no.
   */
  public boolean isYesNo() {
    return (this.style == YES_NO);
  }//isYesNo()
  
  /**
   * Returns the true value of this BooleanType.
   * 
   * @return The true value of this BooleanType.
   */
  public String getTrueValue() {
    return this.trueValue;
  }//getTrueValue()
  
  /**
   * Returns the false value of this BooleanType.
   * 
   * @return The false value of this BooleanType.
   */
  public String getFalseValue() {
    return this.falseValue;
  }//getFalseValue()
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // hashCode uses the same three fields as equals, so equal types hash alike.
    result = (prime * result) + ((falseValue == null) ? 0 : falseValue.hashCode());
    result = (prime * result) + style;
    result = (prime * result) + ((trueValue == null) ? 0 : trueValue.hashCode());
    return result;
  }//hashCode()
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Because getClass() is compared, a subclass instance is never equal to a BooleanType.
    if (getClass() != obj.getClass())
      return false;
    final BooleanType other = (BooleanType) obj;
    if (falseValue == null) {
      if (other.falseValue != null)
        return false;
    } else if (!falseValue.equals(other.falseValue))
      return false;
    if (style != other.style)
      return false;
    if (trueValue == null) {
      if (other.trueValue != null)
        return false;
    } else if (!trueValue.equals(other.trueValue))
      return false;
    return true;
  }//equals(obj)
  
}//class BooleanType
