/*
 * Modem and slave-terminal table serialised into one 78-byte record. prepareBuffer writes two
 * timeouts, the 32 slave-terminal bytes, the status-message flag, the modem type, the 40-byte init
 * string, the slave-response timeout and the pad number, in that order. setRecord reads the same
 * order but steps over the slave-terminal bytes.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

public class Conftab4 extends ConfTable
{
	/**
	 * These are the values stored in the modem type byte; the default is MODEM_HAYES.
	 */
	public static final byte MODEM_NOT_PRESENT = 0;
	public static final byte MODEM_NON_HAYES = 1;
	public static final byte MODEM_HAYES = 2;
	public static final byte MODEM_INIT_STR_LENGHT = 40;
	
	private byte timeoutSincrodat = 15; // secondi   
	private byte timeoutModemPresent = 16; // secondi
	private byte[] slaveTerminals = new byte[32];
	private boolean sendStatusMsg = false;

	private byte modemType = MODEM_HAYES;
	/**
	 * Written as a fixed 40-byte field by putByteString.
	 */
	private String initModemString = "ATE0Q0V0X0                              ";
	private byte timeoutWaitSlaveResponse = 3;
	private byte padNumber = 0;

	public void prepareBuffer()
	{
		buffer.putByte( getTimeoutSincrodat() );
		buffer.putByte( getTimeoutModemPresent() );
		buffer.write(getSlaveTerminals());
		buffer.putByte( (byte) (isSendStatusMsg() ? 1 : 0) );
		buffer.putByte( getModemType() );
		buffer.putByteString( getInitModemString(), MODEM_INIT_STR_LENGHT);
		buffer.putByte( getTimeoutWaitSlaveResponse() );
		buffer.putByte( getPadNumber() );
	}
	
	public void setRecord(ByteStore bs)
	{
		setTimeoutSincrodat (bs.getByte());
		setTimeoutModemPresent (bs.getByte());
		// Steps over the 32 slave-terminal bytes so that the flag and modem fields after them line
		// up.
		bs.move(32);
		setSendStatusMsg (bs.getByte()>0);
		setModemType(bs.getByte());
		setInitModemString(bs.getByteString(MODEM_INIT_STR_LENGHT));
		setTimeoutWaitSlaveResponse (bs.getByte());
		setPadNumber (bs.getByte());
	}
	
	public int getSize()
	{
		// Sums to 78, which is under 255, so getRecord(int) returns the whole array as the single
		// record.
		return 1+1+32+1+1+MODEM_INIT_STR_LENGHT+1+1;
	}
	
	public byte getTableNumber()
	{
		return ConfTable.TABLE_4;
	}
	
	public int getRecordNumber()
	{
		return 1;
	}
	
	public byte getAttributes()
	{
		return 10;
	}
	
	public String getInitModemString()
	{
		return initModemString;
	}
	
	
	public byte getModemType()
	{
		return modemType;
	}
	
	public byte getPadNumber()
	{
		return padNumber;
	}
	
	public boolean isSendStatusMsg()
	{
		return sendStatusMsg;
	}
	
	public byte[] getSlaveTerminals()
	{
		return slaveTerminals;
	}
	
	public byte getTimeoutModemPresent()
	{
		return timeoutModemPresent;
	}
	
	public byte getTimeoutSincrodat()
	{
		return timeoutSincrodat;
	}
	
	public byte getTimeoutWaitSlaveResponse()
	{
		return timeoutWaitSlaveResponse;
	}
	
	
	public void setInitModemString(String initModemString)
	{
		this.initModemString = initModemString;
	}
	
	
	public void setModemType(byte modemType)
	{
		this.modemType = modemType;
	}
	
	public void setPadNumber(byte padNumber)
	{
		this.padNumber = padNumber;
	}
	
	public void setSendStatusMsg (boolean sendStatusMsg)
	{
		this.sendStatusMsg = sendStatusMsg;
	}
	
	/**
	 * Kept by reference and written as it is, so it must stay 32 bytes to keep the later fields at
	 * their offsets.
	 */
	public void setSlaveTerminals(byte[] slaveTerminals)
	{
		this.slaveTerminals = slaveTerminals;
	}
	
	public void setTimeoutModemPresent(byte timeoutModemPresent)
	{
		this.timeoutModemPresent = timeoutModemPresent;
	}
	
	public void setTimeoutSincrodat(byte timeoutSincrodat)
	{
		this.timeoutSincrodat = timeoutSincrodat;
	}
	
	public void setTimeoutWaitSlaveResponse(byte timeoutWaitSlaveResponse)
	{
		this.timeoutWaitSlaveResponse = timeoutWaitSlaveResponse;
	}

}
