/*
 * Fallback settings with no fields: both directions only advance the store over a full 64-byte
 * record, which keeps the cursor aligned for whatever follows.
 */
package axs.db.types.gate;

import axs.util.ByteStore;

public final class EmptySettings
   extends GateMachineSettings {

   public
      EmptySettings() {

      super();
   }//EmptySettings

   @Override
   public void
      copyTo(final ByteStore dst) {

      dst.move(getSize());
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      src.move(getSize());
   }//set

}//EmptySettings
