package axs.util.net;

import java.net.InetAddress;

/**
 * RMIAcceptor that allows an address only when every one of its acceptors allows it; null
 * entries are skipped.
 */
public class AcceptorProxy implements RMIAcceptor {

	private static final long serialVersionUID = 1L;

	private final RMIAcceptor[] acceptors;

	public AcceptorProxy( RMIAcceptor[] acceptors ) {
		this.acceptors = acceptors;
	}

	public boolean allow( InetAddress clientAddress ) {
		for( RMIAcceptor acceptor : acceptors ) {
			if( acceptor != null && !acceptor.allow( clientAddress ) ) {
				return false;
			}
		}
		return true;
	}
}
