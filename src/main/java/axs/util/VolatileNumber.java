/*
 * Number holder whose value sits in a volatile field starting at ZERO, so a set in one thread is
 * seen by later gets in others.
 */
package axs.util;

public class VolatileNumber extends ProtectedNumber
{
	private static final long serialVersionUID = -8490722936165691819L;
	
	private volatile Number value = ZERO;

	
	public VolatileNumber() {}
	public VolatileNumber(final long val) {set(val);}

	@Override
	public boolean set(final Number val) 
	{
		// Null is refused with false and the old value kept.
		if(val == null)return false;
		
		value = val;
		
		// Re-reads the volatile field, so this is false if another thread stored a different
		// Number in between.
		return value == val;
	}//set

	@Override
	protected Number get() 
	{
		return value;
	}//get

}//VolatileNumber
