package axs.util.net.websocket;

import java.nio.ByteBuffer;

/**
 * Liveness message; any constructor given a null payload falls back to the bytes of "Alive". The
 * two shorter constructors use timeout 0.
 */
public class AliveMessage extends WsTimedMessage {
	public AliveMessage(String name, Object sender, ByteBuffer pbb) {
		this(name, sender,  getByteArrayFromByteBuffer(pbb),0);
	}	
	
	public AliveMessage(String name, Object sender, byte[] pba) {
		this(name, sender,  pba,0);
	}	

	public AliveMessage(String name, Object sender, byte[] pba, int pTimeout) {
		// "Alive" is encoded with the platform default charset.
		super(name, sender, (pba==null)? "Alive".getBytes() : pba, pTimeout);
	}
	
	//  Byte Array Message Members

	public byte[] asByteArray() {
		return (byte[])getMessage();
	}
	
	public static byte[] getByteArrayFromByteBuffer(ByteBuffer pbb) {
		if (pbb==null) return null;
		if (pbb.hasArray()) {
			return pbb.array();
		}
		// Copies only the remaining bytes, which moves the buffer's position to its limit.
		byte[] ba = new byte[pbb.remaining()];	pbb.get(ba, 0, ba.length);
		return ba;
	}
}
