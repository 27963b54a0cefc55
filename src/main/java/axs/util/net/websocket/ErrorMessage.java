/*
 * Carries a Throwable as payload together with the message that failed; onError builds one from a
 * failed websocket message and routes it back to the sender's queue or onto the original as its
 * reply.
 */
package axs.util.net.websocket;

import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;

public class ErrorMessage extends WsMessage {
	private final Message original;
	
	public ErrorMessage(String name, Object sender, Throwable error,Message pOriginal) {
		super(name, sender, error);
		this.original = pOriginal;
	}
	
	public ErrorMessage(String name, Object sender, Throwable error) {
		this(name, sender, error,null);
	}
	
	public Message on() {
		return this.original;
	}
	
	//  Object overrides
	
	protected String otherToString() {
		return super.otherToString()
				+ ",on=" + on();
	}
	
	//  Static interface
	
	public static Message onError(Message original, Object sender, Throwable error) {
		// Non-websocket messages get no error message at all; the original is returned unchanged
		// either way.
		if (original instanceof WsMessage) {
			WsMessage wsm = (WsMessage)original;
			String name = wsm.getName();
			ErrorMessage em = new ErrorMessage(name,sender, error, original);
			
			// Senders able to receive messages get the error queued to them; for any other sender
			// it can only be read from the original's reply.
			if (original.getSender() instanceof MessageReceiver) {
				MessageReceiver receiver = (MessageReceiver)original.getSender();
				MessageUtils.enque(em, receiver);
			} else {
				wsm.setReply(em);
			}
		}
		
		return original;
	}
}
