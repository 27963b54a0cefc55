/*
 * Static helpers around the address checker supplied by AXSRMISocketFactory, each doing nothing or
 * returning null or false when there is no checker. Two heuristics read host entries for a host
 * and port: one decides whether to force a connection, the other whether to force a failure.
 */
package axs.util.net;

import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMISocketFactory;

public class HostInfoUtils
{
	public static final IHostAddressChecker getHostAddressChecker()
	{
		return(AXSRMISocketFactory.getHostAddressChecker());
	}

	public static String list(final String delim)
	{
		final IHostAddressChecker checker = getHostAddressChecker();

		return((checker) == null ? null : checker.list(delim));
	}

	public static final void setEnabled(boolean enable)
	{
		// The one-argument form always turns the filter off and sets only the info flag.
		setEnabled(false,enable);
	}

	public static final void setEnabled(boolean enableFilter, boolean enableInfo)
	{
		final IHostAddressChecker checker = getHostAddressChecker();

		if(checker != null)
			checker.setEnabled(enableFilter,enableInfo);
	}

	private static final HostAddressChecker.Info getInfo(String hostName, int port)
	{
		final InfoGetter getter = getHostAddressChecker();

		return((getter == null) ? null : getter.getInfo(hostName,port));
	}

	//Euristica per connettere.
	public static final boolean isForceConnect(String remoteHost, int currentPort)
	{
		// An unknown remote host and port never forces a connection.
		final HostAddressChecker.Info remoteInfo = getInfo(remoteHost,currentPort);

		if(remoteInfo == null)
			return(false);

		final HostAddressChecker.Info hostInfo = getInfo(HostFinder.getIpAddress(),currentPort);

		// Identity check: both lookups found the same entry, such as when the remote host is the
		// local address.
		if(hostInfo == remoteInfo)
			return(true);

		if(hostInfo == null)
			return(false);

		// A local FM host forces only toward a non-FM remote, and only with its HTTP tunnel flag;
		// a local non-FM host forces only toward an FM remote that has the reverse tunnel flag.
		if(HostAddressChecker.Info.isFmc(hostInfo))
			if(HostAddressChecker.Info.isFmc(remoteInfo))
				return(false);
			else
				return(HostAddressChecker.Info.isWsmHttpTunnel(hostInfo));
		else
			if(HostAddressChecker.Info.isFmc(remoteInfo))
				return(HostAddressChecker.Info.isWsmHttpReverseTunnel(remoteInfo));
			else
				return(false);
	}

	//Euristica per la connect
	public static final boolean isForceFailure(String hostName, int port)
	{
		final HostAddressChecker.Info info = getInfo(hostName,port);

		// Also reached when info is disabled, since getInfo then returns null; an existing entry
		// fails only when that setting is on and the entry is disabled.
		if(info == null)
			return(BaseSettings.isPingRmiFailureOnNotPresent());

		return(BaseSettings.isPingRmiFailureOnDisabled() ? !HostAddressChecker.Info.isEnabled(info) : false);
	}
}
