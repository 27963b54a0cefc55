/*
 * Bit-flag status for an online lock, read and written one flag at a time by bit index through the
 * inherited getBit and setBit. Its label table reuses the field-device table, replaces the labels
 * for five shared indexes, and adds lock-only bits. fillSummary builds on the parent's summary:
 * battery flags add an alarm, and socket and jam flags add a failure. getString appends one text
 * token per set flag. Several inherited failure predicates are fixed at false, so for this type
 * they ignore whatever the stored bits hold.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class LockOnlineStatus extends FdX1Status{
	
	static final long serialVersionUID = -7706421301363201306L;
	/**
	 * These are bit positions, not masks. BATTERY_UNKNOWN has accessors and a text token but gets
	 * no label entry in lockOnlineInfo, because removeAll drops it and it is not added back.
	 */
	public static final byte 
		SOCKET_PROBLEM=4,
		BATTERY_UNKNOWN=11, 
		BATTERY_FLAT=14,
		BATTERY_LOW=15,
		JAMMED=17,
		LOCK_UNLOCKED=30,
		LOCK_SECURE_MODE=31;
	
	/**
	 * Built once at class load. removeAll strips the field-device entries for the five shared
	 * indexes so that the merge keeps only the lock labels for them. Bits 20, 21 and 29 get labels
	 * here but have no named constants or accessors.
	 */
	protected static final StatusInfo[]lockOnlineInfo=StatusInfo.merge(
		//this type infos
		StatusInfo.removeAll(
			FieldDeviceStatus.fieldDeviceInfo,
			SOCKET_PROBLEM,
			BATTERY_UNKNOWN,
			BATTERY_FLAT,
			BATTERY_LOW,
			JAMMED
		), 
		new StatusInfo[]{
			new StatusInfo(SOCKET_PROBLEM,"Status.socketProblem"), 
			new StatusInfo(BATTERY_FLAT,"Status.batteryFlat"), 
			new StatusInfo(BATTERY_LOW,"Status.batteryLow"), 
			new StatusInfo(JAMMED,"Status.jammed"), 
			new StatusInfo((byte)20,"Status.lineFailure"), 
			new StatusInfo((byte)21,"Status.preventedReading"), 
			new StatusInfo((byte)29,"Status.tamperAlarm"), 
			new StatusInfo(LOCK_UNLOCKED,"Status.lockUnlocked"), 
			new StatusInfo(LOCK_SECURE_MODE,"Status.lockSecureMode")
		}
	);

	public LockOnlineStatus(){
		setType(BeanConstants.TYPE_LOCK_ONLINE);
	}
	
	public LockOnlineStatus(StatusValue initVal){
		super(initVal);
		setType(BeanConstants.TYPE_LOCK_ONLINE);
	}

	/**
	 * Unlike the other two constructors, this one does not call setType, so the type is whatever
	 * super(bs) leaves.
	 */
	public 	LockOnlineStatus(ByteStore bs){
		super(bs);
	}

	@Override
	public StatusInfo[] getInfo(){
		return lockOnlineInfo;
	}

	/**
	 * Starts from the parent's summary and only ever sets flags, never clears them. For example,
	 * battery low alone yields alarm=true, and failure keeps the parent's value.
	 */
	@Override
	protected SummaryStatus fillSummary(){
		SummaryStatus ss=super.fillSummary();
		if(isBatteryLow()||isBatteryFlat()){
			ss.setAlarm(true);
		}
		if(isSocketProblem()||isJammed()){
			ss.setFailure(true);
		}
		return ss;
	}

	/**
	 * Appends tokens after the parent's text in the order of the checks below, each followed by a
	 * space. For example, jammed plus unlocked gives the parent text + "JAMMED UNLOCKED ".
	 */
	@Override
	protected String getString(){
		String ret=super.getString();
		if(isSocketProblem()){
			ret+="SOCKET PROBLEM ";
		}
		if(isBatteryUnknown()){
			ret+="BATTERY UNKNOWN ";
		}
		if(isBatteryFlat()){
			ret+="BATTERY FLAT ";
		}
		if(isBatteryLow()){
			ret+="BATTERY LOW ";
		}
		if(isJammed()){
			ret+="JAMMED ";
		}
		if(isUnlocked()){
			ret+="UNLOCKED ";
		}
		if(isSecuredMode()){
			ret+="SECURED_MODE ";
		}
		return ret;
	}


	/* override these in super to make all not visible
	 */
	@Override
	public boolean isCommunicationFailure(){
		return false;
	}

	/**
	 * Returns false whatever the stored bits are, although fillSummary can still set the summary's
	 * failure flag from the socket and jam bits.
	 */
	@Override
	public boolean isFailure(){
		return false;
	}

	@Override
	public boolean isBatteryDisconnected(){
		return false;
	}

	@Override
	public boolean isBatteryFailure(){
		return false;
	}

	@Override
	public boolean isPowerUnknown(){
		return false;
	}

	/**
	 * Final accessors, so subclasses cannot remap these bit indexes.
	 */
	public final void setUnlocked(boolean b){
		setBit(b, LOCK_UNLOCKED);
	}

	public final boolean isUnlocked(){
		return getBit(LOCK_UNLOCKED);
	}

	public final void setSecuredMode(boolean b){
		setBit(b, LOCK_SECURE_MODE);
	}

	public final boolean isSecuredMode(){
		return getBit(LOCK_SECURE_MODE);
	}

	public final void setSocketProblem(boolean b){
		setBit(b, SOCKET_PROBLEM);
	}

	public final boolean isSocketProblem(){
		return getBit(SOCKET_PROBLEM);
	}

	public final void setBatteryFlat(boolean b){
		setBit(b, BATTERY_FLAT);
	}

	public final boolean isBatteryFlat(){
		return getBit(BATTERY_FLAT);
	}

	public final void setBatteryLow(boolean b){
		setBit(b, BATTERY_LOW);
	}

	public final boolean isBatteryLow(){
		return getBit(BATTERY_LOW);
	}

	public final void setBatteryUnknown(boolean b){
		setBit(b, BATTERY_UNKNOWN);
	}

	public final boolean isBatteryUnknown(){
		return getBit(BATTERY_UNKNOWN);
	}

	public final void setJammed(boolean b){
		setBit(b, JAMMED);
	}

	public final boolean isJammed(){
		return getBit(JAMMED);
	}
}
