/*
 * Holds a zone's configuration on top of AxsBean and converts it to and from a fixed-layout
 * ByteStore record. marshal and unmarshal walk the same field order that getBeanSize counts, then
 * step over 0x6A bytes of padding, so a new field must go in the same position in all three
 * methods. Setters check ranges and silently ignore bad or null input, and TimeField setters copy
 * values into the bean's own final instances, which cloneTemplate relies on. unmarshal restores a
 * nibble index before maxUser so that a stored zero maxUser can be replaced from a lookup table.
 */
package axs.object.beans;

import axs.db.util.ValueFlags8;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.ZoneStatus;
import axs.util.BitField32;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.TimeField;

public class ZoneBean extends AxsBean implements IClassBean
{
  static final long serialVersionUID = -6950456080298742612L;

  /**
   * Typology codes. setTypology accepts only TYPO_APB to TYPO_MAX_VALUE, and TYPOS gives the label
   * for each code by index.
   */
  public final static byte TYPO_APB = 0;
  public final static byte TYPO_GATE = 1;
  public final static byte TYPO_INPUT = 2;
  public final static byte TYPO_SEC = 3;
  public final static byte TYPO_MAX_VALUE = 3;
  public final static String TYPOS[] = {"APB","GATE","INPUT","SEC"};

  public final static int MIN_USER_MIN = 0;
  public final static int MIN_USER_MAX = 15;
  public final static int MAX_USER_MIN = 0;
  public final static int MAX_USER_MAX = 131072;

  /**
   * Lookup table indexed by the four-bit maxIndx. It is read only when a zero maxUser arrives
   * while maxIndx is above 0; for example, index 5 yields 6.
   */
  private final static int MAX_USER_VALUES[] = {0,2,3,4,5,6,7,8,9,10,15,20,25,50,178,200};

  private boolean external;
  
  // reserved[15:10]:maxDisableSensor[9:0]
  private short sensorData;
  
  private int secId;
	private byte typology = TYPO_APB;
	private int minUser = MIN_USER_MIN;
	/**
	 * Four-bit index into MAX_USER_VALUES, packed next to minUser in one marshalled byte.
	 * setMaxUser clears it once a count is stored.
	 */
	private int maxIndx = 0;
	private int maxUser = MAX_USER_MIN;
	/**
	 * Bits 1 to 5 disable the per-category user counters, because a set bit means disabled. Bits 6
	 * and 7 turn on the counter-change and user-info sends. Zero leaves every counter enabled and
	 * both sends off.
	 */
	private byte flags = 0;
	private int apbGroupId = 0;
	private final TimeField autoCleanUpTime = new TimeField(0,2);
	/**
	 * Packed booleans. Only bit 0 is used here, and it is stored inverted so the zero default
	 * means reset on wrong size is on.
	 */
	private final BitField32 bools = new BitField32();
  private final TimeField maxZoneStayTime = new TimeField();
  
  private final TimeField minUserTimeoutOnRevert = new TimeField();
  private final TimeField minUserTimeoutOnChange = new TimeField(5,1);
  private final TimeField maxUserTimeoutOnRevert = new TimeField();
  private final TimeField maxUserTimeoutOnChange = new TimeField();

  private final TimeField emptyTimeoutOnRevertAndEmpty = new TimeField();
  private final TimeField emptyTimeoutOnRevert = new TimeField();
  private final TimeField emptyTimeoutOnChangeAndEmpty = new TimeField();
  private final TimeField emptyTimeoutOnChange = new TimeField();

  // bit[9:0] = maxDisableSensor
  public final static int MIN_DISABLE_SENSOR = 0;
  public final static int MAX_DISABLE_SENSOR = 999;
  /**
   * The low ten bits hold maxDisableSensor, so raw values up to 1023 fit, although the setter
   * accepts only 0 to 999. FLAG_SENSOR_MASK keeps the upper six bits when that field is updated.
   */
  private final static int DISABLE_SENSOR_MASK = 0x03FF;
  private final static int FLAG_SENSOR_MASK = 0xFC00;

	public ZoneBean()
	{
		this(null);
	}

	public ZoneBean(ZoneStatus zoneStatus) 
	{
		// A null status is replaced by a fresh ZoneStatus so that getZoneStatus has a ZoneStatus
		// to cast. The three event sends set next then start disabled.
		super(zoneStatus == null ? new ZoneStatus() : zoneStatus);
		setSendCounterError(false);
		setSendImpossibleControl(false);
		setSendEmpty(false);
	}
	
	/**
	 * The event send flags live in the shared event configuration under fixed indices 13, 14 and
	 * 27. Each getter and its setter must use the same index.
	 */
	public boolean isSendCounterError()
	{
		return getEventCfg().getSend(13);
	}
	
  public boolean isSendImpossibleControl()
  {
    return getEventCfg().getSend(14);
  }
  
	public boolean isSendEmpty()
	{
		return getEventCfg().getSend(27);
	}
	
	public void setSendCounterError(boolean val)
	{
		getEventCfg().setSend(13, val);
	}
	
  public void setSendImpossibleControl(boolean val)
  {
    getEventCfg().setSend(14, val);
  }
  
	public void setSendEmpty(boolean val)
	{
		getEventCfg().setSend(27, val);
	}
	
  private int getFreeSpace()
  {
    // Fixed count of padding bytes after the zone fields. Both marshal methods skip it, and both
    // size methods add it.
    return 0x6A;
  }
  
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace()+getFreeSpace();
	}
	
	public int getBeanSize()
	{
		// Adds what marshal writes after super's part: 31 bytes of fields plus 0x6A (106) of
		// padding, 137 in all. Each commented entry must match one put call, in order.
		return super.getBeanSize() +
		  1 + // external | typology
		  1 + // minUser | maxIndx
		  1 + // maxZoneStayTime
		  2 + // sensorData
		  4 + // secId
		  4 + // maxUser
		  1 + // flags
		  4 + // apbGroupId
		  1 + // autoCleanUpTime
		  4 + // bools
		  1 + // minUserTimeoutOnRevert
		  1 + // minUserTimeoutOnChange
		  1 + // maxUserTimeoutOnRevert
		  1 + // maxUserTimeoutOnChange
		  1 + // emptyTimeoutOnRevertAndEmpty
		  1 + // emptyTimeoutOnRevert
		  1 + // emptyTimeoutOnChangeAndEmpty
		  1 + // emptyTimeoutOnChange
      getFreeSpace()
      ;
	}
	
	public void marshal(ByteStore buf)
	{
		super.marshal(buf);
		// Typology and the external flag share one byte through ValueFlags8. The next byte packs
		// minUser and maxIndx as two nibbles, which is why minUser is limited to 0..15.
		buf.putByte(new ValueFlags8(getTypology(),isExternal()).get());
		buf.putByte(MathUtils.getByte((byte)getMinUser(),(byte)getMaxIndx()));
		buf.putByte(getMaxZoneStayTime().get());
		// sensorData is written whole, so its upper six bits travel along with maxDisableSensor.
		buf.putShort(sensorData);
		buf.putInt(getSecId());
		buf.putInt(getMaxUser());
		buf.putByte(flags);
		buf.putInt(getApbGroupId());
		buf.putByte(getCleanTime().get());
		buf.putInt(bools.get());
		buf.putByte(getMinUserTimeoutOnRevert().get());          
		buf.putByte(getMinUserTimeoutOnChange().get());          
		buf.putByte(getMaxUserTimeoutOnRevert().get());          
		buf.putByte(getMaxUserTimeoutOnChange().get());          
		buf.putByte(getEmptyTimeoutOnRevertAndEmpty().get());
		buf.putByte(getEmptyTimeoutOnRevert().get());      
		buf.putByte(getEmptyTimeoutOnChangeAndEmpty().get());
		buf.putByte(getEmptyTimeoutOnChange().get());      
    buf.move(getFreeSpace());
	}
	
	public void unmarshal(ByteStore buf)
	{
		// Reads in exactly the order marshal writes; any mismatch shifts every later field.
		super.unmarshal(buf);
		ValueFlags8 vf8 = new ValueFlags8(buf.getByte());
		setExternal(vf8.isFlag());	
		setTypology(vf8.getValue());	

		// Both values come from one byte, left and right nibble; for example, nibbles 3 and 5 give
		// minUser 3 and maxIndx 5. maxIndx must be set before setMaxUser below, which may read it.
		byte minUsersAndMaxIndx = buf.getByte();
		setMinUser(MathUtils.getLeftNibble(minUsersAndMaxIndx));
		setMaxIndx(MathUtils.getRightNibble(minUsersAndMaxIndx));

		getMaxZoneStayTime().set(buf.getByte());
		sensorData = buf.getShort();
		
		setSecId(buf.getInt());
		// If the stored maxUser is 0 and maxIndx is 5, setMaxUser stores MAX_USER_VALUES[5] = 6
		// and clears maxIndx. A value above MAX_USER_MAX is ignored, so the previous maxUser and
		// the index stay.
		setMaxUser(buf.getInt());
		
		flags = buf.getByte();
		setApbGroupId(buf.getInt());
		
		getCleanTime().set(buf.getByte());
    
		bools.set(buf.getInt());
    
		getMinUserTimeoutOnRevert().set(buf.getByte());
		getMinUserTimeoutOnChange().set(buf.getByte());
		getMaxUserTimeoutOnRevert().set(buf.getByte());
		getMaxUserTimeoutOnChange().set(buf.getByte());
		getEmptyTimeoutOnRevertAndEmpty().set(buf.getByte());
		getEmptyTimeoutOnRevert().set(buf.getByte());
		getEmptyTimeoutOnChangeAndEmpty().set(buf.getByte());
		getEmptyTimeoutOnChange().set(buf.getByte());

    buf.move(getFreeSpace());
	}
	
	public short getType()
	{
		return 2;
	}

	public int getParentId()
	{
		// The parent is the zone's secId, so changing secId also changes the parent.
		return secId;
	}

	public boolean isExternal()
	{
		return external;
	}

	public void setExternal(boolean val)
	{
		external = val;
	}

	public byte getCode()
	{
		try
		{
			// Treats the acronym as a numeric code. Text that is not an integer in -128..127, such
			// as "ABC" or "200", makes parseByte throw, and the code falls back to 0.
			return Byte.parseByte(getAcronym());
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	public ZoneStatus getZoneStatus()
	{
		return (ZoneStatus)getStatus();
	}
	
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		ZoneBean bean = (ZoneBean)super.cloneTemplate();
		
		// The TimeField setters and bools.set copy values, not references, so the clone does not
		// share these objects with the source.
		bean.setExternal(isExternal());
		bean.setTypology(getTypology());
		bean.setNetDeviceId(getNetDeviceId());
		
		bean.setSecId(getSecId());
		
    // sensorData and flags are assigned directly because their setters cover only some of their
    // bits.
    bean.sensorData = sensorData;
    
		bean.setMaxZoneStayTime(getMaxZoneStayTime());

		bean.setMinUser(getMinUser());
		bean.setMaxUser(getMaxUser());
		bean.flags = flags;
		
		bean.setApbGroupId(getApbGroupId());
		bean.setCleanTime(getCleanTime());
		
    bean.bools.set(bools.get());
    
		bean.setMinUserTimeoutOnRevert(getMinUserTimeoutOnRevert());
		bean.setMinUserTimeoutOnChange(getMinUserTimeoutOnChange());
		bean.setMaxUserTimeoutOnRevert(getMaxUserTimeoutOnRevert());
		bean.setMaxUserTimeoutOnChange(getMaxUserTimeoutOnChange());
		bean.setEmptyTimeoutOnRevertAndEmpty(getEmptyTimeoutOnRevertAndEmpty());
		bean.setEmptyTimeoutOnRevert(getEmptyTimeoutOnRevert());
		bean.setEmptyTimeoutOnChangeAndEmpty(getEmptyTimeoutOnChangeAndEmpty());
		bean.setEmptyTimeoutOnChange(getEmptyTimeoutOnChange());
		
		return bean;
	}

	public int getSecId()
	{
		return secId;
	}

	public void setSecId(int val)
	{
		secId = val;
	}

	public boolean isPeerToPeer()
	{
		// True when no network device is assigned (id 0), or when the zone is APB whatever its
		// device.
		return getNetDeviceId() == 0 || getTypology() == TYPO_APB;
	}
	
	public byte getTypology()
	{
		return typology;
	}

	public void setTypology(byte val)
	{
		// An out-of-range code is ignored, so unmarshalling a bad value keeps the previous
		// typology.
		if(val < TYPO_APB || val > TYPO_MAX_VALUE)
			return;
		
		typology = val;
	}

	/**
	 * Prints the clamped maxDisableSensor and the parsed code rather than the raw stored values,
	 * then appends super's text.
	 */
	public String toString()
	{
		return "\n\t{"+ZoneBean.class.getName()+
			":[external="+isExternal()+
			",maxDisableSensor="+getMaxDisableSensor()+
			",secId="+getSecId()+
			",code="+getCode()+
			",typology="+getTypology()+
			",maxZoneStayTime="+getMaxZoneStayTime()+
      ",minUsers="+getMinUser()+
      ",maxUsers="+getMaxUser()+
			",apbGroupId="+getApbGroupId()+
			",cleanTime="+getCleanTime()+
			",minUserTimeoutOnRevert="+getMinUserTimeoutOnRevert()+
			",minUserTimeoutOnChnage="+getMinUserTimeoutOnChange()+
			",maxUserTimeoutOnRevert="+getMaxUserTimeoutOnRevert()+
			",maxUserTimeoutOnChange="+getMaxUserTimeoutOnChange()+
      ",emptyTimeoutOnRevertAndEmpty="+getEmptyTimeoutOnRevertAndEmpty()+
      ",emptyTimeoutOnRevert="+getEmptyTimeoutOnRevert()+
      ",emptyTimeoutOnChangeAndEmpty="+getEmptyTimeoutOnChangeAndEmpty()+
      ",emptyTimeoutOnChange="+getEmptyTimeoutOnChange()+
			"]}"+super.toString();
	}
	
  public String getClassName()
  {
    return "axs.field.daemon.apb.ZoneRemote";
  }

  // MAX_DISABLE_SENSOR = 0..999
  public int getMaxDisableSensor()
  {
    // Masks off the upper six bits, then clamps; raw low bits of 1023 read as 999.
    int ret = sensorData&DISABLE_SENSOR_MASK;
    if(ret > MAX_DISABLE_SENSOR)
      ret = MAX_DISABLE_SENSOR;
    return ret;
  }

  public void setMaxDisableSensor(int val)
  {
    // A value outside 0..999 is dropped silently. Otherwise the low ten bits are replaced and the
    // upper six kept; for example, sensorData 0x0400 with val 999 becomes 0x07E7.
    if(val < MIN_DISABLE_SENSOR || val > MAX_DISABLE_SENSOR)
      return;
    
    sensorData = (short)((sensorData&FLAG_SENSOR_MASK) | (val&DISABLE_SENSOR_MASK));
  }

	public TimeField getMaxZoneStayTime()
	{
		return maxZoneStayTime;
	}

	public void setMaxZoneStayTime(TimeField val)
	{
		// Every TimeField setter ignores null and copies the value into the bean's own final
		// field, so the instance returned by the getter is never swapped.
		if(val == null)
			return;
		
		maxZoneStayTime.set(val.get());
	}
	
  public int getMaxUser()
  {
    return maxUser;
  }

  public void setMaxUser(int val)
  {
    // A value outside 0..131072 is ignored, and maxIndx is left as it was.
    if(val < MAX_USER_MIN || val > MAX_USER_MAX)
      return;
 
    // a zero value falls back to the table entry selected by the stored index
    if(val == 0 && getMaxIndx() > 0)
      val = MAX_USER_VALUES[getMaxIndx()];

    maxUser = val;
    // Once the index is cleared, marshal writes 0 in its nibble, and a later zero maxUser stays
    // zero.
    setMaxIndx(0);
  }
	
  public int getMinUser()
  {
    return minUser;
  }

  public void setMinUser(int val)
  {
    if(val < MIN_USER_MIN || val > MIN_USER_MAX)
      return;
    
    minUser = val;
  }

	private int getMaxIndx()
	{
		return maxIndx;
	}

	private void setMaxIndx(int val)
	{
		// Keeps only four bits to match the nibble it is marshalled into; for example, 18 becomes
		// 2.
		maxIndx = val&0x000F;
	}

  public boolean isUserCounterEnabled(byte indx)
  {
    // Bits are stored inverted: a clear bit means the counter at that index is enabled.
    return !TextUtils.getBit(flags,indx);
  }

  public boolean isUserCounterEmployee()
  {
    return !TextUtils.getBit(flags,1);
  }

  public void setUserCounterEmployee(boolean val)
  {
    // Inverts val before storing so that an enabled counter leaves its bit at zero. Bits 2 to 5
    // below follow the same rule.
    flags = TextUtils.setBit(flags,1,!val);
  }

  public boolean isUserCounterVisitor()
  {
    return !TextUtils.getBit(flags,2);
  }

  public void setUserCounterVisitor(boolean val)
  {
    flags = TextUtils.setBit(flags,2,!val);
  }

  public boolean isUserCounterVehicle()
  {
    return !TextUtils.getBit(flags,3);
  }

  public void setUserCounterVehicle(boolean val)
  {
    flags = TextUtils.setBit(flags,3,!val);
  }
  
  public boolean isUserCounterExternal()
  {
    return !TextUtils.getBit(flags,4);
  }

  public void setUserCounterExternal(boolean val)
  {
    flags = TextUtils.setBit(flags,4,!val);
  }

  public boolean isUserCounterPartecipant()
  {
    return !TextUtils.getBit(flags,5);
  }

  public void setUserCounterPartecipant(boolean val)
  {
    flags = TextUtils.setBit(flags,5,!val);
  }
  
  public boolean isSendCounterChange()
  {
    return TextUtils.getBit(flags,6);
  }

  public void setSendCounterChange(boolean val)
  {
    // Unlike bits 1 to 5, bits 6 and 7 are stored as given.
    flags = TextUtils.setBit(flags,6,val);
  }
  
	public boolean isSendUserInfo()
	{
    return TextUtils.getBit(flags,7);
	}
	
  public void setSendUserInfo(boolean val)
  {
    flags = TextUtils.setBit(flags,7,val);
  }

  public boolean isResetOnWrongSize()
  {
    // Bit 0 is inverted, so the zeroed default reads as true.
    return !bools.get(0);
  }
  
	public void setResetOnWrongSize(boolean val)
	{
		bools.set(0,!val);
	}

	public int getApbGroupId()
	{
		return apbGroupId;
	}

	public void setApbGroupId(int val)
	{
		apbGroupId = val;
	}
	
	public void setCleanTime(TimeField val)
	{
		if(val == null)
			return;
		
		autoCleanUpTime.set(val.get());
	}
	
	public TimeField getCleanTime()
	{
		return autoCleanUpTime;
	}
	
  public boolean isSendMaxNumPeople()
  {
    return getEventCfg().getSend(15);
  }
  
  public boolean isSendMinNumPeople()
  {
    return getEventCfg().getSend(16);
  }
  
  public boolean isSendMaxStayTime()
  {
    return getEventCfg().getSend(26);
  }

  public void writeReferences(ReferenceWriter refWriter)
  {
    super.writeReferences(refWriter);
    // Records secId under the key "secId". readReferences1stPass reads the same key back into
    // secId, so the two keys must stay equal.
    refWriter.set1stPassAxsBean("secId", getSecId());
  }

  public void readReferences1stPass(ReferenceReader refReader)
  {
    super.readReferences1stPass(refReader);
    setSecId(refReader.getBeanId("secId"));
  }

	public TimeField getMinUserTimeoutOnRevert()
	{
		return minUserTimeoutOnRevert;
	}
	
	public void setMinUserTimeoutOnRevert(TimeField val)
	{
		if(val == null)
			return;
		
		minUserTimeoutOnRevert.set(val.get());
	}
	
  public TimeField getMinUserTimeoutOnChange()
  {
    return minUserTimeoutOnChange;
  }
  
  public void setMinUserTimeoutOnChange(TimeField val)
  {
    if(val == null)
      return;
    
    minUserTimeoutOnChange.set(val.get());
  }

  public TimeField getMaxUserTimeoutOnRevert()
	{
		return maxUserTimeoutOnRevert;
	}
	
	public void setMaxUserTimeoutOnRevert(TimeField val)
	{
		if(val == null)
			return;
		
		maxUserTimeoutOnRevert.set(val.get());
	}

	public TimeField getMaxUserTimeoutOnChange()
	{
		return maxUserTimeoutOnChange;
	}
	
	public void setMaxUserTimeoutOnChange(TimeField val)
	{
		if(val == null)
			return;
		
		maxUserTimeoutOnChange.set(val.get());
	}
	
	public TimeField getEmptyTimeoutOnRevertAndEmpty()
	{
		return emptyTimeoutOnRevertAndEmpty;
	}

	public void setEmptyTimeoutOnRevertAndEmpty(TimeField val)
	{
		if(val == null)
			return;
		
		emptyTimeoutOnRevertAndEmpty.set(val.get());
	}

	public TimeField getEmptyTimeoutOnRevert()
	{
		return emptyTimeoutOnRevert;
	}
	
	public void setEmptyTimeoutOnRevert(TimeField val)
	{
		if(val == null)
			return;
		
		emptyTimeoutOnRevert.set(val.get());
	}
	
	public TimeField getEmptyTimeoutOnChangeAndEmpty()
	{
		return emptyTimeoutOnChangeAndEmpty;
	}
	
	public void setEmptyTimeoutOnChangeAndEmpty(TimeField val)
	{
		if(val == null)
			return;
		
		emptyTimeoutOnChangeAndEmpty.set(val.get());
	}

	public TimeField getEmptyTimeoutOnChange()
	{
		return emptyTimeoutOnChange;
	}
	
	public void setEmptyTimeoutOnChange(TimeField val)
	{
		if(val == null)
			return;
		
		emptyTimeoutOnChange.set(val.get());
	}
}
