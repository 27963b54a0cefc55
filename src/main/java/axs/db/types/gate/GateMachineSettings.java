/*
 * Base type of the per-gate settings records, each occupying SIZE (64) bytes in a ByteStore.
 * forTypology picks the concrete subclass from a typology byte. clone copies any subclass by
 * writing it to a scratch buffer and reading that buffer into a fresh instance.
 */
package axs.db.types.gate;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;

public abstract class GateMachineSettings
   implements DbTypes, Cloneable {

   public static final int SIZE = 0x40;

   /**
    * Codes outside the four listed yield EmptySettings, so every call returns a new settings
    * object, and an unknown typology still consumes 64 bytes.
    */
   public static GateMachineSettings
      forTypology(final byte typology) {

      switch (typology) {
      case 39:
         return new DoorOrTurnstileSettings();

      case 42:
         return new VehicleBarrierSettings();

      case 44:
         return new VehicleSecurityBoothSettings();

      case 45:
         return new VehicleGenericBidiSettings();

      default:
         return new EmptySettings();
      }
   }//forTypology

   public final int
      getSize() {

      return SIZE;
   }//getSize

   @Override
   public Object clone() {
      try {
         // The copy is created from the class name alone, and any failure here or in the copy
         // surfaces as a RuntimeException wrapping the cause.
         final GateMachineSettings copy = (GateMachineSettings) ClassUtils.newInstance(getClass().getName());

         final ByteStore store = new ByteStore(getSize());
         copyTo(store);
         // Rewinding before set makes the copy read from the first byte copyTo wrote.
         store.rewind();
         copy.set(store);

         return copy;
      } catch (final Exception e) {
         throw new RuntimeException(e);
      }
   }//clone

   @Override
   public String
      toString() {

      return TextUtils.getName(getClass());
   }//toString

}//GateMachineSettings
