/*
 * Declares enabling, setup from Info sources and per-address listing for a host address checker.
 */
package axs.util.net;

public interface IHostAddressChecker extends UpdatableInfoGetter
{
	public void setEnabled(boolean enabled,boolean reset);

	public void init(HostAddressChecker.Info source[]);

	public String list(String addr); 
}
