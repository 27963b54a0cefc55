/*
 * Adapts a Receiver to InputStream by forwarding each read, skip and available call unchanged, so
 * argument checks and end-of-stream results come from the Receiver. Closing the stream closes the
 * whole TunnelledSocket, not just the receiving side. mark does nothing and reset always throws.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>{@code InputStream} which reads from a {@link Receiver}.</p>
 * 
 */
public class ReceiverStream extends InputStream {
	private final Receiver receiver;
	private final TunnelledSocket socket;
	
	public ReceiverStream(Receiver r, TunnelledSocket s) {
		if (r == null) throw new NullPointerException("receiver is null");
		if (s == null) throw new NullPointerException("socket is null"); 
		this.receiver = r;
		this.socket = s;
	}
	
	
	@Override
	public int read() throws IOException {
		return receiver.readByte();
	}
	

	@Override
	public int read(byte[] buf, int off, int len) throws IOException {
		return receiver.readArray(buf, off, len);
	}
	

	@Override
	public long skip(long n) throws IOException {
		return receiver.skip(n);
	}
	

	@Override
	public int available() throws IOException {
		return receiver.available();
	}


	@Override
	public void close() throws IOException {
		// Closes the socket rather than only the receiver, so the paired output side closes too.
		socket.close();
	}

	
	
	/**
	 * markSupported is not overridden, so InputStream's default of false applies and this method
	 * has nothing to record.
	 */
	@Override
	public void mark(int readlimit) {}
	
	@Override
	public void reset() throws IOException {
		throw new IOException("mark/reset not supported");
	}
	

}
