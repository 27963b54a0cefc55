/*
 * Client-side RMI proxy for a remote net-device status object: each interface method forwards
 * through the inherited RemoteRef and unwraps the reply. A static initializer resolves every
 * interface Method once, caching the interface Class objects in static fields as it goes. Each
 * call passes the cached Method, its boxed arguments and a fixed long hash to ref.invoke. Runtime
 * and remote exceptions pass through unchanged. Any other checked exception is wrapped in
 * UnexpectedException, because these methods declare only RemoteException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.NetDeviceSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class NetDeviceStatus_Stub extends RemoteStub implements NetDeviceGetter, NetDeviceSetter, BaseGetter, BaseSetter, IProxy {
    private static final long serialVersionUID = 2;
    
    /**
     * Resolved once in the static block and shared by all stub instances; each is handed to
     * ref.invoke to name the matching call.
     */
    private static Method $method_isCommunicationFailure_0;
    private static Method $method_isDisabled_1;
    private static Method $method_isMaintenance_2;
    private static Method $method_isNormal_3;
    private static Method $method_isUnconfigured_4;
    private static Method $method_ping_5;
    private static Method $method_setCommunicationFailure_6;
    private static Method $method_setDisabled_7;
    private static Method $method_setMaintenance_8;
    private static Method $method_setNormal_9;
    private static Method $method_setUnconfigured_10;
    /**
     * Lazily cached Class objects. Each is filled on first use by loadClass.
     */
    static Class netDeviceGetterClass;
    static Class baseGetterClass;
    static Class proxyClass;
    static Class netDeviceSetterClass;
    static Class baseSetterClass;
    
    static {
	// Each lookup reuses the cached Class when it is set, and otherwise loads and stores it.
	// BaseGetter is therefore loaded once for its four methods, and BaseSetter once for its four.
	try {
	    $method_isCommunicationFailure_0 =
		((netDeviceGetterClass != null) ?
		 netDeviceGetterClass :
		 (netDeviceGetterClass =
		  loadClass("axs.interfaces.getter.NetDeviceGetter"))).getMethod
		("isCommunicationFailure", new Class[] {});
	    $method_isDisabled_1 =
		((baseGetterClass != null) ?
		 baseGetterClass :
		 (baseGetterClass =
		  loadClass("axs.interfaces.getter.BaseGetter"))).getMethod
		("isDisabled", new Class[] {});
	    $method_isMaintenance_2 =
		((baseGetterClass != null) ?
		 baseGetterClass :
		 (baseGetterClass =
		  loadClass("axs.interfaces.getter.BaseGetter"))).getMethod
		("isMaintenance", new Class[] {});
	    $method_isNormal_3 =
		((baseGetterClass != null) ?
		 baseGetterClass :
		 (baseGetterClass =
		  loadClass("axs.interfaces.getter.BaseGetter"))).getMethod
		("isNormal", new Class[] {});
	    $method_isUnconfigured_4 =
		((baseGetterClass != null) ?
		 baseGetterClass :
		 (baseGetterClass =
		  loadClass("axs.interfaces.getter.BaseGetter"))).getMethod
		("isUnconfigured", new Class[] {});
	    $method_ping_5 =
		((proxyClass != null) ?
		 proxyClass :
		 (proxyClass =
		  loadClass("axs.interfaces.remote.IProxy"))).getMethod
		("ping", new Class[] {});
	    $method_setCommunicationFailure_6 =
		((netDeviceSetterClass != null) ?
		 netDeviceSetterClass :
		 (netDeviceSetterClass =
		  loadClass("axs.interfaces.setter.NetDeviceSetter"))).getMethod
		("setCommunicationFailure", new Class[] { Boolean.TYPE });
	    $method_setDisabled_7 =
		((baseSetterClass != null) ?
		 baseSetterClass :
		 (baseSetterClass =
		  loadClass("axs.interfaces.setter.BaseSetter"))).getMethod
		("setDisabled", new Class[] { Boolean.TYPE });
	    $method_setMaintenance_8 =
		((baseSetterClass != null) ?
		 baseSetterClass :
		 (baseSetterClass =
		  loadClass("axs.interfaces.setter.BaseSetter"))).getMethod
		("setMaintenance", new Class[] { Boolean.TYPE });
	    // setNormal takes no argument, unlike the other setters, so its parameter list is empty
	    // and its call passes null arguments.
	    $method_setNormal_9 =
		((baseSetterClass != null) ?
		 baseSetterClass :
		 (baseSetterClass =
		  loadClass("axs.interfaces.setter.BaseSetter"))).getMethod
		("setNormal", new Class[] {});
	    $method_setUnconfigured_10 =
		((baseSetterClass != null) ?
		 baseSetterClass :
		 (baseSetterClass =
		  loadClass("axs.interfaces.setter.BaseSetter"))).getMethod
		("setUnconfigured", new Class[] { Boolean.TYPE });
	} catch (NoSuchMethodException e) {
	    // A missing method aborts class initialization with an Error, so the stub class cannot be
	    // used at all rather than failing call by call.
	    throw new NoSuchMethodError
		("stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef holds the link to the remote object, and every method below calls through it.
     */
    public NetDeviceStatus_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, keeping the message,
     * so that it can escape the static initializer.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    public boolean isCommunicationFailure()
	throws RemoteException
    {
	try {
	    // Passes null as the argument array because the method takes no parameters. The reply is
	    // cast to Boolean and unboxed, so a null or non-Boolean reply throws here.
	    Object object
		= ref.invoke(this, $method_isCommunicationFailure_0, null,
			     5022468809669797327L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    // The catch order matters: runtime and remote exceptions are rethrown before the general
	    // Exception clause, so only other checked exceptions get wrapped.
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    Object object
		= ref.invoke(this, $method_isDisabled_1, null,
			     662154894340550194L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    Object object
		= ref.invoke(this, $method_isMaintenance_2, null,
			     -5423629433026162316L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public boolean isNormal()
	throws RemoteException
    {
	try {
	    Object object
		= ref.invoke(this, $method_isNormal_3, null,
			     -5795505098630528714L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    Object object
		= ref.invoke(this, $method_isUnconfigured_4, null,
			     -8644401336018997099L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void ping()
	throws RemoteException
    {
	try {
	    // The result is discarded; ping succeeds only when the remote call completes without an
	    // exception.
	    ref.invoke(this, $method_ping_5, null, 5866401369815527589L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void setCommunicationFailure(boolean communicationFailure)
	throws RemoteException
    {
	try {
	    // The boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE into a one-element
	    // array that matches the single parameter.
	    ref.invoke
		(this, $method_setCommunicationFailure_6,
		 new Object[] { communicationFailure ? Boolean.TRUE : Boolean.FALSE },
		 -6409511070073162237L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void setDisabled(boolean disabled)
	throws RemoteException
    {
	try {
	    // Same pattern as setCommunicationFailure, with its own cached Method and hash.
	    ref.invoke(this, $method_setDisabled_7,
		       new Object[] { disabled ? Boolean.TRUE : Boolean.FALSE },
		       8444281786628153408L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void setMaintenance(boolean maintenance)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setMaintenance_8,
		       new Object[] { maintenance ? Boolean.TRUE : Boolean.FALSE },
		       3232266083931455214L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void setNormal()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setNormal_9, null,
		       5406183078583716270L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void setUnconfigured(boolean unconfigured)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setUnconfigured_10,
		       new Object[] { unconfigured ? Boolean.TRUE : Boolean.FALSE },
		       -2129857246010464879L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
}
