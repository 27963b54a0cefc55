package axs.util.net.tunnel;

import java.io.IOException;

/**
 * <p>Interface for writing to a tunnel.</p> 
 * <p>State instances are taken from {@link ElementState}.</p>
 */
public interface Sender extends SettingChangeListener {
	
	ElementState getState();
	
	/**
	 * <p>Write a single datum which, though typed {@code int},
	 * is actually a byte.</p>
	 * @param datum
	 * @throws IOException
	 */
	void writeByte(int datum) throws IOException;


	/**
	 * Zero length writes nothing. In AbstractSender, bad bounds throw IndexOutOfBoundsException
	 * even when the sender is closed.
	 */
	void writeArray(byte[] buf, int off, int len) throws IOException;
	
	/**
	 * <p>Sends urgent data to the other side of the connection.</p>
	 * @param datum The urgent data to be sent.
	 * @exception  IOException  if an I/O error occurs.
	 */
	void sendUrgentData(int datum) throws IOException;
	
	
	
	/**
	 * <p>Cause any bytes buffered by the {@code Sender} to be sent.</p> 
	 */
	void flushBuffer() throws IOException;


	/**
	 * Both return true only when that call changed the state.
	 */
	boolean shutdown() throws IOException;
	
	boolean close() throws IOException;
	
	
}
