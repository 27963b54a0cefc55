package axs.util.net.manager;

import axs.util.logger.Logger;

import java.net.Socket;
import java.util.Iterator;
import java.util.Map;

/**
 * Provides an abstract basic implementation for maps that use Strings as keys.
 * The 'getAddKey' method provides the base implementation for the case when ports are used;
 * when ports are not used, subclasses supply the key through 'getKeyFromSocket'.
 */
public abstract class StringBasedSocketMap extends SocketMap {
	public StringBasedSocketMap(boolean usePort) {
		super(usePort);
	}

	protected abstract String getKeyFromSocket(Socket socket);

	@Override
	public String getAddKey(Socket socket) {
		try {
			// A null socket gives no key. Any failure while deriving the key is logged and also
			// gives null.
			if (socket==null) return null;
			if (isUsePort()) {
				return super.getAddKey(socket);
			} else {
				return getKeyFromSocket(socket);
			}
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}
	
	@Override
	public String getRemoveKey(Socket socket) {
		if (socket==null) return null;
		if (isUsePort()) {
			return super.getRemoveKey(socket);
		} else {
			// we cannot use 'getKeyFromSocket', we have to search for the correct value
			for (Iterator iterator = iterator(); iterator.hasNext();) {
				Map.Entry entry = (Map.Entry) iterator.next();
				// Matches by identity, so only the exact stored instance is found. If several
				// entries hold it, the first one the iterator returns wins.
				if (((SocketShell) entry.getValue()).getSocket()==socket) {
					return (String) entry.getKey();
				}
			}
			return null;
		}
	}
	
	
	
}
