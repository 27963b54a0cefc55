/*
 * Singleton factory that hands out UDP-backed sockets. getISocket returns a UdpSocket and
 * getServerSocket returns a UdpServerSocket, each built from the addresses, port, timeout and
 * encryption value passed in.
 */
package axs.util.net.pinger;

import java.io.IOException;

class ISocketFactory {
	/** Masks everything as if using UDP */
	private static final boolean USE_TCP_SOCKETS = false;
    private static final ISocketFactory instance=new ISocketFactory();

	
	public static ISocketFactory getInstance() {
		return instance;
	}
	
	public ISocket getISocket(String bindingAddress,String remoteAddress,int timeout,int encryption) throws IOException {
		return new UdpSocket(bindingAddress, remoteAddress, timeout, encryption);
	}
	
	public IServerSocket getServerSocket(String address,int port,int timeout,int encryption) throws IOException {
		return new UdpServerSocket(address, port, timeout, encryption);
	}

}
