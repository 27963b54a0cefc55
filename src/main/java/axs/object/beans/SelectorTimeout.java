/*
 * Stores a selection timeout as a value from 1 to TIMEOUT_MAX in one of three units and converts
 * it to minutes. Unit carries each unit's byte id, which SelectorSettings writes to its byte
 * record, and its length in minutes.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.util.MathUtils;

public class SelectorTimeout
{
	public static final short NO_TIMEOUT = 0;
	public static final short TIMEOUT_DEFAULT = 15;
	public static final short TIMEOUT_MAX = 100;
	
	private final short value;
	private final Unit unit;
	
	// *************************************************** Construction
	
	public SelectorTimeout() {
		this( TIMEOUT_DEFAULT, Unit.MINUTES );
	}
	
	public SelectorTimeout( final short value, final Unit unit )
	{
		// The value goes through MathUtils.constraint with bounds 1 and TIMEOUT_MAX before the
		// unit is checked; the lower bound keeps instances away from NO_TIMEOUT (0), and
		// SelectorSettings models no timeout as null.
		this.value = MathUtils.constraint( (short)1, value, TIMEOUT_MAX );
		if( unit == null) throw new NullPointerException();
		this.unit = unit;
	}
	
	// *************************************************** Inquiry
	
	/**
	 * Timeout value.
	 */
	public short getValue() {
		return value;
	}
	
	/**
	 * Timeout in minutes.
	 */
	public int getTimeoutMinutes() {
		// Example: 3 HOURS gives 3 * 60 = 180; the largest, 100 DAYS, gives 144000, which fits an
		// int.
		return( unit.toMinutes( value ) );
	}
	
	/**
	 * Value unit.
	 */
	public Unit getUnit() {
		return unit;
	}
	
	// *************************************************** Utilities
	
	@Override
	public String toString() {
		return( "SelectorTimeout[" + value + " " + unit + "]" );
	}
	
	// *************************************************** Inner Classes
	
	/**
	 * Time units.
	 */
	public enum Unit implements Identifiable
	{
		/**
		 * First argument is the stored id, second the unit's length in minutes.
		 */
		MINUTES( 0, 1 ),
		HOURS( 1, 60 ),
		DAYS( 2, 1440 );
		
		// *************************************************** Construction
		
		private final byte id;
		private final short minutes;
		
		private Unit( final int id, final int minutes )
		{
			this.id = (byte)id;
			this.minutes = (short)minutes;
		}
		
		// *************************************************** Interfaces
		
		@Override
		public int getId() {
			return id;
		}
		
		// *************************************************** Inquiry
		
		public byte getUnitId() {
			return id;
		}
		
		/**
		 * Converts a time value in this unit to minutes.
		 */
		public int toMinutes( final short timeValue ) {
			return timeValue * minutes;
		}
	}

}
