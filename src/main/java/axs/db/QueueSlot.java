/*
 * IdSlot for queue records whose related table code comes from the constructor. Each slot holds
 * 1024 bytes, and the id is set from a queue record's counter.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.util.MathUtils;

public class QueueSlot extends IdSlot
{
   private final int tableCode;

   public QueueSlot(int tableCode)
   {
      this.tableCode=tableCode;
   }

   @Override
   protected int getRelatedTableCode()
   {
      return tableCode;
   }

   @Override
   protected int getRequiredSize()
   {
      return 1024;
   }

   @Override
   public final int getOriginalSlotSize()
   {
      // Differs from the 1024-byte slot size, so queue slot table names always carry the "-1024"
      // suffix.
      return 256;
   }

   public void set(QueueRecord rec)
   {
      // The id comes from the value MathUtils.getRightInt gives for the record's counter.
      setId(MathUtils.getRightInt(rec.getRecordCounter()));
   }
}
