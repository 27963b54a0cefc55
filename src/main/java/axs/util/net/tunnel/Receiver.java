package axs.util.net.tunnel;

import java.io.IOException;

/**
 * <p>Interface for reading from a {@code TunnelledSocket}.</p> 
 * <p>A {@code Receiver} is usually bridged to an {@code InputStream}
 * by a {@link ReceiverStream}.</p>
 */
public interface Receiver extends SettingChangeListener {
	
	/**
	 * In AbstractReceiver, reads return -1 at end of stream. A timeout throws
	 * SocketTimeoutException without corrupting the stream. shutdown and close return true only
	 * when that call changed the state.
	 */
	ElementState getState();


	/**
	 * <p>Reads a single byte.</p>
	 * @return a single byte or EOF.
	 */
	int readByte() throws IOException;

	/**
	 * @param buf
	 * @param off
	 * @param len
	 * @return the number of bytes read.
	 * @throws IOException
	 */
	int readArray(byte[] buf, int off, int len) throws IOException;

	
	/**
	 * @see	java.io.InputStream#skip(long)
	 */
	long skip(long n) throws IOException;
	

	/**
	 * @return the number of bytes that can be read from this
	 *     {@code Receiver} without blocking.
	 */
	int available() throws IOException;
	
	
	/**
	 * Shutdown this {@code Receiver} side.
	 */
	boolean shutdown() throws IOException;

	
	/**
	 * Close this {@code Receiver} side.  
	 */
	boolean close() throws IOException;
	

}
