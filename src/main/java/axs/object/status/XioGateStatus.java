/*
 * Keeps a gate's state as numbered bits and exposes most of them through getter and setter pairs
 * that use the inherited getBit and setBit, except the LOCK, OPEN and EMERGENCY setters, which go
 * through setLockedBit with the shared lockIndexes group. The static xioGateInfo table is built
 * once by merging the gate entries onto baseInfo. It ties each bit to a message key and optional
 * action names, and getInfo returns it. getString and fillSummary start from the base class's
 * result and add gate-specific text and summary flags.
 */
package axs.object.status;

import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.setter.XioGateSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * All fields here are static, so the gate state lives entirely in what the base class stores and
 * is read and written only through inherited methods such as getBit, getBits, setBit and
 * setLockedBit.
 */
public class XioGateStatus extends BaseStatus implements XioGateGetter, XioGateSetter
{
	private static final long serialVersionUID = -4086382402084976852L;
// What follows are the bit indexes of the statuses in the StatusRecord
		public final static byte DEBUG = 5;
		public final static byte DEEP_DEBUG = 6;
		public final static byte NO_GATE_CONTROL = 9; // IOs are controlled externally.
		public final static byte OUT_OF_ORDER = 19;
		public final static byte FREE_20 = 20;
		public final static byte FREE_21 = 21; // variable indicating possible variants of the same status.
		public final static byte TRANSIT_GRANTED = 22; // set if giving access (after OPEN).
		public final static byte TRANSIT_DENIED = 23; // set if refusing to open (event access denied).
		public final static byte SECURITY_ON = 24;
		public final static byte SECURITY_ALARM = 25;
		public final static byte BUSY = 26; // Passage blocked from inside (exit function blocked)
		public final static byte LOCK = 27; // A subset of flags indicating the current state of affairs
		public final static byte OPEN = 28;
		public final static byte EMERGENCY = 29;
		public final static byte FORCED = 30;
		public final static byte NOT_CLOSED = 31; // Gate has not closed in the allotted time.
// Modality bits; none set means normal modality.
		private final static long NORMAL_MODALITY_MASK =
		(  (1L << LOCK) | (1L << OPEN) | (1L << EMERGENCY) );

		/**
		 * Gate entries are merged onto baseInfo. The action names given here, such as "setLock"
		 * and "startDebug", name methods of the gate's command, XioGateVisibleCommand; all but
		 * "setGateControlOff" are also declared below. Keep them in step when renaming either.
		 */
		protected final static StatusInfo[] xioGateInfo = StatusInfo.merge
			(baseInfo,
			new StatusInfo[]
			{
				new StatusInfo(DEBUG, "Status.debug", "startDebug" , "resetDebug" ) ,
				new StatusInfo(DEEP_DEBUG, "Status.deepDebug", "startDeepDebug" , "resetDeepDebug" ) ,
				new StatusInfo(NO_GATE_CONTROL, "Status.noGateControl", "setGateControlOff" ) ,
				new StatusInfo(OUT_OF_ORDER, "Status.outOfOrder") ,
				new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted") ,
				new StatusInfo(TRANSIT_DENIED, "Status.transitDenied") ,
				new StatusInfo(SECURITY_ON, "Status.securityOn", "setSecurityOn", "setSecurityOff" ) ,
				new StatusInfo(SECURITY_ALARM, "Status.alarm") ,
				new StatusInfo(BUSY, "Status.busy" ) ,
				new StatusInfo(LOCK, "Status.lock", "setLock" ) ,
				new StatusInfo(OPEN, "Status.open", "setOpen" ) ,
				new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency" ) ,
				new StatusInfo(FORCED, "Status.forced" ) ,
				new StatusInfo(NOT_CLOSED, "Status.notClosed" )
			});
        /**
         * EMERGENCY, LOCK and OPEN are the same three bits as NORMAL_MODALITY_MASK; each of their
         * boolean setters passes this one shared array to setLockedBit along with its own index.
         */
        private static final int[] lockIndexes = new int[] { XioGateStatus.EMERGENCY, XioGateStatus.LOCK, XioGateStatus.OPEN };
	/**
	 * Each constructor runs the matching base constructor first and only then sets the gate type,
	 * so the type is applied whether the state starts empty, from a StatusValue or from a
	 * ByteStore.
	 */
	public XioGateStatus()
	{
		super();
		setType(BeanConstants.TYPE_XIO_GATE);
	}
	public XioGateStatus(StatusValue staval)
	{
		super(staval);
		setType(BeanConstants.TYPE_XIO_GATE);
	}
	public XioGateStatus(ByteStore bb)
	{
		super(bb);
		setType(BeanConstants.TYPE_XIO_GATE);
	}
	/**
	 * Returns the single static merged table, so every call and every instance share the same
	 * array.
	 */
	public StatusInfo[] getInfo()
		{ return xioGateInfo; }
	/**
	 * Appends one space-terminated token per set flag to the base text in a fixed order; with LOCK
	 * and SECURITY_ALARM set, the result is the base string followed by "LOCK ALARM ".
	 */
	protected String getString()
 {
  String ret = super.getString();
	 	if ( isDebug() ) ret += "DEBUG ";
	 	if ( isDeepDebug() ) ret += "DEEP_DEBUG ";
	 	if ( isForced() ) ret += "FORCED ";
	 	if ( isTransitDenied() ) ret += "TRANSIT_DENIED ";
	 	if ( isTransitGranted() ) ret += "TRANSIT_GRANTED ";
	 	if ( isLock() ) ret += "LOCK ";
	 	if ( isOpen() ) ret += "OPEN ";
	 	if ( isEmergency() ) ret += "EMERGENCY ";
	 	if ( isBusy() ) ret += "BUSY ";
	 	if ( isNotClosed() ) ret += "NOT_CLOSED ";
	 	if ( isSecurityOn() ) ret += "SECURITY-ON ";
	 	if ( isAlarm() ) ret += "ALARM ";
  return ret;
 }
// What follows are self-manipulators:
	public void startDebug() { setDebug( true); }
	public void resetDebug() { setDebug( false); }
	public void startDeepDebug() { setDeepDebug( true); }
	public void resetDeepDebug() { setDeepDebug( false); }
	public boolean isDebug() { return getBit( DEBUG); }
	public boolean isDeepDebug() { return getBit( DEEP_DEBUG); }
	public void setDebug( boolean val) { setBit( val, DEBUG); }
	public void setDeepDebug( boolean val) { setBit( val, DEEP_DEBUG); }
// What follows are getters:
	public boolean isTransitDenied() { return getBit( TRANSIT_DENIED); }
	public boolean isTransitGranted() { return getBit( TRANSIT_GRANTED); }
	public void setTransitDenied( boolean val) { setBit( val, TRANSIT_DENIED); }
	public void setTransitGranted( boolean val) { setBit( val, TRANSIT_GRANTED); }
	public boolean isForced() { return getBit( FORCED); }
	public void setForced( boolean val) { setBit( val, FORCED); }
	/**
	 * Masks the whole bit set with bits 27, 28 and 29; with only BUSY (bit 26) set the AND is 0
	 * and the result is true, while any one of LOCK, OPEN or EMERGENCY makes it false.
	 */
	public boolean normalModality() { return 0 == ( getBits( ) & NORMAL_MODALITY_MASK ); }
	public boolean isLock() { return getBit( LOCK); }
	public boolean isOpen() { return getBit( OPEN); }
	public boolean isEmergency() { return getBit( EMERGENCY); }
	public boolean isBusy() { return getBit( BUSY); }
	public boolean isNotClosed() { return getBit( NOT_CLOSED); }
// What follows are setters:
	public void setLock() { setLock(true); }
	/**
	 * The no-argument forms always pass true; clearing LOCK, OPEN or EMERGENCY needs the boolean
	 * overloads below.
	 */
	public void setOpen() { setOpen(true); }
	public void setEmergency() { setEmergency(true); }
	public void setLock( boolean val) { setLockedBit( val, LOCK, lockIndexes); }
	public void setOpen( boolean val) { setLockedBit( val, OPEN, lockIndexes); }
	public void setEmergency( boolean val) { setLockedBit( val, EMERGENCY, lockIndexes); }
	public void setBusy( boolean val) { setBit( val, BUSY); }
	public void setNotClosed( boolean val) { setBit( val, NOT_CLOSED); }

	/**
	 * Returns bit index 30 (FORCED) for callers that need the forced bit by number rather than by
	 * name.
	 */
	public int getForcedIndex()
	{ return FORCED; }
	protected SummaryStatus fillSummary()
	{
		SummaryStatus manusum = super.fillSummary();
		// Only raises flags: alarm if forced, emergency, not closed or security alarm is set, and
		// failure if out of order; flags the base summary already set are never cleared here.
		if ( isForced() || isEmergency() || isNotClosed() || isAlarm() )
			manusum.setAlarm(true);
		if ( isOutOfOrder() )
			manusum.setFailure(true);
		return manusum;
	}
	public boolean isOutOfOrder() { return getBit( OUT_OF_ORDER); }
	public void setOutOfOrder( boolean val) { setBit( val, OUT_OF_ORDER); }
	public boolean isAlarm() { return getBit(SECURITY_ALARM); }
	public void setAlarm( boolean val) { setBit( val, SECURITY_ALARM); }
	public boolean isSecurityOn() { return getBit(SECURITY_ON); }
	public void setSecurityOn( boolean val) { setBit( val, SECURITY_ON); }
	/**
	 * Both no-argument forms route through setSecurityOn(boolean), so SECURITY_ON is written in
	 * one place.
	 */
	public void setSecurityOn() { setSecurityOn( true); }
	public void setSecurityOff() { setSecurityOn( false); }
}
