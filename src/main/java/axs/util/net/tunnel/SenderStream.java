/*
 * Adapts a Sender to OutputStream by forwarding writes and flush, so argument checks and state
 * errors come from the Sender. close closes the whole TunnelledSocket rather than only the sending
 * side.
 */
package axs.util.net.tunnel;

import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>{@code OutputStream} which bridges to {@link Sender}.</p> 
 * 
 */
public class SenderStream extends OutputStream {
	private final Sender sender;
	private final TunnelledSocket socket;
	
	public SenderStream(Sender sender, TunnelledSocket socket) {
		if (sender == null) throw new NullPointerException("sender is null");
		if (socket == null) throw new NullPointerException("socket is null"); 
		this.sender = sender;
		this.socket = socket;
	}
	
	
	@Override
	public void write(int b) throws IOException {
		sender.writeByte(b);
	}

	
	@Override
	public void write(byte[] buf, int off, int len) throws IOException {
		sender.writeArray(buf, off, len);
	}
	
	
	@Override
	public void flush() throws IOException {
		sender.flushBuffer();
	}
	
	
	@Override
	public void close() throws IOException {
		// Closes the socket rather than only the sender, so the paired input side closes too.
		socket.close();
	}
	
	@Override
	public String toString() {
		// Appends the sender's current state in brackets after the name from TextUtils.getName.
		return TextUtils.getName(this) + "[" + sender.getState() + "]";
	}
	
	
}
