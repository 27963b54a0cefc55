package axs.util.collection.hashcode.builder;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds a hash code from values: each append multiplies the running total by the multiplier
 * and adds the value's own hash. Arrays are hashed element by element.
 */
public class HashCodeBuilder {

  private final int multiplier;

  private int total;

  public HashCodeBuilder() {
    this(17, 37);
  }

  /** Both numbers should be odd and differ for each class. */
  public HashCodeBuilder(int initial, int multiplier) {
    this.total = initial;
    this.multiplier = multiplier;
  }

  public HashCodeBuilder append(Object value) {
    if (value == null) {
      total = total * multiplier;
    } else if (value.getClass().isArray()) {
      int length = Array.getLength(value);
      for (int i = 0; i < length; i++) {
        append(Array.get(value, i));
      }
    } else {
      total = total * multiplier + value.hashCode();
    }
    return this;
  }

  public HashCodeBuilder append(boolean value) {
    total = total * multiplier + (value ? 0 : 1);
    return this;
  }

  public HashCodeBuilder append(byte value) {
    total = total * multiplier + value;
    return this;
  }

  public HashCodeBuilder append(char value) {
    total = total * multiplier + value;
    return this;
  }

  public HashCodeBuilder append(short value) {
    total = total * multiplier + value;
    return this;
  }

  public HashCodeBuilder append(int value) {
    total = total * multiplier + value;
    return this;
  }

  public HashCodeBuilder append(long value) {
    total = total * multiplier + (int) (value ^ (value >>> 32));
    return this;
  }

  public HashCodeBuilder append(float value) {
    total = total * multiplier + Float.floatToIntBits(value);
    return this;
  }

  public HashCodeBuilder append(double value) {
    return append(Double.doubleToLongBits(value));
  }

  public int toHashCode() {
    return total;
  }

  @Override
  public int hashCode() {
    return total;
  }

  /**
   * Hashes every field that is neither static nor transient, of the object's class and its
   * superclasses.
   */
  public static int reflectionHashCode(Object object) {
    HashCodeBuilder builder = new HashCodeBuilder();
    for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      Field[] fields = c.getDeclaredFields();
      AccessibleObject.setAccessible(fields, true);
      for (Field f : fields) {
        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
          try {
            builder.append(f.get(object));
          } catch (IllegalAccessException e) {
            throw new InternalError(e);
          }
        }
      }
    }
    return builder.toHashCode();
  }
}
