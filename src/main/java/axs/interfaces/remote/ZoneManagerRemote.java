package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * ZoneManager remote interface
 */
public interface ZoneManagerRemote extends IZoneRemote
{

/**
 * RMI name of the zone manager; binding and lookup must use this same string.
 */
final public String ZONE_MANAGER_RMI_NAME = "ZoneManager";

	/**
	 * @return the instance of the zone whose ID has been specified (null if not found) 
	 */
	public IZoneRemote getZone(int zoneId) throws RemoteException;
}
