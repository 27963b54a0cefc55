/*
 * Static front over one lazily started RMI registry. start() reads the port and start settings
 * once under a lock, then creates or locates the registry and marks the class as started. The
 * export, bind, list and lookup methods call start() first, so any of them can trigger that setup.
 * Named exports are bound in that registry, or through java.rmi.Naming when there is none, and can
 * first be unlinked through IProxyUtil. Lookups can try IProxyUtil before falling back to Naming.
 * The port and the start flag can only be changed before start.
 */
package axs.util.rmi;

import axs.interfaces.ExtendedDebugger;
import axs.util.NetIdentifier;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.BaseSettings;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;

/**
 * Wrapper over the RMI registry used to export, bind and look up Remote Objects.
 * The registry only starts the first time is called,
 * so the start method is really a init one.
 * Any of their methods will start the registry if necessary.
 */
public class AXSRMIRegistry {
  // Installs the AXS socket factory as the default RMI socket factory.
  static {
    // Runs once when the class loads, before any registry is created or located by this class.
    AXSRMISocketFactory.setAsDefault();
  }

  // Indicates the way used to resolve Remote Object address names.
  // IPProxyServer or traditional java.rmi.Naming methods.
  private static boolean pingBasedNaming = "true".equalsIgnoreCase(System.getProperty("axs.rmi.ping.based.naming", "true"));
  /**
   * Stays null before start, when the start flag is false, or when creation fails; rebind and
   * unbind then go through java.rmi.Naming and list(true) returns an empty array.
   */
  private static Registry registry = null;

  // The System.rmiPort setting, read at class load without writing a default, so that getPort()
  // holds it also where start() is never called.
  private static int port = BaseSettings.get(BaseSettings.system(), "System.rmiPort", 1099);

  /**
   * Volatile so that the unlocked check in start() sees the value written inside the lock by
   * another thread.
   */
  private static volatile boolean inited = false;
  private static boolean startRegistry = true;
  private static final Object lock = new Object();
  private static final ExtendedDebugger logger = Logger.getDebugger("Net.Rmi");
  /**
   * When true, named exports and unexports first remove the computed RMI address through
   * IProxyUtil.unlink.
   */
  private static final boolean UNLINK = SysUtils.get("AXSRMIRegistry.unlink",false);
  
  public static boolean isStarted() {
    return inited;
  }

  private static void setStarted(boolean started) {
    inited = started;
  }

  /**
   * Once started the change is refused and only logged, because the registry and the exports
   * already use the old port.
   */
  public static void setPort(int port) {
    if (!isStarted()) {
      AXSRMIRegistry.port = port;
      logger.debug("AXSRMIRegistry: port changed:" + port);
    } else {
      logger.error("AXSRMIRegistry: Unable to change RMI port: ALREADY STARTED");
    }
  }

  public static void setStart(boolean start) {
    if (!isStarted()) {
      startRegistry = start;
      logger.debug("AXSRMIRegistry: start flag:" + start);
    } else {
      logger.error("AXSRMIRegistry: Unable to change RMI start flag: ALREADY STARTED");
    }
  }

  public static void start() {
    start(false);
  }

  /**
   * With client true an existing registry is located on the local host (the null host); with false
   * a new one is created listening on the port. When a factory is given, it serves both client and
   * server sockets.
   */
  private static Registry registry(boolean client, int port, RMISocketFactory socketFactory) throws java.rmi.RemoteException {
    if (socketFactory == null) {
      return (client) ? LocateRegistry.getRegistry(null, port) : LocateRegistry.createRegistry(port);
    } else {
      return (client) ? LocateRegistry.getRegistry(null, port, socketFactory)
             : LocateRegistry.createRegistry(port, socketFactory, socketFactory);
    }
  }

  /**
   * Double-checked locking: the fast check skips the lock once started, and the recheck inside the
   * lock makes concurrent callers run setup only once. onlyClient has effect only on the call that
   * performs setup.
   */
  public static void start(boolean onlyClient) {
    if (!isStarted()) {
      synchronized (lock) {
        if (isStarted()) {
          return;
        }
        try {
          // These run before setStarted(true), because setStart and setPort reject changes once
          // started; the current values act as the defaults for the settings lookups.
          setStart(BaseSettings.isStartRmiRegistry(startRegistry));
          setPort(BaseSettings.getRmiPort(getPort()));

          if (startRegistry) {
            try {
              String ip = BaseSettings.getRmiHostAddress();

              if ((ip != null) && (ip.length() > 0)) {
                // java.rmi.server.hostname is the standard RMI property for the host written into
                // exported stubs, so it is set before anything is exported.
                System.setProperty("java.rmi.server.hostname", ip);
              }

              registry = registry(onlyClient, getPort(), null);
            } catch (Throwable t) {
              // A failed creation is logged and setup still completes, leaving registry null, so
              // later binds use java.rmi.Naming.
              logger.error(t);
            }
          }
          setStarted(true);
        } catch (Throwable t) {
          // An exception from the settings calls skips setStarted, so the next call to start()
          // tries the whole setup again.
          logger.error(t);
        }
      }
    }
  }

  public static String getIpAddress() {
    // A configured RMI host address takes priority; when it is null or empty the public IP address
    // is used.
    String ip = BaseSettings.getRmiHostAddress();

    if ((ip == null) || (ip.length() <= 0)) {
      ip = BaseSettings.getPublicIpAddress();
    }

    return ip;
  }

  /**
   * @see #exportObject(String, Remote)
   */
  public static boolean exportObject(Remote remote) {
    if ((remote != null) && (!isExported(remote))) {
      // The result of the export is not checked, so true here means an export was attempted for a
      // non-null object that was not already exported.
      exportObject(null, remote);

      return true;
    }

    return false;
  }

  /**
   * @see #unexportObject(String,Remote,boolean)
   */
  public static boolean unexportObject(Remote remote) {
    if ((remote != null) && (isExported(remote))) {
    	// Unexports with force set to true, even if calls are still in progress, and without
    	// unbinding a name.
    	unexportObject(null, remote, true);
      return true;
    }
    return false; 
  }

  public static boolean exportObject(String name, Remote remote) {
    if (remote == null) {
      return false;
    }

    start();

    try {
      if(UNLINK && name!=null) {
        String unlinkAddress = getRmiAddress(name);
        int unlinked = IProxyUtil.unlink(unlinkAddress);
        logger.debug("exportObject.unlink("+unlinkAddress+") -> " + unlinked);
      }
      
      // The object is exported on the class port, the same one the registry uses. A null name only
      // exports the object and does not bind it.
      Remote stub = AxsUnicastRemoteObject.exportObject(name, remote, getPort());
      if (name != null) {
        rebind(name, remote);
      }
      logger.debug("exportObject("+name+","+remote +") -> " + stub);

      return true;
    } catch (Throwable t) {
      logger.error(t);

      return false;
    }
  }

  public static boolean unexportObject(String name, Remote object, boolean force) {
    // Unbinding and unexporting are tried independently, so a failure in one does not skip the
    // other. For example, an unbound name throws NotBoundException, which makes the result false,
    // but the object is still unexported. The unlink step runs whatever the result.
    if (name != null || object != null) {
      start();

      boolean unbind = true;
      boolean unexport = true;

      try {
        if (name != null) {
          unbind(name);
        }
      } catch (Throwable t) {
        unbind = false;
        logger.error(t);
      }

      try {
        if (object != null) {
          AxsUnicastRemoteObject.unexportObject(object, force);
        }
      } catch (Throwable t) {
        unexport = false;
        logger.error(t);
      }

      boolean ok = unbind && unexport;

      logger.debug("unexportObject("+name+","+object +","+force+") -> " + ok);

      if(UNLINK && name!=null) {
        String unlinkAddress = getRmiAddress(name);
        int unlinked = IProxyUtil.unlink(unlinkAddress);
        logger.debug("unexportObject.unlink("+unlinkAddress+") -> " + unlinked);
      }
      
      return ok;
    }

    return false;
  }

  public static  boolean isExported(Remote object) {
    // Calls start() even for a null object, and any exception from the check is reported as not
    // exported.
    start();

    try {
      if (object == null) {
        return false;
      }

      boolean ok = AxsUnicastRemoteObject.isExported(object);

      return ok;
    } catch (Throwable t) {
      return false;
    }
  }

  public static String[] list(String name) throws java.rmi.RemoteException, java.net.MalformedURLException {
    String names[] = java.rmi.Naming.list(name);

    // When the URL lists no names, the names in the local registry are returned instead.
    if ((names == null) || (names.length == 0)) {
      names = list(true);
    }

    return names;
  }

  public static String[] list(boolean local) throws java.rmi.RemoteException, java.net.MalformedURLException {
    // local lists the registry made in start(), or an empty array when there is none; otherwise
    // the names come from AxsUnicastRemoteObject.
    if (local) {
      start();

      return (registry == null) ? new String[0] : registry.list();
    } else {
      return AxsUnicastRemoteObject.list();
    }
  }

  public static int getBinded(boolean local) throws java.rmi.RemoteException, java.net.MalformedURLException {
    if (local) {
      String names[] = list(true);

      return (names == null) ? 0 : names.length;
    } else {
      return AxsUnicastRemoteObject.getBinded();
    }
  }

  public static void setPingBasedNaming(boolean pingBasedNaming) {
    AXSRMIRegistry.pingBasedNaming = pingBasedNaming;
  }

  public static boolean isPingBasedNaming() {
    return pingBasedNaming;
  }

  /**
   * Looks for remote object on the server,
   * return null if not found instead of exception.
   * (Use it with care)
   * @param address  remote address
   * @return Remote object if exists
   */
  public static Remote lookFor(String address) {
    // Every failure, including an unbound name or no connection, is logged and turned into null,
    // so callers cannot tell why the lookup failed.
    try{
      return lookup(address);
    } catch(Throwable t) {
      logger.error(t);
      return null;
    }
  }

  /**
   * Uses the default naming method
   */
  public static Remote lookup(String address) throws java.rmi.NotBoundException, java.rmi.RemoteException, java.net.MalformedURLException, ConnectException {
    return lookup(address, isPingBasedNaming());
  }
  
  /**
   * @param address  remote address
   * @param naming   whether to resolve through the ping based proxy first
   */
  private static Remote lookup(String address, boolean naming) throws NotBoundException, RemoteException, MalformedURLException, java.net.ConnectException {
    if(logger.isDeepDebug()) logger.debug("lookup(" + address+",ping=" + naming + ")");
    
    // IProxyUtil is asked first and Naming.lookup is used only if it returns null; with naming
    // false java.rmi.Naming is used directly.
    if (naming) {
      Remote object = IProxyUtil.lookup(address);
      if(logger.isDeepDebug()) logger.debug("IProxyUtils.lookup(" + address + ") -> " + object);

      return (object == null) ? Naming.lookup(address) : object;
    }

    return java.rmi.Naming.lookup(address);
  }

  public static Registry getRegistry() {
    start();

    return registry;
  }

  private static void rebind(String address, Remote remote) throws java.rmi.RemoteException, java.net.MalformedURLException {
    start();

    // The same string is passed either to the registry from start() or, when there is none, to
    // java.rmi.Naming.
    if (registry == null) {
      java.rmi.Naming.rebind(address, remote);
    } else {
      registry.rebind(address, remote);
    }
  }

  private static void unbind(String address) throws java.rmi.RemoteException, java.net.MalformedURLException, java.rmi.NotBoundException {
    start();

    if (registry == null) {
      java.rmi.Naming.unbind(address);
    } else {
      registry.unbind(address);
    }
  }

  public static int getPort() {
    return port;
  }

  public static String getRmiAddress(String objectName) {
    return getRmiAddress(objectName, getPort());
  }

  public static String getRmiAddress(String objectName, int port) {
    return getRmiAddress(getIpAddress(), objectName, port);
  }

  public static String getRmiAddress(String host, String objectName) {
    return getRmiAddress(host, objectName, getPort());
  }

  public static String getRmiAddress(NetIdentifier id, String objectName) {
    // Returns null instead of an address when either the identifier or the name is missing.
    return ((id != null) && (objectName != null)) ? getRmiAddress(id.getIp(), objectName, id.getPt()) : null;
  }

  public static String getRmiAddress(String host, String objectName, int port) {
    return getRmiAddress(host, "", objectName, port);
  }

  /**
   * A missing host becomes localhost, and a null prefix or name becomes empty. For example, a null
   * host, the name "Cam" and port 1099 give "//localhost:1099/Cam".
   */
  public static String getRmiAddress(String host, String prefix, String objectName, int port) {
    if ((host == null) || host.equals("")) {
      host = "localhost";
    }

    if (prefix == null) {
      prefix = "";
    }

    if (objectName == null) {
      objectName = "";
    }

    String address = "//" + host + ":" + port + "/" + prefix + objectName;
    if(logger.isDeepDebug()) logger.debug("getRmiAddress:" + address);
    
    return address;
  }

  public static final String getHost(String rmiAddress) {
    return RmiUtils.getHost(rmiAddress);
  }

  public static final int getPort(String rmiAddress) {
    return RmiUtils.getPort(rmiAddress);
  }
}
