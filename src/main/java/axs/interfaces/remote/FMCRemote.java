/*
 * A network device remote that adds a configuration check against an AxsBean, and checks for the
 * zone manager, APB, id and database download. It also offers text reports on APB, zones and
 * connection logic, and merges in slow video and action scheduling.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FMCCommand;
import axs.interfaces.getter.FMCGetter;
import axs.interfaces.visible.FMCDebugVisibleCommand;
import axs.interfaces.visible.FMCVisibleCommand;
import axs.object.beans.AxsBean;

import java.rmi.RemoteException;

public interface FMCRemote extends NetDeviceRemote, FMCGetter, FMCCommand, FMCVisibleCommand, FMCDebugVisibleCommand, RemoteSlowVideo, RemoteActionScheduler {

	/**
	 * The codes run from 0 to 14 without gaps and match the 15 labels in CFG_CODES position by
	 * position. For example, CFG_PING_DIFFERENT is 13 and CFG_CODES[13] is "PING DIFFERENT". A new
	 * code needs its label appended at the same index.
	 */
	public final static int CFG_OK = 0, CFG_DB_DOWNLOADING = 1, CFG_DB_INVALID = 2, CFG_RESTARTING = 3, CFG_UNCONFIGURED = 4,
			CFG_NO_ID = 5, CFG_BEAN_DIFFERENT = 6, CFG_BEAN_NULL = 7, CFG_REMOTE_NULL = 8, CFG_CHECK_DELAYED = 9,
			CFG_REMOTE_ERROR = 10, CFG_INVALID_ID = 11, CFG_WSM_URI_DIFFERENT = 12, CFG_PING_DIFFERENT = 13,
			CFG_NTP_DIFFERENT = 14;
	public final static String[] CFG_CODES = new String[] { "OK", "DB DOWNLOADING", "DB INVALID", "RESTARTING",
			"UNCONFIGURED", "NO ID", "BEAN DIFFERENT", "BEAN NULL", "REMOTE NULL", "CHECK DELAYED", "REMOTE ERROR",
			"INVALID ID", "WSM URI DIFFERENT", "PING DIFFERENT", "NTP DIFFERENT" };

	public int checkConfiguration(AxsBean ab) throws RemoteException;

	public boolean isZoneManagerEnabled() throws RemoteException;

	public boolean isApbEnabled() throws RemoteException;

	public boolean hasId() throws RemoteException;

	public boolean needDownloadDb() throws RemoteException;

	public String getApbInfo() throws RemoteException;

	public String getZoneReport() throws RemoteException;

	/**
	 * This overload takes an ordinal to start after and a switch for status only, in place of the
	 * full report.
	 */
	public String getZoneReport(int afterOrdinal, boolean statusOnly) throws RemoteException;

	public String getConnectionLogicInfo() throws RemoteException;

}
