/*
 * Settings for the UNDEFINED typology with no fields. size() is 0, so copyTo and set skip the
 * whole 100-byte slot, and clone copies nothing beyond the typology.
 */
package axs.db.types.xpoint;

import axs.util.ByteStore;
import axs.util.TextUtils;

public final class UndefinedGraphicSettings
      extends GraphicSettings {

   public
      UndefinedGraphicSettings() {

      super(XPointTypology.UNDEFINED);
   }//UndefinedGraphicSettings

   @Override
   protected void
      marshal(final ByteStore dst) {
   }//marshal

   @Override
   protected int
      size() {

      return 0;
   }//size

   @Override
   protected void
      unmarshal(final ByteStore src) {
   }//unmarshal

   @Override
   public String
      toString() {

      return TextUtils.getName(getClass());
   }//toString

   @Override
   public UndefinedGraphicSettings
      clone() {

      return (UndefinedGraphicSettings) super.clone();
   }//clone

}//UndefinedGraphicSettings
