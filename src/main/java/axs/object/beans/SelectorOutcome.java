package axs.object.beans;

import axs.db.types.TimestampOffset;

import java.io.Serializable;
import java.util.Date;

/**
 * Selector attempt result
 *
 */
public final class SelectorOutcome implements Serializable
{
	/**
	 * The class is immutable and all instances come from the factory methods below.
	 */
	private static final long serialVersionUID = 1L;
	
	private final boolean selected;
	private final boolean blockTransit;
	private final long attendanceTs;
	
	// *************************************************** Construction
	
	private SelectorOutcome( boolean selected, boolean blockTransit, long attendanceTs )
	{
		this.selected = selected;
		this.blockTransit = blockTransit;
		this.attendanceTs = attendanceTs;
	}
	
	// *************************************************** Inquiry
	
	/**
	 * Is card selected?
	 */
	public boolean isSelected() {
		return selected;
	}
	
	/**
	 * Block the transit?
	 */
	public boolean isBlockTransit()
	{
		return blockTransit;
	}
	
	/**
	 * Does the selection need attendance correction?
	 */
	public boolean isAttendanceManaged() {
		// Long.MIN_VALUE marks "no attendance". A caller passing Long.MIN_VALUE as ts to an
		// attendance factory gets an outcome that reports not managed.
		return attendanceTs != Long.MIN_VALUE;
	}
	
	/**
	 * Timestamp offset for attendance correction.
	 */
	public TimestampOffset getOffset( long timestamp )
	{
		// The offset is attendanceTs minus timestamp, squeezed into an int. The absolute
		// attendanceTs is passed alongside it.
		return new TimestampOffset( computeAttendanceOffset( timestamp ), attendanceTs );
	}
	
	/**
	 * This method performs a <b>safe</b> cast of a 64b long into a 32b signed int.
	 * If the result of the cast cannot be represented by the 32b type then the result
	 * of the cast is <code>0</code>.
	 * 
	 * @param base initial time stamp.
	 * @return safe 32b offset
	 */
	private int computeAttendanceOffset( long base )
	{
		// Example: attendanceTs 1000 and base 400 give 600. A difference of 3,000,000,000 exceeds
		// the int range and yields 0, as does a long overflow.
		long adaptedTs = attendanceTs - base;
		// The subtraction did not overflow when the operands share the sign
		// or the result keeps the sign of the minuend
		boolean check = ( ( attendanceTs ^ base ) >= 0 | ( attendanceTs ^ adaptedTs ) >= 0 );
		if( check && Integer.MIN_VALUE <= adaptedTs && adaptedTs <= Integer.MAX_VALUE ) {
			return( (int)adaptedTs );
		} else {
			return( 0 );
		}
	}
	
	// *************************************************** Factories
	
	public static SelectorOutcome noSelection()
	{
		return new SelectorOutcome( false, false, Long.MIN_VALUE );
	}
	
	public static SelectorOutcome blockingSelection()
	{
		return new SelectorOutcome( true, true, Long.MIN_VALUE );
	}
	
	public static SelectorOutcome blockingSelectionWithAttendance( long ts )
	{
		return new SelectorOutcome( true, true, ts );
	}
	
	public static SelectorOutcome nonBlockingSelection()
	{
		return new SelectorOutcome( true, false, Long.MIN_VALUE );
	}
	
	public static SelectorOutcome pendingAttendance( long ts )
	{
		return new SelectorOutcome( false, false, ts );
	}
	
	// *************************************************** Utilities
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds both halves of the long so the hash agrees with equals, which compares all three
		// fields.
		result = prime * result + (int) ( attendanceTs ^ ( attendanceTs >>> 32 ) );
		result = prime * result + ( blockTransit ? 1231 : 1237 );
		result = prime * result + ( selected ? 1231 : 1237 );
		return result;
	}
	
	@Override
	public boolean equals( Object obj )
	{
		if( this == obj) return true;
		if( obj == null) return false;
		if( !( obj instanceof SelectorOutcome ) ) return false;
		SelectorOutcome other = (SelectorOutcome) obj;
		if( attendanceTs != other.attendanceTs) return false;
		if( blockTransit != other.blockTransit) return false;
		if( selected != other.selected) return false;
		return true;
	}
	
	@Override
	public String toString()
	{
		String str = selected ?
				blockTransit ? "SELECTED (BLOCK TRANSIT)" : "SELECTED (ALLOW TRANSIT)" :
				"NOT SELECTED";
		
		if( isAttendanceManaged() ) {
			// Date reads the value as milliseconds since the epoch.
			str += "; ATTENDANCE AT " + new Date( attendanceTs );
		}
		
		return( str );
	}
}
