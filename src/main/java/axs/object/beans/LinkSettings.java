/*
 * Keeps a device's link settings: link type, IP address, phone number, modem id and a
 * scheduled-call block. They are read from and written to a fixed 32-byte slot in a ByteStore.
 * copyTo writes a payload that depends on the type and then packs modem id and type into the
 * slot's last byte. set reads that last byte first, because the type it holds decides how the
 * payload is parsed. Both methods end by seeking to the slot's start plus 32, so the next field
 * always begins at the same offset whatever the payload length.
 */
package axs.object.beans;

import axs.object.beans.chorus.ScheduledCall;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;

public class LinkSettings extends ExternalizableDbType
{
	static final long serialVersionUID = 7124369470093765286L;
	
	public static final byte LINK_ETHERNET = 0;
	public static final byte LINK_RS485 = 1;
	public static final byte LINK_MODEM = 2;
	
	/**
	 * Indexed by the LINK_ codes 0 to 2.
	 */
	public static final String[] LINK_TYPE_STRING = { "ETHERNET", "RS485", "MODEM" };
	
	private byte linkType = LINK_ETHERNET;
	
	private String ipAddress = "";
	private String phoneNumber = "";
	
	private ScheduledCall scheduledCalls = new ScheduledCall();
	
	private static final int SIZE = 32;
	public static final int PHONE_NUMBER_SIZE = 16;
	private static final int FREE_MODEM_BYTES = 1;
	public LinkSettings()
	{
		
	}
	
	public String getIpAddress()
	{
		return ipAddress;
	}
	
	public void setIpAddress(String address)
	{
		this.ipAddress = (address != null ? address : "");
	}
	
	public String getPhoneNumber()
	{
		return phoneNumber;
	}
	
	public void setPhoneNumber(String phone)
	{
		phoneNumber = phone != null ? phone : "";
		if(phoneNumber.length() > PHONE_NUMBER_SIZE)
		{
			phoneNumber = phoneNumber.substring(0, PHONE_NUMBER_SIZE);
		}
	}
	
	/**
	 * Keeps only the low 3 bits, the same field width as the last byte of the serialized slot.
	 */
	public byte getLinkType()
	{
		//Max possible values are reserved in 3 bits
		return (byte) (MathUtils.getUnsignedByte(linkType) & ((1 << 3) - 1));
 	}
	
	/**
	 * Masks to 3 bits and accepts only 0, 1 or 2; a masked value of 3 to 7 is ignored and the
	 * previous type stays. For example, 0x0A masks to 2 and becomes MODEM, while 0x07 leaves the
	 * type unchanged.
	 */
	public void setLinkType(byte type)
	{
		//Protecting from bad link types
		//Max possible values are reserved in 3 bits
		byte masked = (byte)(type & ((1 << 3) - 1));
		if(masked == LINK_ETHERNET|| masked == LINK_MODEM || masked == LINK_RS485)
		{
			linkType = masked;
		}
	}
	
	public boolean isEthernet()
	{
		return getLinkType() == LINK_ETHERNET;
	}
	
	public boolean isModem()
	{
		return getLinkType() == LINK_MODEM;
	}
	
	public boolean isRS485()
	{
		return getLinkType() == LINK_RS485;
	}
	
	@Override
	public int getSize()
	{
		return SIZE;
	}

	@Override
	public final byte getUID()
	{
		return 20;
	}
	
	@Override
	public void copyTo(ByteStore buffer)
	{
		// Saved because every offset below is relative to the slot start, not to where the payload
		// leaves the cursor.
		final int startPos = buffer.getPosition();
		
		switch(getLinkType())
		{
			case LINK_ETHERNET:
				buffer.putIp(getIpAddress());
				break;
			case LINK_MODEM:				
				buffer.putByteString(getPhoneNumber(), PHONE_NUMBER_SIZE);
				buffer.move(FREE_MODEM_BYTES);
				scheduledCalls.marshal(buffer);
				break;
			case LINK_RS485:
				// RS485 writes no payload; only the trailing byte is set.
				break;
			default:
				break;
		}
		
		// last byte holds modem id (upper bits) and link type (lower 3 bits)
		buffer.array()[startPos + SIZE - 1] = (byte) ((getModemId() << 3) | getLinkType());

		// For example, modem id 5 with MODEM gives (5 << 3) | 2 = 42 in the last byte.
		buffer.seek(startPos + SIZE);
	}

	@Override
	public void set(ByteStore buffer)
	{
		final int startPos = buffer.getPosition();

		// Read by absolute index, without moving the cursor, so the payload below is parsed from
		// the slot start.
		final byte b = buffer.array()[startPos + SIZE - 1];
		
		setLinkType(b);
		// The shift is on a signed byte, so high bits may arrive set; setModemId keeps only 5
		// bits. For example, 0xFA gives -1 after the shift and 31 after the mask.
		setModemId((byte) (b >> 3));
		
		switch(getLinkType())
		{
			case LINK_ETHERNET:
				setIpAddress(buffer.getIp());
				break;
			case LINK_MODEM:				
				setPhoneNumber(buffer.getByteString(PHONE_NUMBER_SIZE));
				// Skips the single spare byte that copyTo leaves after the phone number.
				buffer.move(1);
				scheduledCalls.unmarshal(buffer);
				break;
		}
		
		buffer.seek(startPos + SIZE);
	}
	
	@Override
	public String toString()
	{
		switch(getLinkType())
		{
			case LINK_ETHERNET: 
				return "[type=ethernet" + ", ipAddress=" + getIpAddress() + "]";
			case LINK_MODEM: 
				return "[type=modem" + ", phoneNumber=" + getPhoneNumber() + ",scheduledCalls=" + getScheduledCalls() +  ",modemId=" + getModemId() + "]";
			default: 
				// Any type other than Ethernet or modem is printed as RS485.
				return "[type=RS485]";
		}
	}

	public ScheduledCall getScheduledCalls()
	{
		return scheduledCalls;
	}

	public void setScheduledCalls(ScheduledCall scheduledCalls)
	{
		if(scheduledCalls != null)
		{
			this.scheduledCalls = scheduledCalls;
		}
	}
	
	/**
	 * Copies through the setters, so the same masking and truncation rules apply to the copy;
	 * scheduled calls come from ScheduledCall.clone.
	 */
	public static LinkSettings clone(LinkSettings link)
	{
		if(link == null) return null;
		LinkSettings clone = new LinkSettings();
		clone.setLinkType(link.getLinkType());
		clone.setIpAddress(link.getIpAddress());
		clone.setPhoneNumber(link.getPhoneNumber());
		clone.setModemId(link.getModemId());
		clone.setScheduledCalls((ScheduledCall)link.getScheduledCalls().clone());
		return clone;
	}

	public byte getModemId()
	{
		// Modem id is limited to 5 bits, 0 to 31, so that it fits above the 3 type bits in one
		// byte.
		return (byte)(modemId & ((1 << 5) - 1));
	}

	public void setModemId(byte modemId)
	{
		this.modemId = (byte)(modemId & ((1 << 5) - 1));
	}
	
	private byte modemId = 0;
}
