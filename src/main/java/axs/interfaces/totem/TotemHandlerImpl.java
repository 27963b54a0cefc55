package axs.interfaces.totem;

import axs.interfaces.TotemHandler;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;
import axs.object.status.TotemDeviceStatus;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.classloader.ClassUtils;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/** 
 * a singleton class that acts as RMI server to be used to deal with one or more 
 * totem devices among the care of AXS subsystem 
 *
 */
public class TotemHandlerImpl implements TotemHandler 
{
	/** an instance of a HashMap to keep a list of configured totems */
	private HashMap configuredTotems = null;
	/** an instance of a HashMap to keep all totems' status */
	private HashMap totemsStatus = null;

	/**
	 * These byte constants are public for callers. Nothing in this class reads them.
	 */
	public static final byte COMMUNICATION_FAILURE = 0x04;
	public static final byte DISABLED = 0x01;
	public static final byte UNKNOWN = 0x03;	

	/**
	 * Constructor, it just constructs 
	 * the list of configured totems 
	 * the list of their status and 
	 * it gets the totem sessions' manager 
	 */
	private TotemHandlerImpl()
	{
		// Both fields start as null, so these checks always create fresh empty maps. Later code
		// relies on the maps being non-null.
		if (this.getConfiguredTotems() == null)
			this.setConfiguredTotems(new HashMap());

		if (this.getTotemsStatus() == null)
			this.setTotemsStatus(new HashMap());
		
		// no manager was given yet
		this.setNewTotemSessionManager();
	}
	
	/**
	 * Constructor, it just constructs 
	 * the list of configured totems 
	 * the list of their status and
	 * it sets given totem sessions' manager
	 * 
	 * @param sm TotemSessionManager
	 */
	private TotemHandlerImpl(TotemSessionManager sm)
	{
		if (this.getConfiguredTotems() == null)
			this.setConfiguredTotems(new HashMap());

		if (this.getTotemsStatus() == null)
			this.setTotemsStatus(new HashMap());
		
		this.setTotemSessionManager(sm);
	
	}

	/**
	 * loads the session manager by reflection, to be used
	 * when no manager was given
	 *  
	 * @return TotemSessionManager, or null if it could not be loaded
	 */
	private static TotemSessionManager getManager()
	{
		// invoke(null, ...) works here only because getSessionManager is static. Any failure, such
		// as a missing class, a missing method or a failed cast, is logged and gives null.
		// Removals then only log that the manager is unavailable.
		try {	return (TotemSessionManager)ClassUtils.forName("net.sf.jalita.server.SessionManager").getMethod("getSessionManager", (Class [])null).invoke(null, (Object [])null);	}
		catch (Exception e)
		{
			logger.error("Unable to load Session/Totem manager -> will be set to null!", e);
		}
		return null;
	}

	/**
	 * method called from the server (process of sending lh 
	 * configuration to lcu) that sets the list of configured totems
	 * It asks manager to remove proxy sockets made for 
	 * previously configured totems that are to be discarded
	 * 
	 * @param devices an array of TotemDeviceBean
	 * @throws RemoteException
	 */
	public void setTotemList(TotemDeviceBean[] devices) throws RemoteException
	{
		if (this.getConfiguredTotems() == null)	
			return;
		
		// this is just to prevent us from NullPointer Exception happening ...
		if (devices == null || devices.length == 0)
			synchronized (this.configuredTotems)
			{
				// no totems
				this.removeAllTotems();
			}
		else 
		{
			// addNewTotems keeps a bean already stored under the same IP, and removeMissingTotems
			// drops IPs that are absent from devices. Example: configured {A,B} with devices {B,C}
			// gives {B,C}, and B keeps its old bean.
			synchronized (this.configuredTotems)
			{
				// some to add
				this.addNewTotems(devices);

				// some to remove
				this.removeMissingTotems(devices);
			}
		
			// This counts array entries, so duplicate IPs are counted more than once.
			logger.info("A new list of Totems was set -> there are " + devices.length + " enabled totems!");
		}

	}

	/**
	 * returns the status bean of all configured totems
	 * @return an array of TotemDeviceBeans
	 */
	public BaseBean[] getBaseBeans() throws RemoteException
	{
		// When no totem is configured, the result is null, never an empty array.
		BaseBean[] totems = null;

		if (this.getConfiguredTotems() == null)
			return totems;

		synchronized(this.configuredTotems)
		{		
			if (this.getConfiguredTotems() != null)
				if (!this.getConfiguredTotems().isEmpty())
				{
					logger.debug("getting totems' beans");
					// The order follows HashMap iteration, not the order passed to setTotemList.
					TotemDeviceBean[] configured = (TotemDeviceBean[])ArrayUtils.getArray(this.getConfiguredTotems().values().toArray(), TotemDeviceBean.class);
					totems = CloneUtils.clone(configured);							
				}
		}

		return totems;
	}

	/**
	 * returns the list of all ips of configured totems
	 * @return an array of String containing ip numbers of configured totems
	 */
	public String[] getIps() throws RemoteException
	{
		String[] ips = null;
		
		// Gives null when nothing is configured. Keys are IP strings, so they fill the array
		// directly.
		synchronized (this.configuredTotems)
		{
			if (this.getConfiguredTotems().size() > 0)
			{
				ips = new String[this.getConfiguredTotems().size()];
				
				Iterator keys = this.getConfiguredTotems().keySet().iterator();			
				int index=0;
				while (keys.hasNext())
					ips[index++] = (String)keys.next();
			}
		}
		
		return ips;		
	}
	
	/**
	 * adds to the list of configured totems all totems     
	 * in the array that weren't in it already
	 * @param devices an array completely made up of enabled TotemDeviceBeans
	 */
	private void addNewTotems(TotemDeviceBean[] devices) throws RemoteException
	{
		logger.debug("gonna add new totems ...");

		for (int i=0; i<devices.length; i++)
		{
			String ip = devices[i].getIpAddress();
			// If devices repeats an IP, the first bean wins, because after addTotem the key is
			// already present.
			if (!this.configuredTotems.containsKey(ip))
			{
				this.addTotem(devices[i]);
			}
		}
	}


	/**
	 * removes from the list of configured totems (and from the status list)
	 * every totem that is not in the given array
	 * @param devices TotemDeviceBean[]
	 */
	private void removeMissingTotems(TotemDeviceBean[] devices) throws RemoteException
	{
		logger.debug("gonna remove missing totems ...");

		// first let's populate a helper hashmap with new Totems 
		HashMap newtotems = new HashMap();
		for (int i=0; i<devices.length; i++)
		{
			// A later duplicate overwrites an earlier one here; only the keys are used below.
			newtotems.put(devices[i].getIpAddress(), devices[i]);
			logger.debug("new [" + i + "] -> " + devices[i].getIpAddress());
		}

		logger.debug("getting configured totems");
		// The keys are copied into an array first, because entries are removed from the map inside
		// the loop.
		String[] oldtotems = (String [])ArrayUtils.getArray(this.configuredTotems.keySet().toArray(), String.class);
				
		// now try to know which old totems
		// are no more included among the new ones
		for (int i=0; i<oldtotems.length; i++)
		{
			String ip = oldtotems[i];
			if (!newtotems.containsKey(ip))
			{
				// it was included among the old ones but 
				// not anymore among the new ones
				logger.debug("formerly configured totem (IP: " +ip+") is not in list of newly configured ones -> will be removed");

				// The session manager is asked first. The map entries are removed even when no
				// manager is available.
				TotemSessionManager sm = this.getTotemSessionManager();
				if (sm != null)
				{
					logger.debug("gonna remove (through session manager) totem having IP='" + ip + "'");
					this.getTotemSessionManager().removeTotem(ip);
				}
				else logger.debug("Unable to remove totem through unavailable Session/Totem Manager");
				
				// it is an old totem to be removed from the configured
				this.getConfiguredTotems().remove(ip);
				logger.debug("totem having IP = " + ip +" was removed from configured");
				
				// to take care of former status the HashMap keys
				this.getTotemsStatus().remove(ip);
				logger.debug("Totem having IP = " + ip +" was removed from status");				
			}
			else logger.debug("formerly configured totem (IP: " +ip+") is also in list of newly configured ones -> will be kept");
		}
	}
	

		
	/**
	 * A request for AXS client which asks for this specific totem to be added to the data structures: list of configured and status
	 * as it has just been enabled (possibly configured as well if it was enabled at the same time)
	 * @param device
	 * @throws RemoteException
	 */
	public void addTotem(TotemDeviceBean device) throws RemoteException
	{
		if (device == null)
			return;
		
		// Both maps are keyed by IP, so adding an existing IP replaces its bean and its status.
		synchronized (this.configuredTotems)
		{
			this.configuredTotems.put(device.getIpAddress(), device);
			// The status map holds the object returned by getStatus, and setStatus later mutates that
			// same entry.
			this.getTotemsStatus().put(device.getIpAddress(), device.getStatus());
		}
		logger.debug("A new totem was added (" + device.getIpAddress() + ")");
	}
	
	/**
	 * A request for AXS client which asks for this specific totem to be removed from the data structures: list of configured and status
	 * as it has just been disabled
	 * @param device
	 * @throws RemoteException
	 */
	public void removeTotem(TotemDeviceBean device) throws RemoteException
	{
		if (device == null)
			return;

		TotemSessionManager sm = this.getTotemSessionManager();
		if (sm != null)
		{
			logger.debug("gonna remove totem having IP='" + device.getIpAddress() + "'");
			// The manager is called even for an IP that is not configured. The map removals below
			// are then no-ops.
			this.getTotemSessionManager().removeTotem(device.getIpAddress());
		}
		else logger.debug("Unable to remove totem 'cause of unavailable Session/Totem Manager");

		
		// it is an old totem to be removed from the configured
		String ip = device.getIpAddress();
				
		synchronized (this.configuredTotems)
		{
			this.getConfiguredTotems().remove(ip);		
			this.getTotemsStatus().remove(device.getIpAddress());
		}
		logger.debug("The totem having IP " + ip +" was removed");				

	}
		
	/**
	 * removes all totems
	 * to be called when no totems are configured
	 */
	private void removeAllTotems() throws RemoteException
	{
		if (this.getConfiguredTotems() == null || this.getConfiguredTotems().isEmpty())
		{
			logger.debug("There are no totems to be removed");
			return;
		}

		String[] keys = {""};
		// The keys are copied to an array because removeTotem deletes map entries during the loop.
		// The initial {""} value is always overwritten.
		keys = (String[])this.getConfiguredTotems().keySet().toArray(new String[this.getConfiguredTotems().size()]);
		
		for (int i=0;i<keys.length; i++)		
			// let me give manager a chance to catch those swaying sockets around :)
			this.removeTotem((TotemDeviceBean) this.getConfiguredTotems().get(keys[i]));
		
		// removeTotem has already emptied both maps. The configured map is cleared in place and a fresh status map is installed anyway.
		this.getConfiguredTotems().clear();
		this.setTotemsStatus(new HashMap());
		
		logger.debug("All existing totems were removed");
		
	}

	/**
	 * just to checking server status ...
	 * it just notifies the caller if the remote server is up
	 */
	public void ping() throws RemoteException {}
	
	/**
	 * Returns the status enabled field of the given totem
	 * 
	 * @param ip ip number of the totem the caller wants to know if it was enabled
	 * @return whether the given totem is configured and enabled
	 */
	 public boolean isEnabled(String ip)
	 {
		 boolean enabled = false;
		 
		 if (ip != null)
		 {
			 TotemDeviceBean bean = null;
			 synchronized (this.configuredTotems)
			 {
				 bean = (TotemDeviceBean)this.getConfiguredTotems().get(ip);
				 // An IP that is not configured reports false.
				 enabled = (bean == null ? false : bean.isEnabled());
			 }
		 }
		 return enabled;
	 }

	 
		/**
		 * 
		 * sets a status bit of the given totem (string is its ip address)
		 * 
		 * @param ip the ip number of the totem that shall be modified
		 * @param field the status bit to be set
		 * @param gone the new value of the bit
		 */
		 public void setStatus(String ip, byte field, boolean gone)
		 {
			 // in order to grant other methods don't end up with bean and status field didn't match
			 synchronized (this.configuredTotems)
			 {
				 if (this.getConfiguredTotems() != null)		
					 if (!this.getConfiguredTotems().isEmpty())
					 {
						 // ip must be configured. Otherwise bean and status are null, and nothing
						 // is changed.
						 TotemDeviceBean bean = (TotemDeviceBean)this.getConfiguredTotems().get(ip);
						 TotemDeviceStatus status = (TotemDeviceStatus)this.getTotemsStatus().get(ip);
						 if (bean == null || status == null)
							 return;
						 status.setBit(gone, field);
						 // The bean and the status map may already share this object. In that case
						 // equals holds and nothing is logged. After this line they always share
						 // it.
						 if (!bean.getStatus().equals(status))
							 logger.debug("status of bean totem will change");
						 bean.setStatus(status);
					 }					 
			 }
		 }
		 

		 
		/**
		 * This is a singleton class so can't be instantiated from outside the class
		 * @return TotemHandler an instance of this class. When first called it exports an instance to RMI
		 */
		public static TotemHandlerImpl getInstance()
		{
			synchronized (lock)
			{
				// Only the first successful call builds and exports the handler. Later calls
				// return that instance, and getInstance(sm) then ignores its argument.
				if (getTotemHandler() == null && !isRegistered())
				{
					try
					{
						// The flag is set before export and cleared in the catch, so only a failed
						// export lets a later call try again.
						registered = true;						
						setTotemHandler(new TotemHandlerImpl());
						
						// port number should have been already set by loading of settings
						AXSRMIRegistry.setPort(BaseSettings.getTotemHandlerPort());
						
						// now publish the object to get remotely under the configured tag
						AXSRMIRegistry.exportObject(BaseSettings.getTotemHandlerTag(), getTotemHandler());
	
						logger.debug("Totem Handler was RMI REGISTERED on port " + BaseSettings.getTotemHandlerPort() + " and tag '" + BaseSettings.getTotemHandlerTag() + "'");

						// and let the lcu know that the server is up
						IProxyUtil.startPingServer();
					}						
					catch (Exception e)
					{
						TotemHandlerImpl.registered = false;
						setTotemHandler(null);
						logger.error("While trying to get instance of totem handler", e);
					}
				}
					
				return getTotemHandler();
			}
		}
	
		/**
		 * This is a singleton class so can't be instantiated from outside the class
		 * @param sm the totem session manager to be used
		 * @return TotemHandler an instance of this class. When first called it exports an instance to RMI
		 */
		public static TotemHandlerImpl getInstance(TotemSessionManager sm)
		{
			// Same flow as getInstance(), except the given manager is stored in place of the one
			// loaded by reflection.
			synchronized (lock)
			{
				if (getTotemHandler() == null && !isRegistered())
				{
					try
					{
						registered = true;								
						setTotemHandler(new TotemHandlerImpl(sm));
						
						// port number should have been already set by loading of settings
						AXSRMIRegistry.setPort(BaseSettings.getTotemHandlerPort());
						
						// now publish the object to get remotely under the configured tag
						AXSRMIRegistry.exportObject(BaseSettings.getTotemHandlerTag(), getTotemHandler());
	
						logger.debug("Totem Handler was RMI REGISTERED on port " + BaseSettings.getTotemHandlerPort() + " and tag '" + BaseSettings.getTotemHandlerTag() + "'");
						
						// and let the lcu know that the server is up
						IProxyUtil.startPingServer();
					}						
					catch (Exception e)
					{
						TotemHandlerImpl.registered = false;
						setTotemHandler(null);
						logger.error("While trying to get instance of totem handler", e);
					}
				}
					
				return getTotemHandler();
			}
		}

		/**
		 * @return HashMap get method for the HashMap that holds all the configured totems
		 */
		private HashMap getConfiguredTotems() {
			return configuredTotems;
		}
	
		/**
		 * @param map new configured Totems
		 */
		private void setConfiguredTotems(HashMap map) {
			this.configuredTotems = map;
		}
		
		/**
		 * @return HashMap get method for the HashMap that holds all the configured totems' status
		 */
		private HashMap getTotemsStatus() {
			return totemsStatus;
		}
	
		private void setTotemsStatus(HashMap map) {
			this.totemsStatus = map;
		}
		
		/**
		 * @return TotemSessionManager the instance of the session manager currently in use
		 */
		private static synchronized TotemSessionManager getTotemSessionManager() 
		{
			return totemManager;
		}			

		/**
		 * loads a session manager unless one is already set
		 */
		private static synchronized void setNewTotemSessionManager()
		{
			// This keeps a manager that is already set, so loading by reflection happens only when
			// none was given.
			if (getTotemSessionManager() == null)
				setTotemSessionManager(getManager());
			else logger.debug("a new totem manager was asked for but there was already one");
		}
		
		/**
		 * @param sm the new instance of totem session manager given by the server
		 */
		private static synchronized void setTotemSessionManager(TotemSessionManager sm) 
		{
			totemManager = sm;
		}
		
		private static TotemHandlerImpl getTotemHandler() 
		{
			return totemHandler;
		}

		private static void setTotemHandler(TotemHandlerImpl totemHandler) {
			TotemHandlerImpl.totemHandler = totemHandler;
		}

		private static boolean isRegistered() {
			boolean ret = false;
			synchronized (lock)
			{
				// Taking lock again is fine inside getInstance, because Java monitors are
				// reentrant.
				ret = TotemHandlerImpl.registered;
			}
			return ret;
		}
				
		private static Logger logger = Logger.getLogger("totembridge");
		/**
		 * Guards creation of the singleton and the registered flag.
		 */
		private static final Object lock = new Object();		
		private static boolean registered = false;
		private static TotemHandlerImpl totemHandler = null;
		private static TotemSessionManager totemManager = null;
}
