/*
 * Base for display settings bound to an XPointTypology, each occupying a fixed MAX_SIZE (100) byte
 * slot. copyTo and set delegate to the subclass's marshal and unmarshal and then skip MAX_SIZE
 * minus size() bytes. For that reason size() has to count exactly the bytes marshal writes and
 * unmarshal reads.
 */
package axs.db.types.xpoint;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.PublicCloneable;

public abstract class GraphicSettings
   implements DbTypes, PublicCloneable {

   public static final int
      MAX_SIZE = 100;

   private final XPointTypology typology;

   public
      GraphicSettings(final XPointTypology typology) {

      super();
      this.typology = typology;
   }//GraphicSettings

   public final XPointTypology
      getTypology() {

      return typology;
   }//getTypology

   @Override
   public final void
      copyTo(final ByteStore dst) {

      marshal(dst);
      dst.move(MAX_SIZE - size());
   }//copyTo

   @Override
   public final void
      set(final ByteStore src) {

      unmarshal(src);
      src.move(MAX_SIZE - size());
   }//set

   protected abstract void
      marshal(final ByteStore dst);

   protected abstract void
      unmarshal(final ByteStore src);

   protected abstract int
      size();

   @Override
   public GraphicSettings
      clone() {

      try {
         // Object.clone shares the final typology reference; the subclass state is then re-created
         // by marshalling into a buffer of size() bytes and unmarshalling into the copy.
         final GraphicSettings copy = (GraphicSettings) super.clone();

         final ByteStore bs = new ByteStore(size());
         marshal(bs);
         bs.rewind();

         copy.unmarshal(bs);

         return copy;
      } catch (final CloneNotSupportedException e) {
         throw new UnknownError("Clone of cloneable object failed!");
      }
   }//clone

}//GraphicSettings
