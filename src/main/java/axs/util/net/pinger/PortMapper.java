package axs.util.net.pinger;

/**
 * This class is meant to provide the port mapping of different services.
 * At the moment PINGER and RMI use different ports as follows:
 *   <blockquote>
 *   RMI: RMI_PORT
 *   <br>
 *   PING: RMI_PORT + DELTA
 *   <br>
 *   </blockquote>
 */
public class PortMapper {
	/**
	 * Ping port = RMI port + DELTA. For example, RMI 1099 maps to ping 2099. getServerPort and
	 * getRmiPort undo each other.
	 */
	private static final int DELTA = 1000;
	
	/**
	 * This method returns a ping server's port going by its RMI port.
	 * @param rmiPort the RMI port.
	 * @return the ping port associated to the given RMI port.
	 */
	public static final int getServerPort(final int rmiPort) {
		return rmiPort + DELTA;
	}

	/**
	 * This method returns the RMI port associated to a given ping server port.
	 * @param serverPort the ping server port.
	 * @return the RMI port associated to the given server port.
	 */
	public static final int getRmiPort(final int serverPort) {
		return serverPort - DELTA;
	}

}
