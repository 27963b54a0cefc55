/*
 * Describes a parking display reader. It packs the zone id, the single-line flag, the panel
 * address, the show-size flag, three option bits and the zone type into four compact fields.
 * marshallExtended writes these fields as an int, a byte, a byte and a short, and
 * unmarshallExtended reads them back in that same order. The zone link is exported as a
 * second-pass bean reference. On import it is first cleared and then resolved from the "zone" key.
 * cloneTemplate copies the four raw packed values into the clone.
 */
package axs.object.beans;

import axs.db.util.CounterFlag16;
import axs.db.util.CounterFlag32;
import axs.db.util.CounterFlag8;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.ParkingDisplayStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class ParkingDisplayBean extends DisplayReaderBean
{
   static final long serialVersionUID = -3424750384220923867L;
   
   public static final int MIN_PANEL_ADDRESS = 0;
   public static final int MAX_PANEL_ADDRESS = 15;
   
   /**
    * Zone id is held as the counter value and the single-line option as the flag of the same
    * 32-bit field.
    */
   private final CounterFlag32 zoneIdAndLine = new CounterFlag32();
   /**
    * Panel address is the value and show-size is the flag; the field starts from byte 0.
    */
   private final CounterFlag8 addressAndShow    = new CounterFlag8(MathUtils.getByte(0));
   /**
    * Bits indexed by the FLAGS_ constants below; the two semaphore bits are stored inverted.
    */
   private final BitField8 flags                = new BitField8();
   private final CounterFlag16 zoneTypeAndFlag = new CounterFlag16();
   
   
   /**
    * Inverted bits: a cleared bit 0 or 1 reads as the semaphore being on, while bit 2 is read as
    * stored.
    */
   private static final int FLAGS_SEM_AVAILABLE    = 0;
   private static final int FLAGS_SEM_PARK_CLOSE   = 1;
   private static final int FLAGS_SEND_COUNTER_CHANGE = 2;
   
   public ParkingDisplayBean()
   {
      this(null);
   }

   public ParkingDisplayBean(DisplayReaderStatus status)
   {
      // A null status is replaced by a new ParkingDisplayStatus, so the superclass always gets a
      // status.
      super(status == null ? new ParkingDisplayStatus() : status);
      setTypology((byte) 37);
   }
   
   @Override
   protected void marshallExtended(ByteStore store)
   {
      // Writes from the start of the extended block; the order int, byte, byte, short must stay
      // identical to unmarshallExtended.
      store.rewind();
      store.putInt(this.zoneIdAndLine.get());
      store.putByte(this.addressAndShow.get());
      store.putByte(this.flags.get());
      store.putShort(this.zoneTypeAndFlag.get());
   }

   @Override
   protected void unmarshallExtended(ByteStore store)
   {
      // Reads in the order marshallExtended wrote; reordering either method shifts every later
      // field.
      store.rewind();
      this.zoneIdAndLine.set(store.getInt());
      this.addressAndShow.set(store.getByte());
      this.flags.set(store.getByte());
      this.zoneTypeAndFlag.set(store.getShort());
   }

   public int getZoneId()
   {
      return this.zoneIdAndLine.getValue();
   }

   public void setZoneId(int id)
   {
      this.zoneIdAndLine.setValue(id);
   }

   public short getZoneType()
   {
      return this.zoneTypeAndFlag.getValue();
   }

   public void setZoneType(short type)
   {
      this.zoneTypeAndFlag.setValue(type);
   }

   public BeanKey getCountZone()
   {
      return new BeanKey(getZoneType(), getZoneId());
   }

   /**
    * The key must not be null, since its type and id are read directly.
    */
   public void setCountZone(BeanKey key)
   {
      setZoneType(key.type);
      setZoneId(key.id);
   }

   public boolean isSingleLine()
   {
      return this.zoneIdAndLine.getFlag();
   }

   public void setSingleLine(boolean value)
   {
      this.zoneIdAndLine.setFlag(value);
   }
   
   public void setAvailableSemaphore(boolean value)
   {
      // Stored negated: passing true clears bit 0 and passing false sets it.
      this.flags.set(FLAGS_SEM_AVAILABLE, !value);
   }

   public boolean isAvailableSemaphore()
   {
      return !this.flags.get(FLAGS_SEM_AVAILABLE);
   }
   
   public void setParkingCloseSemaphore(boolean value)
   {
      this.flags.set(FLAGS_SEM_PARK_CLOSE, !value);
   }

   public boolean isParkingCloseSemaphore()
   {
      return !this.flags.get(FLAGS_SEM_PARK_CLOSE);
   }
   
   public void setSendCounterChange(boolean value)
   {
      // Unlike the semaphores, this bit is stored as given.
      this.flags.set(FLAGS_SEND_COUNTER_CHANGE, value);
   }

   public boolean isSendCounterChange()
   {
      return this.flags.get(FLAGS_SEND_COUNTER_CHANGE);
   }
   
   
   @Override
   public String toString()
   {
      String string = "\n\t{" + ParkingDisplayBean.class.getName() + ":[zone=" + getCountZone() + ",panelAddress=" +
                                getPanelAddress() + ",singleLine=" + isSingleLine() + ",showSize=" + isShowSize() +
                                ",availSem=" + isAvailableSemaphore() + ",closeSem=" + isParkingCloseSemaphore() +
                                ",sendChange=" + isSendCounterChange() + "]}";
      return string + super.toString();
   }

   public int getPanelAddress()
   {
      return this.addressAndShow.getValue();
   }

   public void setPanelAddress(int address)
   {
      // Addresses outside 0..15 are ignored silently; for example, 16 leaves the previous address
      // unchanged.
      if (address < MIN_PANEL_ADDRESS || address > MAX_PANEL_ADDRESS) return;
      this.addressAndShow.setValue(MathUtils.getByte(address));
   }

   public boolean isShowSize()
   {
      return this.addressAndShow.getFlag();
   }

   public void setShowSize(boolean value)
   {
      this.addressAndShow.setFlag(value);
   }
   
   
   @Override
   public Object cloneTemplate() throws CloneNotSupportedException
   {
      ParkingDisplayBean bean = (ParkingDisplayBean) super.cloneTemplate();
      // Copies the packed values as raw numbers, so the address, flags and zone of the clone match
      // this bean.
      bean.addressAndShow.set(this.addressAndShow.get());
      bean.zoneIdAndLine.set(this.zoneIdAndLine.get());
      bean.flags.set(this.flags.get());
      bean.zoneTypeAndFlag.set(this.zoneTypeAndFlag.get());
      return bean;
   }

   @Override
   public void writeReferences(ReferenceWriter writer)
   {
      super.writeReferences(writer);
      // Zone is exported by id and type so that it can be linked after all beans exist.
      writer.set2ndPassBean("zone", getZoneId(), getZoneType());
   }

   @Override
   public void readReferences1stPass(ReferenceReader reader)
   {
      super.readReferences1stPass(reader);
      // Clears the zone in the first pass so that a stale id is not kept until the second pass
      // resolves it.
      setZoneId(0);
      setZoneType((short)0);
   }

   @Override
   public void readReferences2ndPass(ReferenceReader reader)
   {
      super.readReferences2ndPass(reader);
      BeanKey beanKey = reader.getBeanKey("zone");
      // With no "zone" entry, the id and type come from a default BeanKey.
      if (beanKey == null) beanKey = new BeanKey();
      setZoneId(beanKey.id);
      setZoneType(beanKey.type);
   }
}
