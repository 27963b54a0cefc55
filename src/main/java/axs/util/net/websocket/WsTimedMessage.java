/*
 * Websocket message holding an int timeout fixed at construction and appended by otherToString;
 * text and byte messages derive from it.
 */
package axs.util.net.websocket;

public class WsTimedMessage extends WsMessage {
	private final int timeout;
	
	public WsTimedMessage(String pName, Object sender, Object message,int pTimeout) {
		super(pName,sender,message);
		this.timeout  = pTimeout;
	}
	
	public int getTimeout() {
		return this.timeout;
	}
	
	//  Object overrides
	
	protected String otherToString() {
		return super.otherToString()
				+ ",timeout=" + getTimeout();
	}
}
