/*
 * Mechatronic lock bean serialized into a fixed-size ByteStore record after the parent's fields.
 * The record holds an identifier string, a mechatronics number, entry and exit zone ids, a
 * transaction-type byte, a swipe-conversion byte, and a reserved gap of 499 bytes. marshal and
 * unmarshal must keep the same field order and widths. During import, zone ids are cleared in the
 * first reference pass and resolved to new bean ids in the second.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.MechatronicsLockStatus;
import axs.util.ByteStore;
import axs.util.TransactionMask;

public class MechatronicsLockBean extends AxsBean
{

	static final long serialVersionUID = 6521232572865719191L;
	
	public static final int DIM_IDENT = 255;
	private static final int FREE_SPACE = 499;
	private static final int BEAN_SIZE = 524;
	
	private String identifier;
	private int mechatronics;
	private int zoneIn;
	private int zoneOut;
	/**
	 * Owned by the bean and created in the constructor; the transaction-type byte is stored in it
	 * rather than in a field of its own.
	 */
	private TransactionMask transactionMask;
	private byte swipeConversion;
	
	public MechatronicsLockBean()
	{
		this(new MechatronicsLockStatus());
	}

	protected MechatronicsLockBean(MechatronicsLockStatus status)
	{
		// A null status is replaced with a fresh MechatronicsLockStatus, so the parent always gets
		// one.
		super(status == null ? new MechatronicsLockStatus() : status);
		transactionMask = new TransactionMask();
		// Starts as ENTRY_ONLY, so isEntry returns true until a valid conversion is set.
		swipeConversion = ENTRY_ONLY;
	}

	@Override
	public int getBeanSize()
	{
		// Reserved free space is counted in the size, so that the size matches the bytes marshal
		// advances over.
		return super.getBeanSize() + BEAN_SIZE + getFreeSpace();
	}

	private int getFreeSpace() {
		return FREE_SPACE;
	}
	
	@Override
	public short getType()
	{
		return 166;
	}

	
	
	@Override
	public void marshal(ByteStore buffer)
	{
		super.marshal(buffer);
		
		// The identifier always takes DIM_IDENT (255) bytes, whatever its length.
		buffer.putString(getIdentifier(), DIM_IDENT);
		buffer.putInt(getMechatronics());
		buffer.putInt(getZoneIn());
		buffer.putInt(getZoneOut());
		buffer.putByte(getTransactionTypeMask());
		buffer.putByte(getSwipeConversion());
		// Skips the reserved gap so that the cursor ends at the end of the record.
		buffer.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore buffer)
	{
		super.unmarshal(buffer);
		
		setIdentifier(buffer.getString(DIM_IDENT));
		setMechatronics(buffer.getInt());
		setZoneIn(buffer.getInt());
		setZoneOut(buffer.getInt());
		setTransactionTypeMask(buffer.getByte());
		setSwipeConversion(buffer.getByte());
		buffer.move(getFreeSpace());
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		MechatronicsLockBean result = (MechatronicsLockBean) super.cloneTemplate();
		result.setIdentifier(getIdentifier());
		result.setMechatronics(getMechatronics());
		result.setZoneIn(getZoneIn());
		result.setZoneOut(getZoneOut());
		result.setTransactionTypeMask(getTransactionTypeMask());
		result.setSwipeConversion(getSwipeConversion());
		return result;
	}
	
	@Override
	public String toString()
	{
		return "\n\t{" + getClass().getName() + ":["
				+ "identifier=" + getIdentifier() + ","
				+ "mechatronics=" + getMechatronics() + ","
				+ "zoneIn=" + getZoneIn() + ","
				+ "zoneOut=" + getZoneOut() + ","
				+ "transactionTypeMask=" + getTransactionTypeMask() + ","
				+ "swipeConversion=" + getSwipeConversion()
				+ "]}"
				+ super.toString();
	}
	
	@Override
	public int getParentId()
	{
		// Always -1 for this bean type.
		return -1;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}
	
	public Integer getIdentifierAsNumber()
	{
		Integer result = null;
		try
		{
			// A null or non-numeric identifier makes valueOf throw NumberFormatException, so the
			// method returns null.
			result = Integer.valueOf(identifier);
		}
		catch(NumberFormatException e)
		{
		}
		return result;
	}

	public int getMechatronics()
	{
		return mechatronics;
	}

	public void setMechatronics(int mechatronics)
	{
		this.mechatronics = mechatronics;
	}

	public int getZoneIn()
	{
		return zoneIn;
	}

	public void setZoneIn(int zoneIn)
	{
		this.zoneIn = zoneIn;
	}

	public int getZoneOut()
	{
		return zoneOut;
	}

	public void setZoneOut(int zoneOut)
	{
		this.zoneOut = zoneOut;
	}
	
	//utilità
	public int getArrivalZoneId(boolean checkConversion)
	{
		// true gives zoneIn and false gives zoneOut; getLeaveZoneId returns the other zone for the
		// same flag.
		if(checkConversion)
			return getZoneIn();
		else
			return getZoneOut();
	}
	
	public int getLeaveZoneId(boolean checkConversion)
	{
		if(checkConversion)
			return getZoneOut();
		else
			return getZoneIn();
	}

	public TransactionMask getTransactionMask()
	{
		return transactionMask;
	}
	
	public byte getTransactionTypeMask()
	{
		return getTransactionMask().getTransactionType();
	}

	public void setTransactionTypeMask(byte transactionTypeMask)
	{
		getTransactionMask().setTransactionType(transactionTypeMask);
	}

	public byte getSwipeConversion()
	{
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion)
	{
		// Keeps the low 4 bits and stores them only if they equal 1, 2 or 6. For example, 0x16
		// becomes 6 (ENTRY_AND_EXIT), while 0x13 becomes 3 and is ignored, leaving the old value.
		final byte tmp = (byte)(swipeConversion & 0x0f);
		
		if(isValidConversion(tmp))
		{
			this.swipeConversion = tmp;
		}
	}
	
	public boolean isEntry(boolean direction)
	{
		boolean result;
		
		switch(getSwipeConversion())
		{
			// ENTRY_ONLY and EXIT_ONLY give a fixed answer; only ENTRY_AND_EXIT follows the
			// direction argument.
			case ENTRY_ONLY:
				result = true;
				break;
			case EXIT_ONLY:
				result = false;
				break;
			case ENTRY_AND_EXIT:
				result = direction;
				break;
			default:
				result = false;
		}
		
		return result;
	}
	
	private static boolean isValidConversion(byte swipeConversion)
	{
		return swipeConversion == ENTRY_ONLY || swipeConversion == EXIT_ONLY || swipeConversion == ENTRY_AND_EXIT;
	}
	
	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		
		// Zone ids are written as second-pass references so they can be resolved after all beans
		// exist.
		writer.set2ndPassAxsBean("zoneIn", getZoneIn());
		writer.set2ndPassAxsBean("zoneOut", getZoneOut());
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader reader) 
	{
		super.readReferences1stPass(reader);
		// Clears the zones so that, until the second pass resolves them, the bean holds 0 rather
		// than ids from the source.
		setZoneIn(0);
		setZoneOut(0);
	}
	
	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		
		// Replaces the zones with the ids the reader maps the exported references to.
		setZoneIn(reader.getBeanId("zoneIn"));
		setZoneOut(reader.getBeanId("zoneOut"));
	}

	

	/**
	 * Swipe-conversion codes; setSwipeConversion accepts only these three values.
	 */
	public static final byte ENTRY_ONLY = 1;
	public static final byte EXIT_ONLY = 2;
	public static final byte ENTRY_AND_EXIT = 6;

	
}
