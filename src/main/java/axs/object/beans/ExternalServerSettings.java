/*
 * Holds the settings for two outgoing endpoints, the external server and the send-transaction
 * target, each as a URL, two boolean send flags and a call-type byte, with plain getters and
 * setters. Only toString does any work: it renders each group only when that group's URL is
 * non-empty and turns each call-type byte into a readable value through
 * ExternalServerProtocolParameters.fromByte.
 */
package axs.object.beans;

import axs.interfaces.ExternalServerProtocolParameters;
import axs.util.TextUtils;

public class ExternalServerSettings
{
	/**
	 * When this URL is empty, toString leaves out the whole ext.* group, including its flags and
	 * call type.
	 */
	private String externalServerUrl;
	/**
	 * When this URL is empty, toString leaves out the whole trans.* group.
	 */
	private String sendTransactionUrl;
	
	private boolean externalServerSendUserInfo;
	private boolean sendTransactionSendUserInfo;
	
	private boolean externalServerSendIds;
	private boolean sendTransactionSendIds;
	
	/**
	 * Stored as a raw byte; toString shows it only after converting it with
	 * ExternalServerProtocolParameters.fromByte.
	 */
	private byte externalCallType;
	private byte sendTransactionCallType;
	
	/***********************************************************************************************
	 * GETTER & SETTER
	 ***********************************************************************************************/
	public void setExternalServerUrl(String externalServerUrl) { this.externalServerUrl = externalServerUrl; }
	public String getExternalServerUrl() { return externalServerUrl; }
	
	public void setSendTransactionUrl(String sendTransactionUrl) { this.sendTransactionUrl = sendTransactionUrl; }
	public String getSendTransactionUrl() { return sendTransactionUrl; }
	
	public void setExternalServerSendUserInfo(boolean externalServerSendUserInfo) { this.externalServerSendUserInfo = externalServerSendUserInfo; }
	public boolean isExternalServerSendUserInfo() { return externalServerSendUserInfo; }
	
	public void setSendTransactionSendUserInfo(boolean sendTransactionSendUserInfo) { this.sendTransactionSendUserInfo = sendTransactionSendUserInfo; }
	public boolean isSendTransactionSendUserInfo() { return sendTransactionSendUserInfo; }
	
	public byte getExternalCallType() { return externalCallType; }
	public void setExternalCallType(byte externalCallType) { this.externalCallType = externalCallType; }

	public byte getSendTransactionCallType() { return sendTransactionCallType; }
	public void setSendTransactionCallType(byte sendTransactionCallType) { this.sendTransactionCallType = sendTransactionCallType; }

	public boolean isExternalServerSendIds() { return externalServerSendIds; }
	public void setExternalServerSendIds(boolean externalServerSendIds) { this.externalServerSendIds = externalServerSendIds; }

	public boolean isSendTransactionSendIds() { return sendTransactionSendIds; }
	public void setSendTransactionSendIds(boolean sendTransactionSendIds) { this.sendTransactionSendIds = sendTransactionSendIds; }

	
	@Override
	public String toString() {
		// TextUtils.isEmpty on the URL decides whether the group appears; an empty result here
		// lets the separator logic below drop the comma.
		String f = TextUtils.isEmpty(getExternalServerUrl()) 
				? ""
				: "ext.url="+ getExternalServerUrl() + ",ext.send.ids=" + isExternalServerSendIds() +",ext.send.user.info=" + isExternalServerSendUserInfo() +",ext.call.type=" + ExternalServerProtocolParameters.fromByte(getExternalCallType());
				
		String s = TextUtils.isEmpty(getSendTransactionUrl())
				? ""
				: "trans.url=" + getSendTransactionUrl() + ",trans.send.ids=" + isSendTransactionSendIds()+",trans.send.user.info=" + isSendTransactionSendUserInfo() + ",trans.send.call.type=" + ExternalServerProtocolParameters.fromByte(getSendTransactionCallType());
				
		// A comma is added only when both groups are present. With only the transaction URL set,
		// the result is "[trans.url=...,...]" with no leading comma; with neither set, it is "[]".
		String sep = TextUtils.isEmpty(f) || TextUtils.isEmpty(s) ? "" : ",";
				
		return "[" + f + sep + s + "]";
	}
}
