package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;

/**
 * Observes changes in the set of reachable destinations.
 */
public interface TargetListener {
    /** Called when a new target is added to the HTTP tunnel space.
     * 
     * @param destination:
     *            the new target address.
     */
    public void targetAdded(InetSocketAddress destination);
    /** Called when a formerly reachable target is removed from the HTTP tunnel space.
     * 
     * @param destination:
     *            the target address.
     */
    public void targetRemoved(InetSocketAddress destination);
}
