/*
 * Base websocket message that adds a name to Message; subclasses append their own fields by
 * chaining otherToString.
 */
package axs.util.net.websocket;

import axs.util.message.Message;

public class WsMessage extends Message {
	private final String name;
	
	public WsMessage(String pName, Object sender, Object message) {
		super(0,sender,message);
		this.name = pName;
	}
	
	//  Accessors

	public String getName() {
		return this.name;
	}
	
	//  Object overrides
	
	protected String otherToString() {
		return super.otherToString()
				+ ",name=" + getName();
	}
}
