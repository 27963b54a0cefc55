/*
 * Status for the OnvifCBridge type that adds a single sending-tables flag at bit 21 to the gate
 * status. Its label is appended to acGateInfo, getString adds its token after the parent's text,
 * and each constructor sets the type code after the parent runs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class OnvifCBridgeStatus extends LegacyAcGateStatus{
	
	static final long serialVersionUID = 8835972035461246887L;
	public static final byte 
		SENDING_TABLES=21;

	/**
	 * Merged once at class load; fillSummary is inherited unchanged, so this flag adds no alarm or
	 * failure of its own.
	 */
	protected static final StatusInfo[]onvifCBridgeInfo=StatusInfo.merge(
		//type infos
		acGateInfo,
		
		//this type infos
		new StatusInfo[]{
			new StatusInfo(SENDING_TABLES,"Status.sendingTables")
		}
	);
	
	public OnvifCBridgeStatus(){
		setType(BeanConstants.TYPE_ONVIF_CBRIDGE);
	}
	
	public OnvifCBridgeStatus(StatusValue initVal){
		super(initVal);
		setType(BeanConstants.TYPE_ONVIF_CBRIDGE);
	}
	
	public OnvifCBridgeStatus(ByteStore bs){
		super(bs);
		setType(BeanConstants.TYPE_ONVIF_CBRIDGE);
	}

	@Override
	public StatusInfo[] getInfo(){
		return onvifCBridgeInfo;
	}
	
	@Override
	protected String getString(){
		String ret=super.getString();
		if(isSendingTables()){
			ret+="SENDING_TABLES ";
		}
		return ret;
	}

	public boolean isSendingTables(){
		return getBit(SENDING_TABLES);
	}

	public void setSendingTables(boolean val){
		setBit(val,SENDING_TABLES);
	}
	
	
}
