/*
 * Text websocket message with a timeout, convertible to a ByteArrayMessage that keeps the name,
 * sender and timeout.
 */
package axs.util.net.websocket;

import axs.util.message.Message;

public class StringMessage extends WsTimedMessage {
	public StringMessage(String name, Object sender, String pText) {
		this(name,sender,pText,0);
	}
	
	public StringMessage(String name, Object sender, String pText, int pTimeout) {
		super(name, sender, pText,pTimeout);
	}

	//  Text Message Members
	
	public String asText() {
		return (String)getMessage();
	}
	
	
	public ByteArrayMessage toByteArrayMessage() {
		// getBytes() uses the platform default charset, and a null text throws
		// NullPointerException here.
		return new ByteArrayMessage(getName(), getSender(), asText().getBytes(), getTimeout());
	}
	
	public static ByteArrayMessage toByteArrayMessage(Message pMessage) {
		// Byte messages pass through as they are, text messages are converted, and anything else
		// gives null.
		if (pMessage instanceof ByteArrayMessage) return (ByteArrayMessage)pMessage;
		if (pMessage instanceof   StringMessage) return   ((StringMessage)pMessage).toByteArrayMessage();
		return null;
	}
}
