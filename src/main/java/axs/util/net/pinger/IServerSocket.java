/*
 * Contract for a closeable listening socket that accepts ISocket connections and reports its local
 * address and port.
 */
package axs.util.net.pinger;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;

public interface IServerSocket extends Closeable {
	ISocket accept() throws IOException;

	InetAddress getLocalAddress();

	int getLocalPort();

}
