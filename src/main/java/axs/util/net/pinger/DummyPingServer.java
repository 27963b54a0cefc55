/*
 * IPingServer that does nothing of its own: it reports initialization as complete, sends an empty
 * ping payload, and ignores source address changes and shutdown. It delegates the socket factory,
 * port mapping and source address lookup to shared helpers.
 */
package axs.util.net.pinger;

public class DummyPingServer implements IPingServer {
	private static final byte[] EMPTY=new byte[0];
	public static final IPingServer INSTANCE=new DummyPingServer();

	@Override
	public ISocketFactory getSocketFactory() {
		return ISocketFactory.getInstance();
	}

	@Override
	public boolean isInitComplete() {
		return true;
	}

	@Override
	public byte[] getPingPayload() {
		return EMPTY;
	}

	@Override
	public final int getServerPort(int port) {
		return PortMapper.getServerPort(port);
	}

	@Override
	public String getSourceAddress() {
		return SourceAddressDiscoverer.getBaseAddress();
	}

	@Override
	public void setSourceAddress(String address) {
	}

	@Override
	public void shutdown() {}

}
