package axs.util;

public abstract class ProtectedNumber extends Number {

   /**
    * For persistence
    */
   private static final long serialVersionUID = 1386531724470707626L;

   public static final Long ONE = Long.valueOf(1);

   public static final Long ZERO = Long.valueOf(0);

   public final void zero() {
      this.set(ZERO);
   }

   public final boolean set(boolean value) {
      return value ? set(ONE) : set(ZERO);
   }

   public final boolean set(long longer) {
      return set(Long.valueOf(longer));
   }

   public final boolean set(int anint) {
      return set(Integer.valueOf(anint));
   }

   /**
    * Sets the value of the ProtectedNumber to a value, but only if
    * that value is considered "acceptable", as defined by each 
    * subclass.
    * @param value
    * @return true if the value was applied.
    */
   public abstract boolean set(Number value);

   public final boolean set(ProtectedNumber object) {
      if (object == null) return false;
      else return this.set(object.get());
   }

   protected abstract Number get();

   public final boolean booleanValue() {
      return intValue() != 0;
   }

   @Override
   public final int intValue() {
      return get().intValue();
   }

   @Override
   public final long longValue() {
      return get().longValue();
   }

   @Override
   public final float floatValue() {
      return get().floatValue();
   }

   @Override
   public final double doubleValue() {
      return get().doubleValue();
   }

   public final String toString() {
      return get().toString();
   }

}
