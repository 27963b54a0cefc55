/*
 * Holds one item's settings and turns them into a fixed-length byte record and back. marshal and
 * unmarshal walk the same order: base record, reason id, flag byte, behavior, type mask, name text
 * and reserved gap. getBeanSize adds up the same parts, so a field added to one of the three must
 * be added to all of them. Five booleans share one BitField8 byte, and cloneTemplate copies each
 * field onto the clone the superclass makes, giving it its own behavior object.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.util.BitField8;
import axs.util.ByteStore;

/**
 * Item record: the reason, the transit and transaction options, the terminal behavior and the
 * transaction type mask applied when the item is used, and the application name text. getBeanSize,
 * marshal and unmarshal must agree field by field.
 */
public class ItemBean extends BaseVersionedBean
{
   static final long serialVersionUID = 6119447245003611772L;

   /** Characters of the application name field. */
   public static final int APPLICATION_NAME_CHARS = BeanConstants.GENERIC_TEXT_SIZE;

   /**
    * Bit positions 0 to 4 in the flags byte; bits 5 to 7 are not used by this class, and moving a
    * position changes how stored records are read.
    */
   private final static int FLAGS_TRANSIT = 0;
   private final static int FLAGS_SEND_TRANSACTION = 1;
   private final static int FLAGS_FORCE_DIRECTION_ENABLED = 2;
   private final static int FLAGS_FORCE_DIRECTION_ENTRY = 3;
   private final static int FLAGS_FLAG = 4;

   private int reasonId = 0;
   private final BitField8 flags = new BitField8();
   private TerminalBehavior behavior = new TerminalBehavior();
   private byte transactionTypeMask = 0;
   private String applicationName = "";

   public ItemBean() { }

   /**
    * Reserved bytes after the item fields, skipped on both write and read; a new field taken from
    * this gap means lowering this number by its size so getBeanSize stays the same.
    */
   private int getFreeSpace()
   {
      return 32;
   }

   @Override
   public int getTotalFreeSpace()
   {
      // Adds this class's 32 reserved bytes to whatever the superclass reserves.
      return super.getTotalFreeSpace() + getFreeSpace();
   }

   @Override
   public int getBeanSize()
   {
      // Fixed parts are 4 + 1 + 1 = 6 bytes for reason id, flags and mask; the name takes two
      // bytes per character, and TerminalBehavior.SIZE and the 32-byte gap are added on top.
      return super.getBeanSize() +
      /* reasonId */ 4 +
      /* flags */ 1 +
      /* behavior */ TerminalBehavior.SIZE +
      /* transactionTypeMask */ 1 +
      /* applicationName */ APPLICATION_NAME_CHARS * 2 +
      getFreeSpace();
   }

   @Override
   public short getType()
   {
      // Fixed type code for item records, returned whatever the bean holds.
      return 62;
   }

   @Override
   public void marshal(final ByteStore store)
   {
      super.marshal(store);
      store.putInt(getReasonId());
      // All five flag bits go out together as the single byte from flags.get().
      store.putByte(flags.get());
      getBehavior().copyTo(store);
      store.putByte(getTransactionTypeMask());
      // The width argument matches the APPLICATION_NAME_CHARS * 2 bytes counted in getBeanSize.
      store.putString(getApplicationName(), APPLICATION_NAME_CHARS);
      // Skips the reserved gap so the position ends at the record length that getBeanSize reports.
      store.move(getFreeSpace());
   }

   @Override
   public void unmarshal(final ByteStore store)
   {
      super.unmarshal(store);
      setReasonId(store.getInt());
      flags.set(store.getByte());
      // Reads into the existing behavior object rather than replacing it.
      getBehavior().set(store);
      setTransactionTypeMask(store.getByte());
      setApplicationName(store.getString(APPLICATION_NAME_CHARS));
      store.move(getFreeSpace());
   }

   @Override
   public Object cloneTemplate() throws CloneNotSupportedException
   {
      final ItemBean bean = (ItemBean) super.cloneTemplate();
      bean.setReasonId(getReasonId());
      // Copying the raw byte carries all five flags at once, including those that have no setter
      // in this class.
      bean.flags.set(flags.get());
      // The behavior is cloned rather than shared by reference between the two beans.
      bean.setBehavior((TerminalBehavior) getBehavior().clone());
      bean.setTransactionTypeMask(getTransactionTypeMask());
      bean.setApplicationName(getApplicationName());
      return bean;
   }

   @Override
   public String getInternalString()
   {
      return super.getInternalString() + ",reasonId=" + getReasonId() +
                                         ",transit=" + isTransit() +
                                         ",sendTransaction=" + isSendTransaction() +
                                         ",forceDirectionEnabled=" + isForceDirectionEnabled() +
                                         ",forceDirectionEntry=" + isForceDirectionEntry() +
                                         ",flag=" + isFlag() +
                                         ",behavior=" + getBehavior() +
                                         ",transactionTypeMask=" + getTransactionTypeMask() +
                                         ",applicationName=" + getApplicationName();
   }

   /** 0 means no reason. */
   public int getReasonId()
   {
      return reasonId;
   }

   public void setReasonId(final int reasonId)
   {
      this.reasonId = reasonId;
   }

   public boolean isTransit()
   {
      return flags.get(FLAGS_TRANSIT);
   }

   public boolean isSendTransaction()
   {
      return flags.get(FLAGS_SEND_TRANSACTION);
   }

   public void setSendTransaction(final boolean value)
   {
      flags.set(FLAGS_SEND_TRANSACTION, value);
   }

   public boolean isForceDirectionEnabled()
   {
      return flags.get(FLAGS_FORCE_DIRECTION_ENABLED);
   }

   /** The forced direction, entry when true; used only when isForceDirectionEnabled. */
   public boolean isForceDirectionEntry()
   {
      return flags.get(FLAGS_FORCE_DIRECTION_ENTRY);
   }

   /** Marks the item as changed by the configuration string editor. */
   public boolean isFlag()
   {
      return flags.get(FLAGS_FLAG);
   }

   public void setFlag(final boolean value)
   {
      flags.set(FLAGS_FLAG, value);
   }

   public TerminalBehavior getBehavior()
   {
      return behavior;
   }

   public void setBehavior(final TerminalBehavior behavior)
   {
      // Null is ignored, so getBehavior never returns null.
      if (behavior != null)
         this.behavior = behavior;
   }

   public byte getTransactionTypeMask()
   {
      return transactionTypeMask;
   }

   public void setTransactionTypeMask(final byte transactionTypeMask)
   {
      this.transactionTypeMask = transactionTypeMask;
   }

   public String getApplicationName()
   {
      return applicationName;
   }

   public void setApplicationName(final String applicationName)
   {
      // Null is stored as an empty string, so marshal always has text to write.
      this.applicationName = applicationName == null ? "" : applicationName;
   }
}
