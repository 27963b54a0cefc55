package axs.interfaces.totem;

/** 
 * an interface that represents totem session manager for centralstation
 *
 */
public interface TotemSessionManager {
	
	/**
	 * removes the totem whose 
	 * addressed is the given ip
	 * @param ip
	 */
	public void removeTotem(String ip);
	
	/**
	 * closes totem's socket
	 * @param ip
	 */
	public void closeTotemSocket(String ip);
}
