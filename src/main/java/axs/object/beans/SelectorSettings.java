/*
 * Holds the tunable settings of a selector whose typology is fixed at construction: an optional
 * timeout, a cap on selected cards, a time window in minutes, whether selected transits are
 * blocked, and attendance correction settings. copyTo and set write and read the same fields in
 * the same order into a fixed-size byte record, and clone reuses that pair to copy every field
 * into the new object. getExpirationMinutes and isAttendanceCorrectionManaged each combine two of
 * these fields into one answer.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;
import axs.util.PublicCloneable;
import axs.util.collection.MapUtils;

import java.util.Map;

/**
 * Settings controlling {@link Selector} operations.
 *
 */
public abstract class SelectorSettings implements DbTypes, PublicCloneable
{
	/**
	 * Maps a stored unit id back to its enum constant for set; an id with no entry yields null,
	 * which set treats as no timeout.
	 */
	private static final Map<Integer,SelectorTimeout.Unit> UNIT_BY_ID =
			MapUtils.enumIndex( SelectorTimeout.Unit.class );
	
	public static final int MAX_SIZE = 32;
	public static final int MAX_SELECTED_DEFAULT = 5;
	public static final int MAX_SELECTED_LIMIT = 100;
	public static final short WINDOW_MINUTES_DEFAULT = 5;
	public static final short WINDOW_MINUTES_LIMIT = 5;
	
	private final SelectorTypology typology;
	
	private SelectorTimeout timeout = new SelectorTimeout();
	private int maxSelected = MAX_SELECTED_DEFAULT;
	private short timeWindowMinutes = WINDOW_MINUTES_DEFAULT;
	private boolean blockSelected = true;
	private SelectorAttendance attendance = new SelectorAttendance();
	
	// *************************************************** Construction
	
	protected SelectorSettings( SelectorTypology typology )
	{
		// A null typology is rejected here, so getTypology never returns null.
		if( typology == null ) throw new NullPointerException();
		this.typology = typology;
	}
	
	// *************************************************** Inquiry
	
	public final SelectorTypology getTypology() {
		return typology;
	}
	
	/**
	 * Always throws, so the typology given to the constructor stays for the object's whole life.
	 */
	public final void setTypology( SelectorTypology typology )
	{
		// Cannot modify a typology once it has been created
		throw new UnsupportedOperationException();
	}
	
	public int size() {
		// clone allocates its ByteStore with size(), so everything copyTo writes must fit in what
		// size() returns.
		return BASE_SIZE;
	}
	
	@Override
	public SelectorSettings clone()
	{
		try
		{
			// super.clone copies field references, so the steps below replace the parts that would
			// otherwise be shared.
			SelectorSettings clone = (SelectorSettings) super.clone();
			// Must come before clone.set: set writes into the clone's attendance object, and
			// without this fresh copy it would overwrite the original's attendance.
			clone.attendance = attendance.clone();
			// Serializing this object and reading the bytes back into the clone gives it its own
			// timeout instance, or null, plus all primitive fields; rewind returns the position to
			// the start before set reads.
			ByteStore bytes = new ByteStore( size() );
			copyTo( bytes );
			bytes.rewind();
			clone.set( bytes );
			return( clone );
		}
		catch( CloneNotSupportedException cnse )
		{
			final Error e = new UnknownError( "Cloneable threw Clone" + "NotSupportedException" );
			e.initCause( cnse );
			throw e;
		}
	}
	
	@Override
	public void copyTo( ByteStore bytes )
	{
		// 2bytes value/1byte unit
		if( timeout != null ) {
			bytes.putShort( timeout.getValue() );
			bytes.putByte( timeout.getUnit().getUnitId() );
		} else {
			// A null timeout is written as value 0 with the MINUTES unit; set reads value 0 back
			// as no timeout, so null survives the round trip.
			bytes.putShort( (short)0 );
			bytes.putByte( SelectorTimeout.Unit.MINUTES.getUnitId() );
		}
		// Fields follow in fixed order: timeout value (2 bytes), unit (1), maxSelected (4), window
		// (2), flags (1); these ten bytes plus the 19 skipped at the end account for 29 of
		// BASE_SIZE's 30.
		bytes.putInt( maxSelected );
		bytes.putShort( timeWindowMinutes );
		
		BitField8 bitField = new BitField8();
		// Bit 0 stores the negation of blockSelected, so a zero flag byte reads back as blocking,
		// the default.
		bitField.set( 0, !blockSelected );
		bytes.putByte( bitField.get() );
		
		attendance.copyTo( bytes );
		
		// copyTo and set both skip the same FREE_SPACE bytes after attendance, so each leaves the
		// store at the same offset past the record.
		bytes.move( FREE_SPACE );
	}
	
	@Override
	public void set( ByteStore bytes )
	{
		short timeoutValue = bytes.getShort();
		SelectorTimeout.Unit unit = unitById( bytes.getByte() );
		// Example: value 0 with any unit, or value 10 with an unknown unit id, leaves timeout
		// null; value 10 with the HOURS id yields a 10 hour timeout.
		if( timeoutValue != SelectorTimeout.NO_TIMEOUT && unit != null ) {
			timeout = new SelectorTimeout( timeoutValue, unit );
		} else {
			timeout = null;  // No timeout was configured
		}
		
		maxSelected = bytes.getInt();
		timeWindowMinutes = bytes.getShort();
		
		BitField8 bitField = new BitField8( bytes.getByte() );
		blockSelected = !bitField.get( 0 );
		
		attendance.set( bytes );
		
		bytes.move( FREE_SPACE );
	}
	
	private SelectorTimeout.Unit unitById( final byte unitId ) {
		// The signed byte widens to int with its sign, so a byte 0xFF looks up -1.
		return( UNIT_BY_ID.get( (int)unitId ) );
	}
	
	/**
	 * Timeout of selected trx.
	 */
	public SelectorTimeout getTimeout() {
		return( timeout );
	}
	
	public void setTimeout( SelectorTimeout timeout ) {
		this.timeout = timeout;
	}
	
	public boolean hasTimeout() {
		return( getTimeout() != null );
	}
	
	/**
	 * Max number of selected card.
	 */
	public int getMaxSelected() {
		return maxSelected;
	}
	
	public void setMaxSelected( final int maxSelected ) {
		// The requested count is passed to MathUtils.constraint with bounds 1 and
		// MAX_SELECTED_LIMIT (100).
		this.maxSelected = MathUtils.constraint(
				1, maxSelected, MAX_SELECTED_LIMIT );
	}
	
	/**
	 * Min valid transit time.
	 */
	public short getTimeWindowMinutes() {
		return timeWindowMinutes;
	}
	
	public void setTimeWindowMinutes( final short minutes ) {
		// Same pattern with bounds 0 and WINDOW_MINUTES_LIMIT, which equals the default of 5.
		timeWindowMinutes = MathUtils.constraint(
				(short)0, minutes, WINDOW_MINUTES_LIMIT );
	}
	
	/**
	 * Selection expiration.
	 * 
	 * @return minimum between min valid time and timeout
	 */
	public int getExpirationMinutes()
	{
		// Example: window 5 with a 2 HOURS timeout gives min(5, 120) = 5; window 5 with a 3
		// MINUTES timeout gives 3; with no timeout the window alone is returned.
		return hasTimeout() ?
				Math.min( getTimeWindowMinutes(), timeout.getTimeoutMinutes() ) :
				getTimeWindowMinutes();
	}
	
	/**
	 * Block selected trx.
	 */
	public boolean isBlockSelected() {
		return blockSelected;
	}
	
	public void setBlockSelected( final boolean blockSelected ) {
		this.blockSelected = blockSelected;
	}
	
	/**
	 * Attendance (time) correction settings.
	 */
	public SelectorAttendance getAttendance() {
		return attendance;
	}
	
	public void setAttendance( final SelectorAttendance attendance )
	{
		// Stores a clone rather than the caller's object; null resets to a default
		// SelectorAttendance, keeping getAttendance non-null for copyTo and
		// isAttendanceCorrectionManaged.
		this.attendance = attendance != null ?
				attendance.clone() :
				new SelectorAttendance();
	}
	
	/**
	 * Is attendance (time) correction active?
	 */
	public boolean isAttendanceCorrectionManaged() {
		// Correction only counts when selected transits are blocked; a policy other than
		// DO_NOTHING alone is not enough.
		return isBlockSelected() && getAttendance().getPolicy() != SelectorAttendance.Policy.DO_NOTHING;
	}
	
	// *************************************************** Utilities
	
	@Override
	public String toString()
	{
		return( "SelectorSettings[" +
				"typology=" + typology + "," +
				"timeout=" + timeout + "," +
				"maxSelected=" + maxSelected + "," +
				"timeWindowMinutes=" + timeWindowMinutes + "," +
				"blockSelected=" + blockSelected + "," +
				"attendance=" + attendance +
				"]" );
	}
	
	// *************************************************** Fields
	
	/**
	 * Free space for further changes.
	 */
	private static final int FREE_SPACE = 19;
	
	/**
	 * Serialized size, free space included.
	 */
	public static final int BASE_SIZE = 30;
}
