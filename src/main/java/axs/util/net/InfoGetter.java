/*
 * Supplies HostAddressChecker.Info for a host name and port.
 */
package axs.util.net;

public interface InfoGetter
{
	public HostAddressChecker.Info getInfo(String host,int port);
}
