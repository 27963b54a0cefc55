/*
 * Bounded number serialized as one byte with type UID 0x19, held in a short so the default range 0
 * to 255 fits. setVal is the only gate: values outside [min, max] are silently ignored, both from
 * callers and when reading from a ByteStore.
 */
package axs.util;

public class UnsignedByte extends ExternalizableDbType
{
	private static final long serialVersionUID = 5313566554443099080L;
	
	public final short min;
	public final short max;
	public final boolean readonly;
	
	private short val;
	
	public UnsignedByte() {this(0, 255, 0);}	
	
	public UnsignedByte(int min, int max, int val) {this(min, max, val, false);}
	/**
	 * Narrowing casts wrap large ints before any range check; for example, 70000 becomes 4464.
	 */
	public UnsignedByte(final int min, final int max, final int val, final boolean readonly) {this((short)min, (short)max, (short)val, readonly);}
	private UnsignedByte(final short min, final short max, final short val, final boolean readonly)
	{
		this.min = min;
		this.max = max;
		this.readonly = readonly;
		
		// If val is out of range, the field keeps its default 0, even when 0 is below min: new
		// UnsignedByte(10, 20, 5) reads back 0.
		setVal(val);
	}//UnsignedByte

	@Override
	public int getSize() 
	{
		return 1;
	}// getSize

	@Override
	public byte getUID() 
	{
		return 0x19;
	}// getUID

	@Override
	public void copyTo(ByteStore bs) 
	{
		// Writes exactly the one byte getSize reports; set must read the same single byte back.
		bs.putByte(MathUtils.getRightByte(getVal()));
	}//copyTo

	@Override
	public void set(ByteStore bs) 
	{
		// The byte read goes through setVal, so a value outside [min, max] is dropped and the
		// previous value kept.
		setVal((short)MathUtils.getUnsignedByte(bs.getByte()));
	}// set

	public short getVal() 
	{
		return val;
	}// getVal

	public void setVal(short val) 
	{
		if(min <= val && val <= max)this.val = val;
	}// setVal
	
	@Override
	public String toString()
	{
		return Short.toString(getVal());
	}//toString

	@Override
	public Object clone()
	{
		return new UnsignedByte(min, max, getVal(), readonly);
	}//clone
	
}//UnsignedByte
