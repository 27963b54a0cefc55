/*
 * Contract for a closeable socket that reads and writes byte arrays, with a close flag on each
 * transfer call. It also sets a read timeout and gives access to the local and remote addresses
 * and the port.
 */
package axs.util.net.pinger;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;

public interface ISocket extends Closeable {
	void write(byte sentData[], boolean close) throws IOException;
	int read(byte receivedData[], boolean close) throws IOException;
	InetAddress getLocalAddress();
	InetAddress getRemoteAddress();
	int getPort();
	void setSoTimeout(int timeout) throws IOException;
	int read(byte receivedData[], int offset, int length, boolean close) throws IOException;

}
