/*
 * Versioned bean for a reason record: code, short text, action id, four configurable user type
 * ids, two flag bits and a transaction mask. marshal and unmarshal append a fixed layout after the
 * superclass data and then skip 78 reserved bytes. getBeanSize adds the sizes of the same fields.
 * cloneTemplate copies every field and gives the clone its own array.
 */
package axs.object.beans;

import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TransactionMask;

public class ReasonBean extends BaseVersionedBean
{
   static final long serialVersionUID = -3796084610475102126L;
   public static final int MAX_SHORT_TEXT_CHARS = 32;
   public static final int NUMBER_OF_CONFIGURABLE_USER_TYPES = 4;
   public static final int NO_CODE = 0;
   
   private int code = NO_CODE;
   private String shortText;
   private int actionId = 0;
   /**
    * Fixed at four entries to match NUMBER_OF_CONFIGURABLE_USER_TYPES in getBeanSize.
    */
   private int[] configurableUserTypeIds = new int[4];
   /**
    * Final; setMask copies into this object instead of replacing it.
    */
   private final TransactionMask mask = new TransactionMask();
   
   private final static int FLAGS_FORCEABLE = 0;
   private final static int FLAGS_EXCLUDE_EXTERNAL_AUTHORIZATION = 1;
   private final BitField8 flags = new BitField8();
   
   public ReasonBean() { }
   
   @Override
   public Object cloneTemplate() throws CloneNotSupportedException
   {
      final ReasonBean bean = (ReasonBean)super.cloneTemplate();
      bean.setCode(getCode());
      bean.setShortText(getShortText());
      bean.setMask(getMask());
      bean.setActionId(getActionId());
      // getConfigurableUserTypeIds returns the array itself, so the clone gets its own copy of it.
      final int[] ids = getConfigurableUserTypeIds();
      bean.setConfigurableUserTypeIds(ids == null ? null : ids.clone());
      bean.setForceable(isForceable());
      bean.setExcludeExternalAuthorizations(isExcludeExternalAuthorizations());
      return bean;
   }
   
   private int getFreeSpace()
   {
      // Reserved bytes that marshal and unmarshal skip after the used fields.
      return 78;
   }
   
   @Override
   public int getTotalFreeSpace()
   {
      return super.getTotalFreeSpace() + getFreeSpace();
   }

   @Override
   public int getBeanSize()
   {
		// Adds 4 + 64 + 4 + 16 + 1 + 1 + 78 = 168 bytes to the superclass size; the short text
		// takes two bytes per character.
		return super.getBeanSize() + 
		/* code */	4 +
		/* shortText */ (MAX_SHORT_TEXT_CHARS * 2) + 
		/* actionId */	4 +
		/* configurableUserTypeId */ 4 * NUMBER_OF_CONFIGURABLE_USER_TYPES + 
		/* flags */ 1 + /* transactionType */ 1 + getFreeSpace();
   }

   @Override
   public short getType()
   {
      return 9;
   }

   @Override
   public void marshal(final ByteStore store)
   {
      super.marshal(store);
      // The field order must match unmarshal exactly, since the fields are read back by position.
      store.putInt(getCode());
      store.putString(getShortText(), MAX_SHORT_TEXT_CHARS);
      store.putInt(getActionId());
      store.write(getConfigurableUserTypeIds());
      store.putByte(flags.get());
      store.putByte(getMask().getTransactionType());
      // Skips the reserved 78 bytes so that the written length matches getBeanSize.
      store.move(getFreeSpace());
   }

   @Override
   public void unmarshal(final ByteStore store)
   {
      super.unmarshal(store);
      setCode(store.getInt());
      setShortText(store.getString(MAX_SHORT_TEXT_CHARS));
      setActionId(store.getInt());
      // Reads into the existing array in place.
      store.read(getConfigurableUserTypeIds());
      flags.set(store.getByte());
      getMask().setTransactionType(store.getByte());
      store.move(getFreeSpace());
   }

   @Override
   public String getInternalString()
   {
      return super.getInternalString() + ",code=" + getCode() +
                                         ",shortName=" + getShortText() +
                                         ",actionId=" + getActionId() +
                                         ",configurableUserTypeId=" + 
                                          ArrayUtils.printArray(getConfigurableUserTypeIds()) +
                                         ",forceable=" + isForceable() +
                                         ",mask=" + getMask();
   }

   public int getCode()
   {
      return code;
   }

   public String getShortText()
   {
      return shortText;
   }

   public int getActionId()
   {
      return actionId;
   }

   public int[] getConfigurableUserTypeIds()
   {
      return configurableUserTypeIds;
   }

   public void setCode(final int code)
   {
      this.code = code;
   }

   public void setShortText(final String shortText)
   {
      // Null is stored as an empty string, so getShortText never returns null after this call.
      this.shortText = shortText == null ? "" : shortText; 
   }

   public void setActionId(final int actionId)
   {
      this.actionId = actionId;
   }

   public void setConfigurableUserTypeIds(final int[] configurableUserTypeIds)
   {
      // Stores the given array itself; later changes to it show in this bean.
      this.configurableUserTypeIds = configurableUserTypeIds;
   }

   public boolean isForceable()
   {
      return flags.get(FLAGS_FORCEABLE);
   }

   public void setForceable(final boolean value)
   {
      flags.set(FLAGS_FORCEABLE, value);
   }

   public boolean isExcludeExternalAuthorizations()
   {
      return flags.get(FLAGS_EXCLUDE_EXTERNAL_AUTHORIZATION);
   }

   public void setExcludeExternalAuthorizations(final boolean value)
   {
      flags.set(FLAGS_EXCLUDE_EXTERNAL_AUTHORIZATION, value);
   }
   
   public TransactionMask getMask()
   {
      return mask;
   }
   
   public void setMask(final TransactionMask mask)
   {
      this.mask.copyFrom(mask);
   }
}
