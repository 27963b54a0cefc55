/*
 * Same bounded-value scheme as UnsignedByte but two bytes wide, UID 0x26, with an int field so the
 * default range 0 to 65535 fits.
 */
package axs.util;

public class UnsignedShort extends ExternalizableDbType 
{
	static final long serialVersionUID = -5168269545891923631L;	
	
	public final int min;
	public final int max;
	public final boolean readonly;
	
	private int val;
	
	public UnsignedShort() {this(0, 65535, 0);}
	
	public UnsignedShort(int min, int max, int val) {this(min, max, val, false);}
	
	public UnsignedShort(final int min, final int max, final int val, final boolean readonly)
	{
		this.min = min;
		this.max = max;
		this.readonly = readonly;
		
		// An out-of-range val leaves the field at 0, whatever min is.
		setVal(val);
	}// UnsignedShort

	@Override
	public int getSize()
	{
		return 2;
	}// getSize

	@Override
	public byte getUID() 
	{
		return 0x26;
	}// getUID

	@Override
	public void copyTo(ByteStore bs) 
	{
		// Writes the two bytes getSize reports.
		bs.putShort(MathUtils.getRightShort(getVal()));
	}// copyTo

	@Override
	public void set(ByteStore bs) 
	{	
		// The short read goes through setVal, so a value outside [min, max] is dropped and the
		// previous value kept.
		setVal(MathUtils.getUnsignedShort(bs.getShort()));
	}// set

	public int getVal() 
	{
		return val;
	}// getVal

	public void setVal(int val) 
	{
		if(min <= val && val <= max)this.val = val;
	}// setVal
	
	@Override
	public String toString()
	{
		return Integer.toString(getVal());
	}//toString
	
	@Override
	public Object clone()
	{
		return new UnsignedShort(min, max, getVal(), readonly);
	}//clone

	
}//UnsignedShort
