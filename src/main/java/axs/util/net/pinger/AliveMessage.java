/*
 * Immutable record of an address and a port, stamped with System.nanoTime when it is constructed.
 */
package axs.util.net.pinger;

class AliveMessage {
	public final String address;
	public final int port;
	public final long nanos=System.nanoTime();
	public AliveMessage(String address,int port) {
		this.address=address;
		this.port=port;
	}

}
