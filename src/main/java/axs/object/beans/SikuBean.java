/*
 * Extends TADeviceBean with five one-byte settings: typology, a raw flag byte, gate output
 * address, gate output seconds and online modality. They are appended to the inherited extended
 * buffer in that fixed order and read back in the same order. Every setter except the flag byte
 * accepts only values in its allowed range or set and otherwise silently keeps the current value,
 * so a bad byte in the buffer leaves the previous or default setting in place. Parallel string
 * tables turn typology and modality codes into display names. The send-configuration switch lives
 * in the terminal settings as an inverted table-disabled flag.
 */
package axs.object.beans;

import axs.object.status.SikuStatus;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.TextUtils;

public class SikuBean extends TADeviceBean
{
	private final static long serialVersionUID = -1235062681680180263L;
	private final BitField8 flags = new BitField8();
	
	// typologies
	public final static byte TYPO_SIKU4	  = 0;
	public final static byte TYPO_KA_03	  = 1;
	public final static byte TYPO_KE_12	  = 2;
	public final static byte TYPO_CLOCK	  = 3;
	public final static byte TYPO_KP_01	  = 4;
	public final static byte TYPO_KP_02	  = 5;
	public final static byte TYPO_GONGT3  = 6;
	public final static byte TYPO_GONGT4  = 7;
	
	/**
	 * Indexed by the TYPO_ constants, which run from 0 to 7. setTypo accepts exactly the indexes
	 * of this array, so a new typology needs both a constant and a name here.
	 */
	public static String[] TYPO = { "SIKU4", "KA-03", "KE-12", "CLOCK", "KP-01", "KP-02", "GONGT3", "GONGT4" };
	
	////////////////////////////
	// SIKU type             //
	/////////////////////////
	private byte typo = TYPO_SIKU4 ;
	
	////////////////////////////////////////
	// SIKU GATE_OUT_ADDR                //
	///////////////////////////////////////
	public final static byte GATE_OUT_ADDR_MIN = 0;
	public final static byte GATE_OUT_ADDR_DEF = 1;
	public final static byte GATE_OUT_ADDR_MAX = 4;
	private byte gateOutAddr = GATE_OUT_ADDR_DEF;
	
	///////////////////////////////////////
	// SIKU GATE_OUT_SEC                //
	//////////////////////////////////////
	public final static byte GATE_OUT_SEC_MIN = 0;
	public final static byte GATE_OUT_SEC_DEF = 5;
	public final static byte GATE_OUT_SEC_MAX = 99;	
	
	private byte gateOutSec = GATE_OUT_SEC_DEF;

	//////////////////////////////////////////////
	// SIKU ONLINE_MODALITY                    //
	////////////////////////////////////////////
	public final static byte MODALITY_OFFLINE 	= 0;
	public final static byte MODALITY_ONLINE1	= 1;
	public final static byte MODALITY_ONLINE2	= 2;
	public final static byte MODALITY_ONLINE3	= 3;
	public final static byte MODALITY_ONLINE4	= 4;
	public final static byte MODALITY_ONLINE5	= 5;
	public final static byte MODALITY_ONLINE	= 6;
	public final static byte MODALITY_RAW	= 7;
	
	public final static byte MODALITY_DEFAULT	= MODALITY_ONLINE;
	/**
	 * The set of values accepted by setOnlineModality. Each value equals its position, which lets
	 * getOnlineModalityToString use a modality code directly as an index into MODALITY.
	 */
	public static byte[] ONLINE_MODALITY = new byte[]{	MODALITY_OFFLINE,
														MODALITY_ONLINE1,
														MODALITY_ONLINE2,
														MODALITY_ONLINE3,
														MODALITY_ONLINE4,
														MODALITY_ONLINE5,
														MODALITY_ONLINE,
														MODALITY_RAW,};

	public static String[] MODALITY  = { "OFFLINE", "ONLINE_1S", "ONLINE_2S", "ONLINE_3S", "ONLINE_4S", "ONLINE_5S", "ONLINE_ONLY", "ONLINE_RAW" };

	private byte onlineModality = MODALITY_DEFAULT;

	//constructors
	public SikuBean()
	{
		this(new SikuStatus());
	}
	
	protected SikuBean( final Status status )
	{
		super( status );
		// A new bean starts with configuration sending off, meaning its terminal settings table is
		// disabled.
		setSendConfiguration( false );
	}

    protected void marshallExtended()
	{
		super.marshallExtended();

		extended.putByte(getTypo());
		extended.putByte(flags.get());
		extended.putByte(getGateOutAddr());
		extended.putByte(getGateOutSec());
		extended.putByte(getOnlineModality());

    	
    	// Records the space left in the extended buffer after these five bytes as the free space.
    	this.setFree(extended.available());
	}
	
	protected void unmarshallExtended()
	{
		super.unmarshallExtended();

		// The read order must mirror marshallExtended. A value that fails a setter's check is
		// dropped: for example, a gateOutSec byte of 120 exceeds 99, so the previous value, 5 by
		// default, stays.
		setTypo(extended.getByte());
		// The flag byte is taken verbatim, with no range check.
		flags.set(extended.getByte());
		setGateOutAddr(extended.getByte());
		setGateOutSec(extended.getByte());
		setOnlineModality(extended.getByte());

		this.setFree(extended.available());
	}

    public String getTypeString()
    {
        return getTypoString();
    }
    
    public String getTypoString()
    {
    	return getTypoString(getTypo());
    }
    
    public static String getTypoString(byte typo)
    {
    	return TextUtils.getString(TYPO , typo);
    }

	public String toString()
	{
		String buffer = new String();
		buffer += "\n\t{" + SikuBean.class.getName() + ":[";
		buffer += getTypoString();
		buffer += ",not.checksum=" + isNotChecksum();
		buffer += ",gateOutAddr=" + getGateOutAddr();
		buffer += ",gateOutSec=" + getGateOutSec();
		buffer += "," + getOnlineModalityToString();

		buffer += "]}";
		
		return buffer + super.toString();
	}
	
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		SikuBean clone = (SikuBean) super.cloneTemplate();
		
		clone.setTypo(this.getTypo());

		// Flags are copied as one raw byte, so every bit carries over.
		clone.flags.set(this.flags.get());
		
		clone.setGateOutAddr(this.getGateOutAddr());

		clone.setGateOutSec(this.getGateOutSec());

		clone.setOnlineModality(this.getOnlineModality());

		return clone;
	}
	
	
	/******************************************************************
	 * Gestione bean
	 ******************************************************************/
	public byte getTypo()
	{
		return typo;
	}

	public void setTypo(byte typo)
	{
		// Accepts 0 to 7. Anything else, including negative bytes, leaves the typology unchanged.
		if(0<=typo && typo<TYPO.length)
		{
			this.typo = typo;
		}
	}

	public boolean isNotChecksum()
	{
		// True only for the GONGT3 and GONGT4 typologies.
		return getTypo()==TYPO_GONGT3 || getTypo()==TYPO_GONGT4;
	}
    
    public final int getMaxInput()
    {
    	// The limits are looked up by bean type in BaseBeanMetaData, not by typology.
    	return BaseBeanMetaData.getMaxInput(getType());
    }
    
    public final int getMaxOutput()
    {
    	return BaseBeanMetaData.getMaxOutput(getType());
    }

	public boolean isSendConfiguration()
	{
		// Returns the inverse of the terminal settings' tableDisabled flag.
		return !getTerminalSettings().isTableDisabled();
	}

	public void setSendConfiguration(boolean sc)
	{
		getTerminalSettings().setTableDisabled(!sc);
	}

	public void setLegacyDeviceTerminalSettings(ChorusTerminalSettings terminalSettings)
	{
		// Saves the current switch before the superclass installs the new settings, then reapplies
		// it to whatever settings are now held. A bean sending configuration therefore keeps
		// sending, even if the incoming settings have their table disabled.
		boolean sc = isSendConfiguration();
		super.setLegacyDeviceTerminalSettings(terminalSettings);
		setSendConfiguration(sc);
	}

	public void setGateOutAddr(byte gateOutAddr)
	{
		// Inclusive range 0 to 4.
		if (GATE_OUT_ADDR_MIN <= gateOutAddr && gateOutAddr <= GATE_OUT_ADDR_MAX )
		{
			this.gateOutAddr = gateOutAddr;
		}
	}

	public void setGateOutSec(byte gateOutSec)
	{
		// Inclusive range 0 to 99. Because byte is signed, negative values fail the lower bound.
		if (GATE_OUT_SEC_MIN <= gateOutSec && gateOutSec <= GATE_OUT_SEC_MAX )
		{
			this.gateOutSec = gateOutSec;
		}
	}


	public void setOnlineModality(byte onlineModality)
	{
		// Accepts only values listed in ONLINE_MODALITY.
		if( ArrayUtils.indexOf(ONLINE_MODALITY, onlineModality) != -1 )
		{
			this.onlineModality = onlineModality;
		}
	}
	
	public String getOnlineModalityToString()
	{
		// For example, MODALITY_ONLINE (6) maps to "ONLINE_ONLY".
		return TextUtils.getString(MODALITY,getOnlineModality());
	}
	
	
	
	public byte getGateOutAddr()
	{
		return gateOutAddr;
	}

	public byte getGateOutSec()
	{
		return gateOutSec;
	}

	public byte getOnlineModality()
	{
		return onlineModality;
	}
}
