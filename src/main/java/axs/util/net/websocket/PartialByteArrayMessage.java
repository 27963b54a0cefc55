/*
 * Byte array chunk of a longer message, flagged with whether it is the final chunk; isPartial
 * tells callers to keep collecting while a chunk is not the last.
 */
package axs.util.net.websocket;

import axs.util.message.Message;

public class PartialByteArrayMessage extends ByteArrayMessage {
	private final boolean last;
	
	public PartialByteArrayMessage(String name, Object sender, byte[] pba, boolean pLast) {
		super(name, sender, pba,0);
		this.last = pLast;
	}

	public PartialByteArrayMessage(String name, Object sender, byte[] pba, boolean pLast, int pTimeout) {
		super(name, sender, pba,pTimeout);
		this.last = pLast;
	}
	
	public boolean isLast() {
		return this.last;
	}
	
	//  Object overrides
	
	protected String otherToString() {
		return super.otherToString() + ",last=" + isLast();
	}
	
	//  Static interface
	
	public static boolean isPartial(Message pMessage) {
		// Only a non-last chunk counts as partial; the last chunk and every other message type
		// give false.
		if (pMessage instanceof PartialByteArrayMessage) {
			return !((PartialByteArrayMessage)pMessage).isLast();
		}
		
		return false;
	}
}
