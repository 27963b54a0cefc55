/*
 * Holds the configuration of one physical input and writes it to, or reads it from, a ByteStore
 * after the fields of IOPortBean. The configuration covers typology (analog, digital or balanced),
 * normality (normally closed or open), a retain value, a zone-following flag, three flag bits, an
 * alarm timeout and an alarm delay. marshal and unmarshal must keep the same field order, and
 * getBeanSize must equal the bytes they add. Setters ignore out-of-range values, so the field
 * keeps its old value. A nonzero alarm timeout and a nonzero alarm delay exclude each other:
 * setting either one zeroes the other.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.object.status.InputStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class InputBean extends IOPortBean implements IClassBean, IZoneRelated {
	static final long serialVersionUID = 7430851452960908735L;

	private static final boolean SEND_UNKNOWN_EVENT  = false;
	private static final boolean SEND_INPUT_EVENTS   = false;
	
    public final static byte NORMALLY_CLOSE = 1;
    public final static byte NORMALLY_OPEN  = 2;

    public final static byte MIN_RETAIN     = 0;
    public final static byte MAX_RETAIN     = 100;
    public final static byte DEFAULT_RETAIN = 0;

    public final static byte ANALOGIC = 1;
    public final static byte DIGITAL  = 2;
    public final static byte BALANCED = 3;
    
    public static final int MIN_ALARM_TIMEOUT = 0;
    public static final int MAX_ALARM_TIMEOUT = 999;
    public static final int MIN_ALARM_DELAY = 0;
    public static final int MAX_ALARM_DELAY = 999;
    
    private static final int ALARM_TIMEOUT_MASK = 0x3FF; // low 10 bits: timeout value
    private static final int ALARM_TIMEOUT_FLAGS = 0xFC00; // high 6 bits: preserved flags

    private byte ioTypology     = DIGITAL;
    private byte inputRetain    = DEFAULT_RETAIN;
    private byte inputNormality = NORMALLY_CLOSE;
    private boolean zoneStatusIndependent = false;
    
	/**
	 * Bit indexes into booleanFlags, which is stored as a single byte on the wire.
	 */
	private static final int AUTO_DISABLE = 0;
	private static final int AUTO_REENABLE = 1;
	private static final int LINK_OUT_AS_IN = 2;
	private final BitField8 booleanFlags = new BitField8();
	/**
	 * The low 10 bits hold the alarm timeout. The high 6 bits are carried through unchanged by
	 * setAlarmTimeout.
	 */
	private short timeoutData;
    private short alarmDelay = 0;

    public InputBean() {
    	this(null);
    }

    public InputBean(InputStatus ds) {
    	// A null status is replaced with a fresh InputStatus, so the parent always gets one. The
    	// event-config calls below set defaults for new input beans.
    	super(ds == null ? new InputStatus() : ds);

    	getEventCfg().setSend(3, false);
    	getEventCfg().setSend(5, false);
    	getEventCfg().setSend(6, false);
    	getEventCfg().setSend(7, false);
    	getEventCfg().setSend(8, false);
    	getEventCfg().setSend(9, false);
    	getEventCfg().setSend(11, false);
    	getEventCfg().setSend(14, false);
    	getEventCfg().setSend(22, false);
    	getEventCfg().setPriority(12, (byte) 0);
    	getEventCfg().setSend(16, false);
    }

	private int getFreeSpace(){
		return 1;
	}

    @Override
    public int getTotalFreeSpace() {
    	return super.getTotalFreeSpace() + getFreeSpace();
    }
    
    @Override
    public int getBeanSize() {
		// Adds 10 bytes to the parent size (2+2+1+1+1+2+1), matching what marshal writes and
		// unmarshal reads.
		return super.getBeanSize() + 
				2 + //MsAlarmTimers
				2 + //AlarmDelay
	            1 + //Normality-Typlogy
	            1 + //Retain and zoneStatusIndependent
	            1 + //boolean flags
	            2 + //alarm timeout data
			    getFreeSpace() + //free space
			    0;
    }

    @Override
    public void marshal(ByteStore stream) {
        super.marshal(stream);

        // These 2 bytes are skipped, not written, and unmarshal skips them the same way, so their
        // content is left as it is.
        stream.move(2); //MsAlarmTimers
        stream.putShort((short)getAlarmDelay());
        stream.putByte(ByteStore.pack(getInputNormality(), getIoTypology()));
        // The retain value never exceeds 100, so it fits in 7 bits and bit 7 carries
        // zoneStatusIndependent. For example, retain 50 with independent true gives 50|0x80 =
        // 0xB2.
        stream.putByte((byte)(int)TextUtils.setBit(getInputRetain(), 7, isZoneStatusIndependent()));
    	stream.putByte(booleanFlags.get());
        stream.putShort(timeoutData);
        stream.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore stream) {
        super.unmarshal(stream);
        stream.move(2);
        setAlarmDelay(stream.getShort());
        byte normType = stream.getByte();
        // Normality comes from the left nibble and typology from the right. Invalid nibbles are
        // rejected by the setters and leave the current values in place.
        setInputNormality(ByteStore.getLeftNibble(normType));
        setIoTypology(ByteStore.getRightNibble(normType));

        byte b = stream.getByte();
        // Masking with 0x7F strips the zone flag from bit 7. For example, 0xB2 gives retain 50 and
        // independent true.
        setInputRetain((byte)(b & 0x7F));
        setZoneStatusIndependent(TextUtils.getBit(b, 7));
    	booleanFlags.set(stream.getByte());
    	// The field is assigned directly, so the stored timeout is not cleared by a nonzero delay
    	// read at 106, and the stored flag bits are kept.
    	timeoutData = stream.getShort();
	    // The reserved byte is skipped to stay aligned with the single byte marshal leaves.
	    stream.move(getFreeSpace());
    }
    
    

    public boolean isBalanced() {
        return getIoTypology() == 3;
    }
    public boolean isAnalogic() {
        return getIoTypology() == 1;
    }
    public boolean isDigital() {
        return getIoTypology() == 2;
    }

    public byte getIoTypology() {
        return ioTypology;
    }

    /**
     * Sets the ioTypology.
     * @param ioTypology The ioTypology to set
     */
    public void setIoTypology(byte ioTypology) {
        // Only ANALOGIC, DIGITAL or BALANCED are accepted; any other value is ignored.
        if(ioTypology == 1 ||  ioTypology == 2 || ioTypology == 3){
            this.ioTypology = ioTypology;
        }
    }

    /**
     * Returns the className.
     * @return String
     */
    @Override
    public String getClassName() {
        return "axs.field.objects.physical.FieldInput";
    }
    public void setClassName(String className) {}

    /**
     * Returns the parent Id
     * @return int
     */
    @Override
    public int getParentId() {
        // The parent is the Fd/Iox the input belongs to, taken from getFdIoxId.
        return getFdIoxId();
    }


   
    /**
     * Returns the retain.
     * @return byte
     */
   
    public byte getInputRetain() {
        return inputRetain;
    }

    /**
     * Sets the retain.
     * @param retain The retain to set
     */
    public void setInputRetain(byte retain) {
        // Accepts 0 to 100 inclusive; values outside that range leave the retain unchanged.
        if ((retain >= InputBean.MIN_RETAIN) && (retain <= InputBean.MAX_RETAIN)) {
            this.inputRetain = retain;
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
        StringBuffer sb =
            new StringBuffer(
                "\n\t{" + 
                axs.object.beans.InputBean.class.getName()
                + ":["
                + "typology=")
                .append(getIoTypology())
                .append(",inputRetain=")
                .append(getInputRetain())
                .append(",inputNormality=")
                .append(getInputNormality())
                .append(",isAutoDisable=")
                .append(isAutoDisable())
                .append(",isAutoReenable=")
                .append(isAutoReenable())
                .append(",alarmTimeout=")
                .append(getAlarmTimeout())
                .append(",alarmDelay=")
                .append(getAlarmDelay())
                .append("]")
                .append("}")
                .append(super.toString());
             	
        return sb.toString();
    }
    public boolean isInputNormallyClose(){
		return (getInputNormality() == NORMALLY_CLOSE) ;
	}
    public boolean isInputNormallyOpen(){
		return (getInputNormality() == NORMALLY_OPEN);
	}
    
    /**
     * Gets the normality
     * @return byte
     */
    public byte getInputNormality() {
		return inputNormality;
	}
    
    /**
     * Check if normality is valid
     * @param normality
     * @return boolean
     */
    public boolean isValidNormality(byte normality) {
		 return ( normality == NORMALLY_CLOSE || normality == NORMALLY_OPEN );
	}
     
    /**
     * Sets the inputNormality.
     * @param b The inputNormality to set
     */
    public void setInputNormality(byte b) {
    	// keep only the low nibble
    	byte inputNormality = (byte)(b & 0xf);
    	// Check validity
    	if (isValidNormality(inputNormality))
       		this.inputNormality = inputNormality;
    }

	@Override
	public boolean isInZone(int zoneId) {
		// An input belongs to exactly one zone, so membership is a direct comparison and
		// getZoneIds returns a single-element array.
		return zoneId == getZoneId();
	}

	@Override
	public int[] getZoneIds() {
		return new int[]{getZoneId()};
	}

	@Override
	public boolean isValidZoneId() {
		// Zero or negative ids count as not assigned.
		return getZoneId() > 0;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		InputBean bean = (InputBean) super.cloneTemplate();
		
		bean.setInputNormality(getInputNormality());
		bean.setInputRetain(getInputRetain());
		bean.setIoTypology(getIoTypology());
		bean.setZoneStatusIndependent(isZoneStatusIndependent());
		// The flag byte is copied raw. Timeout and delay are then set through their setters, so if
		// the source has both nonzero, the delay wins and the copy's timeout becomes 0.
		bean.booleanFlags.set(booleanFlags.get());
		bean.setAlarmTimeout(getAlarmTimeout());
		bean.setAlarmDelay(getAlarmDelay());
		return bean;
	}

	public boolean isFollowZoneStatus()
	{
		return !isZoneStatusIndependent();
	}

	public void setFollowZoneStatus(boolean b)
	{
		setZoneStatusIndependent(!b);
	}

	public boolean isZoneStatusIndependent() {
		return zoneStatusIndependent;
	}

	public void setZoneStatusIndependent(boolean zoneStatusIndependent) {
		this.zoneStatusIndependent = zoneStatusIndependent;
	}

	public boolean isAutoDisable() {
		return booleanFlags.get(AUTO_DISABLE);
	}
	
	public void setAutoDisable(boolean enable) {
		booleanFlags.set(AUTO_DISABLE, enable);
	}
	
	public boolean isAutoReenable() {
		// This bit is stored inverted: a clear bit means re-enable is on. An all-zero flag byte
		// therefore reads as auto-disable off and auto-reenable on.
		return !booleanFlags.get(AUTO_REENABLE);
	}
	
	public void setAutoReenable(boolean enable) {
		booleanFlags.set(AUTO_REENABLE, !enable);
	}
	
	protected final boolean isLinkOutputAsInputImpl() {
		return booleanFlags.get(LINK_OUT_AS_IN);
	}
	
	protected final void setLinkOutputAsInputImpl(boolean b) {
		booleanFlags.set(LINK_OUT_AS_IN, b);
	}
	
	public InputAutoDisableStrategy getAutoDisableStrategy() {
		return InputAutoDisableStrategy.forBean(this);
	}
	
	public void setAutoDisableStrategy(InputAutoDisableStrategy iads) {
		// A null strategy is treated as MANUAL, so the two flags are always written.
		if (iads == null) iads = InputAutoDisableStrategy.MANUAL;
		setAutoDisable(iads.isAutoDisable());
		setAutoReenable(iads.isAutoReenable());
	}

	public int getAlarmTimeout() {
		// 10 bits can hold up to 1023. Larger values are clamped, so 0x03FF reads as 999.
		int timeoutMs = timeoutData & ALARM_TIMEOUT_MASK;
		// extra safe
		if (timeoutMs > MAX_ALARM_TIMEOUT) timeoutMs = MAX_ALARM_TIMEOUT;
		return timeoutMs;
	}
	
	public void setAlarmTimeout(int timeoutMs) {
		if (timeoutMs >= MIN_ALARM_TIMEOUT && timeoutMs <= MAX_ALARM_TIMEOUT) {
			// Keeps the high 6 flag bits and replaces only the value. For example, timeoutData
			// 0x8400 set to 500 becomes 0x85F4.
			short flagBits = (short)(timeoutData & ALARM_TIMEOUT_FLAGS);
			timeoutData = (short)(flagBits | (timeoutMs & ALARM_TIMEOUT_MASK));
			// Zeroing the delay calls setAlarmTimeout(0) in turn, which stops there because a zero
			// timeout is not enabled. This prevents endless recursion.
			if (isAlarmTimeoutEnabled()) disableAlarmDelay();
		}
	}

	public boolean isAlarmTimeoutEnabled() {
		return getAlarmTimeout() > 0;
	}
	
	private void disableAlarmTimeout() {
		setAlarmTimeout(0);
	}
	
	public int getAlarmDelay() {
		return alarmDelay;
	}

	public void setAlarmDelay(int alarmDelay) {
		if (alarmDelay >= MIN_ALARM_DELAY && alarmDelay <= MAX_ALARM_DELAY) {
			// Range-checked to 0 to 999, so the narrowing cast to short never overflows.
			this.alarmDelay = (short)alarmDelay;
			if (isAlarmDelayEnabled()) disableAlarmTimeout();
		}
	}

	public boolean isAlarmDelayEnabled() {
		return getAlarmDelay() > 0;
	}
	
	private void disableAlarmDelay() {
		setAlarmDelay(0);
	}
}
