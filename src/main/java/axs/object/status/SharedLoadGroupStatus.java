/*
 * Status type for shared load groups that adds no flags of its own, reserving bit indices 4 to 9
 * as unused constants.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class SharedLoadGroupStatus extends BaseStatus {
   static final long serialVersionUID = -4191837018828141208L;

   public static final byte FREE_4             =  4;
   public static final byte FREE_5             =  5;
   public static final byte FREE_6             =  6;
   public static final byte FREE_7             =  7;
   public static final byte FREE_8             =  8;
   public static final byte FREE_9             =  9;

   public SharedLoadGroupStatus() {
      setType(BeanConstants.TYPE_SHARED_LOAD_GROUP);
   }
   /**
    * Returns 38 directly, whatever value the constructor stored through setType.
    */
   public short getType() {
      return 38;
   }
}
