/*
 * Wraps a byte array as a timed websocket message payload, read back through asByteArray and shown
 * in toString by its size and a DataPrinter rendering.
 */
package axs.util.net.websocket;

import axs.db.util.DataPrinter;
import axs.util.ArrayUtils;

public class ByteArrayMessage extends WsTimedMessage {
	
	public ByteArrayMessage(String name, Object sender, byte[] pba) {
		this(name, sender, pba,0);
	}
	
	public ByteArrayMessage(String name, Object sender, byte[] pba, int pTimeout) {
		super(name, sender, pba,pTimeout);
	}

	//  Byte Array Message Members
	
	public byte[] asByteArray() {
		return (byte[])getMessage();
	}
	
	//  Object overrides
	
	protected String otherToString() {
		return super.otherToString()
				+ ",size=" + ArrayUtils.getLength(asByteArray());
	}
	
	public String getMessageToString() {
		// A null payload prints as an empty string and is never passed to DataPrinter.
		byte[] ba = asByteArray();
		return (ba==null) ? "" : DataPrinter.toString(ba);
	}
}
