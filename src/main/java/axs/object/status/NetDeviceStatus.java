/*
 * Bit-flag status for a networked device. It adds communication, time-sync, resource, disk and
 * buffer flags to the base bit table, each read and written by bit index through getBit and
 * setBit. It exposes them through the getter and setter interfaces. fillSummary raises an alarm
 * for any of the three NTP errors and a failure for a communication failure or a full disk, on top
 * of the base summary. getString appends one token per set flag. None of the constructors sets a
 * type code.
 */
package axs.object.status;

import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.setter.NetDeviceSetter;
import axs.util.ByteStore;

public class NetDeviceStatus extends BaseStatus implements  NetDeviceGetter, NetDeviceSetter{
	
	static final long serialVersionUID = 674120620370335164L;
	
	/**
	 * These are bit indexes, not masks: 4 to 7 are consecutive and 29 to 31 sit at the high end.
	 * LOW_SYSTEM_RESOURCES and BUFFER_FULL appear only in the label table and the text; neither
	 * feeds the summary.
	 */
	public static final byte COMMUNICATION_FAILURE=4, NTP_SERVER_ERROR=5, NTP_OFFSET_ERROR=6, LOW_SYSTEM_RESOURCES=7,
							DISK_FULL=29,
							BUFFER_FULL=30,
							NTP_AVERAGE_ERROR=31;

	/**
	 * Built once at class load from baseInfo plus one label for each of the seven flags; getInfo
	 * returns this shared array.
	 */
	protected static final StatusInfo[]netDeviceInfo=StatusInfo.merge(
			BaseStatus.baseInfo, 
			new StatusInfo[]{
				new StatusInfo(COMMUNICATION_FAILURE,"Status.communicationFailure"),
				new StatusInfo(NTP_SERVER_ERROR,"Status.ntpServerError"),
				new StatusInfo(NTP_OFFSET_ERROR,"Status.ntpOffsetError"),
				new StatusInfo(LOW_SYSTEM_RESOURCES,"Status.lowSystemResources"),
				new StatusInfo(DISK_FULL,"Status.diskFull"),
				new StatusInfo(BUFFER_FULL,"Status.bufferFull"),
				new StatusInfo(NTP_AVERAGE_ERROR,"Status.ntpAverageError")}
		);

	public NetDeviceStatus(){
	}

	public NetDeviceStatus(StatusValue initVal){
		super(initVal);
	}

	public NetDeviceStatus(ByteStore bs){
		super(bs);
	}

	@Override
	public StatusInfo[] getInfo(){
		return netDeviceInfo;
	}
	
	public boolean isLowSystemResources(){
		return getBit(LOW_SYSTEM_RESOURCES);
	}

	@Override
	public boolean isCommunicationFailure(){
		return getBit(COMMUNICATION_FAILURE);
	}

	public void setLowSystemResources( boolean val){
		setBit(val,LOW_SYSTEM_RESOURCES);
	}

	@Override
	public void setCommunicationFailure( boolean val){
		setBit(val,COMMUNICATION_FAILURE);
	}

	public boolean isNtpServerError(){
		return getBit(NTP_SERVER_ERROR);
	}

	public void setNtpServerError( boolean val){
		setBit(val,NTP_SERVER_ERROR);
	}

	public boolean isNtpOffsetError(){
		return getBit(NTP_OFFSET_ERROR);
	}

	public void setNtpOffsetError( boolean val){
		setBit(val,NTP_OFFSET_ERROR);
	}

	public boolean isNtpAverageError(){
		return getBit(NTP_AVERAGE_ERROR);
	}

	public void setNtpAverageError( boolean val){
		setBit(val,NTP_AVERAGE_ERROR);
	}

	public boolean isDiskFull(){
		return getBit(DISK_FULL);
	}

	public boolean isBufferFull(){
		return getBit(BUFFER_FULL);
	}

	public void setDiskFull( boolean val){
		setBit(val,DISK_FULL);
	}

	public void setBufferFull( boolean val){
		setBit(val,BUFFER_FULL);
	}
	
	/**
	 * Only sets flags on the parent's summary. For example, a full disk alone gives failure=true
	 * and leaves alarm as the parent set it.
	 */
	@Override
	protected SummaryStatus fillSummary(){
		SummaryStatus ss =super.fillSummary();
		if(isNtpServerError()||isNtpOffsetError()||isNtpAverageError()){
			ss.setAlarm(true);
		}		
		if(isCommunicationFailure()||isDiskFull()){
			ss.setFailure(true);
		}		
		return ss;
	}

	/**
	 * Tokens follow the order of the checks below, not bit order: COMMUNICATION_FAILURE (4) comes
	 * first and NTP_AVERAGE_ERROR (31) comes last, after DISK_FULL (29) and BUFFER_FULL (30).
	 */
	@Override
	protected String getString(){
		String ret=super.getString();
		if( isCommunicationFailure()){
			ret+="COMMUNICATION_FAILURE ";
		}
		if( isNtpServerError()){
			ret+="NTP_SERVER_ERROR ";
		}
		if( isNtpOffsetError()){
			ret+="NTP_OFFSET_ERROR ";
		}
		if( isLowSystemResources()){
			ret+="LOW_SYSTEM_RESOURCES ";
		}
		if( isDiskFull()){
			ret+="DISK_FULL ";
		}
		if( isBufferFull()){
			ret+="BUFFER_FULL ";
		}
		if( isNtpAverageError()){
			ret+="NTP_AVERAGE_ERROR ";
		}

		return ret;	
	}
}
