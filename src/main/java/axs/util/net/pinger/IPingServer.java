/*
 * Contract for a shutdownable ping server that supplies sockets, the ping payload, port mapping
 * and a settable source address.
 */
package axs.util.net.pinger;

import axs.util.thread.Shutdownable;

interface IPingServer extends Shutdownable {
	public ISocketFactory getSocketFactory();
	public boolean isInitComplete();
	public byte[] getPingPayload();
	public int getServerPort(int port);
	public String getSourceAddress();
	public void setSourceAddress(String address);
	
}
