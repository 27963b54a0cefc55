package axs.util.net.tunnel;

/**
 * <p>Whether a connection was made by connecting or by accepting.</p>
 */
public enum ConnectionOrigin {
	/**
	 * Each connection has exactly one of these two origins.
	 */
	CONNECT,
	ACCEPT;
}
