/*
 * Static facade over the ping subsystem and proxy retrieval. The counters and server controls
 * forward to Ping, PingManager, PingPerformer, PingerFactory and PingServer, and settings changes
 * go through PingerFactory. Proxy lookup is retried when interrupted. lookup chooses between
 * cached proxy retrieval and a direct ping, depending on whether the ping cache is enabled.
 * ping(IProxy) calls the remote ping and retries only the failures that RetryInvocationHandler
 * classifies as retryable, pausing between attempts and timing and logging each attempt.
 */
package axs.util.net.pinger;

import axs.interfaces.remote.IProxy;
import axs.object.beans.IPingSetter;
import axs.util.logger.Logger;
import axs.util.logger.TrappedInterruptedException;
import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;
import axs.util.rmi.RetryInvocationHandler;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Static entry points to the ping and proxy retrieval machinery.
 */
public class IProxyUtil {
	/**
	 * Read once at class load, so later changes in BaseSettings do not alter the retry count or
	 * the pause length.
	 */
	private static final int CONNECT_RETRIES         = BaseSettings.getRmiRetries();
	private static final int SUSPEND_ON_CONNECT_ERROR= BaseSettings.getRmiSuspendOnError();

	// IPING EXPOSED API
	public static long getPingReplyCounter() {return Ping.getReplyCounter();}
	public static long getPingFailCounter() {return Ping.getFailCounter();}
	public static long getPingLastFailure() {return Ping.getLastFailure();}
	public static long getPingTotalCounter() {return Ping.getTotalCounter();}
	public static long getPingAveConnTime() {return Ping.getAveConnTime();}
	public static long getPingMaxConnTime() {return Ping.getMaxConnTime();}
	public static long getPingMinConnTime() {return Ping.getMinConnTime();}
	public static int getPingTimeout(long connN2m) {return Ping.getTimeout(connN2m);}
	public static long getPingSwitchCounter() {return Ping.getSwitchCounter();}
	public static String getPingLastFailAddress() {return Ping.getLastFailAddress();}
	public static int getPingAliveTimeout() {return PingManager.getAliveTimeout();}
	public static int getPingPerformerSize() {return PingPerformer.size();}
	public static boolean startPingServer() {return PingerFactory.startPingServer();}
	public static void stopPingServer() {PingerFactory.stopPingServer();}
	public static boolean serverDisable(boolean disable) {return PingerFactory.serverDisable(disable);}
	public static boolean isPingEnabled() {return PingerFactory.isPingEnabled();}
	public static boolean setPingSettings(IPingSetter setter) {
		// Returns false without applying anything when the setter or its settings are null, or
		// when the settings object is already the active one. That last test compares identity,
		// not equality.
		if (setter==null) return false; 
		PingSettings ps=setter.getPingSettings();
		if (ps==null) return false;
		if (ps==PingerFactory.getPingSettings()) return false;
		PingerFactory.setPingSettings(ps, setter.isEnabled());
		return true;
	}
	public static void enablePing(boolean enable) {
		IPingSettings settings=PingerFactory.getPingSettings();
		// Builds a new PingSettings from the current ones and changes only the force-connect flag
		// on it. The result is installed with setPingSettings' enabled argument always true,
		// whatever enable is.
		PingSettings newSettings=new PingSettings(settings);
		newSettings.setPingForceConnect(!enable);  // --> if enabled, we must disable 'always try to connect'. 
		PingerFactory.setPingSettings(newSettings,true);
	}
	public static boolean isEqualSettings(IPingSetter setter) {
		if (setter==null) return false; 
		if (setter.isEnabled()!=PingerFactory.isPingEnabled()) return false;
		PingSettings ps=setter.getPingSettings();
		if (ps==null) return false;
		// Identity is checked first as a shortcut. Otherwise the active settings are wrapped in a
		// new PingSettings, so equals compares two PingSettings objects.
		if (ps==PingerFactory.getPingSettings()) return true;
		return ps.equals(new PingSettings(PingerFactory.getPingSettings()));
	}
	
	// IPROXY RETRIEVER EXPOSED API
	public static boolean isOnline(String address,boolean useFile) {return ProxyRetriever.isOnline(address, useFile);}
	private static int getMaxInterrupted() {return 3;}
	/**
	 * Tries ProxyRetriever.lookFor up to getMaxInterrupted times (3). Each InterruptedException
	 * except the last is dropped quietly; the last is printed, and null is returned after all
	 * three attempts are interrupted. For example, the first two log "DROPPED EXCEPTION:
	 * (RETRIES=1/3)" and "(RETRIES=2/3)", and the third logs "TRAPPED EXCEPTION: (RETRIES=3)".
	 */
	public static axs.interfaces.remote.IProxy lookFor(String pinger,boolean useFile,String name){
		int max=getMaxInterrupted();
		for (int retries=0;retries<max;retries++) {
			try {
				return ProxyRetriever.lookFor(pinger, useFile, name);
			} catch (InterruptedException e) {
				if (retries<max-1) {
					String msg="DROPPED EXCEPTION: (RETRIES="+(retries+1)+"/"+max+")";
					TrappedInterruptedException tie=new TrappedInterruptedException(msg, e);
					Logger.drop(tie);
				} else {
					String msg="TRAPPED EXCEPTION: (RETRIES="+max+")";
					TrappedInterruptedException tie=new TrappedInterruptedException(msg, e);
					Logger.printTrace(tie);
				}
			}
		}
		return null;
	}
	public static void terminatePinger(String pinger,boolean useFile) {ProxyRetriever.remove(pinger,useFile);}
	public static int terminateAllPingers() {return ProxyRetriever.removeAll();}
	/**
	 * Uses the retriever's default-master flag as useFile.
	 */
	public static axs.interfaces.remote.IProxy lookFor(String pinger,String name) {return lookFor(pinger,ProxyRetriever.isRetrieverDefaultMaster(),name);}
	/**
	 * The single argument is passed on as name, and the retriever's default pinger is used as the
	 * pinger.
	 */
	public static axs.interfaces.remote.IProxy lookFor(String pinger) {return lookFor(ProxyRetriever.getRetrieverDefaultPinger(),pinger);}
	public static IPingSettings getPingSettings() {return PingerFactory.getPingSettings();}
	public static int unlink(String address) {return ProxyRetriever.unlink(address);}

	public static boolean setAlive(String location, int retries) {return PingPerformer.setAlive(location, retries);}
	public static void ping(String location,boolean tryConnect) throws RemoteException {PingManager.ping(location,tryConnect);}
	public static Remote lookup(String url) throws NotBoundException, RemoteException, MalformedURLException, ConnectException {
		// With the ping cache enabled, the URL is resolved to a cached proxy under the "REGISTRY"
		// pinger, and a missing proxy becomes a ConnectException. Otherwise only a direct ping is
		// made, and null is returned when it succeeds.
		if (PingerFactory.getPingSettings().isPingCacheEnabled()) {
			IProxy proxy=lookFor("REGISTRY",url);
			if (proxy==null) throw new ConnectException("Proxy not found: "+url);
			return proxy; 
		}
		if (!PingManager.directPing(url)) throw new ConnectException("PING FAILED: "+url);
		return null;
	}
	public static boolean isUseRmiProxy() {return getPingSettings().isUseRmiProxy();}
	public static boolean ping(axs.interfaces.remote.IProxy proxy) throws RemoteException{
		// Makes one attempt when the RMI proxy is in use and CONNECT_RETRIES attempts otherwise.
		// Example with 3 attempts, all failing in a retryable way: attempts 1 and 2 log and
		// suspend for SUSPEND_ON_CONNECT_ERROR, and attempt 3 turns the stored exception into a
		// RemoteException and throws it. A non-retryable failure throws at once. false is returned
		// only when the attempt count is 0 or less, so the loop never runs.
		int retries=isUseRmiProxy()?1:CONNECT_RETRIES;
		Throwable storedException=null;
		for (int i=0;i<retries;i++) {	
			try {
				pingInternal(proxy);
				return true;
			} catch (Throwable t) {	
				if (RetryInvocationHandler.isRetryFor(t)) {
					Logger.pingError("Error performing ping ("+t.getMessage()+"): retry "+(i+1)+" of "+retries);
					storedException=t;
					if (i<retries-1) {
						ThreadUtils.suspend(SUSPEND_ON_CONNECT_ERROR);
					} else {
						throw Logger.getRemoteException(storedException);
					}
				} else {
					Logger.pingError("Unhandled exception: "+t);
					throw Logger.getRemoteException(t);
				}	
			}
		}
		return false;
	}
	private static void pingInternal(axs.interfaces.remote.IProxy proxy) throws RemoteException {
		// Holds a System.nanoTime start stamp, not milliseconds. The log helpers subtract it from
		// the current nanoTime and convert the difference to milliseconds.
		long tmrMillis=System.nanoTime();
		try {
			proxy.ping();
			logReport(tmrMillis,proxy);
		} catch (RemoteException e) {
			logWarning(tmrMillis,proxy,e);
			throw e;
		} catch (Throwable t) {
			logError(tmrMillis,proxy,t);
			throw Logger.getRemoteException(t);
		}
	}
	/**
	 * Enables or disables source address discovery on the ping server.
	 * @param enabled : TRUE to enable source address discovery
	 */
	public static void setSourceAddressDiscovery(boolean enabled) {PingServer.setSourceAddressDiscovery(enabled);}
	/**
	 * Logs every query before asking the PingServer instance.
	 */
	public static String getSourceAddress() {
		Logger.pingReport("IProxyUtil queried for source address.");
		return PingServer.getInstance().getSourceAddress();
	}
	public static String getReport() {return PingServer.getReport();}
	private static void logReport(long tmrMillis,axs.interfaces.remote.IProxy proxy) {
		// The success report is written only in verbose mode, while the warning and error helpers
		// below need only the logger to be enabled.
		if (Logger.isEnabled()&&Logger.isVerbose()) {
			tmrMillis=TimeUtils.nanosToMillis(System.nanoTime()-tmrMillis);
			Logger.pingReport("RMI PING REPORT ON "+proxy+"("+tmrMillis+"): OK.");
		}
	}

	private static void logWarning(long tmrMillis,axs.interfaces.remote.IProxy proxy,Throwable t) {
		if (Logger.isEnabled()) {
			tmrMillis=TimeUtils.nanosToMillis(System.nanoTime()-tmrMillis);
			Logger.pingReport("RMI PING EXCEPTION ON "+proxy+"("+tmrMillis+"): "+t);
			if (Logger.isVerbose()) Logger.printTrace(t);
		}
	}
	private static void logError(long tmrMillis,axs.interfaces.remote.IProxy proxy,Throwable t){
		if (Logger.isEnabled()) {
			tmrMillis=TimeUtils.nanosToMillis(System.nanoTime()-tmrMillis);
			Logger.pingError("RMI PING ERROR ON "+proxy+"("+tmrMillis+"): "+t);
			if (Logger.isVerbose()) Logger.printTrace(t);
		}
	}
}
