/*
 * Client-side Java RMI stub that forwards every getter, setter and ping call of the remote status
 * object through the inherited RemoteRef. A static initializer resolves each remote method to a
 * java.lang.reflect.Method from its declaring interface, caching each interface Class in a static
 * field, so an instance needs only the RemoteRef passed to its constructor. Each call hands
 * ref.invoke this stub, the cached Method, the boxed arguments (null when there are none) and a
 * fixed operation hash, and getters unbox the Boolean that comes back. Every method rethrows
 * runtime and remote exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.getter.FieldManagerGetter;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.interfaces.setter.FieldManagerSetter;
import axs.interfaces.setter.NetDeviceSetter;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RemoteStub supplies the protected ref field that every method below calls through and makes the
 * stub serializable, so it can be passed to clients and used as any of the listed interfaces.
 */
public final class FieldManagerStatus_Stub extends RemoteStub
	implements FieldManagerGetter, FieldManagerSetter, FieldControllerGetter, FieldControllerSetter, NetDeviceGetter, NetDeviceSetter, BaseGetter, BaseSetter, IProxy

{
	/**
	 * The stub is serialized when handed across the wire, so both ends must agree on this value or
	 * deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Getter handles are written once by the static initializer and read on every call; none of
	 * these methods takes parameters, so each was looked up with an empty Class array.
	 */
	private static java.lang.reflect.Method isBatteryDisconnectedMethod;
	private static java.lang.reflect.Method isBatteryFailureMethod;
	private static java.lang.reflect.Method isCommunicationFailureMethod;
	private static java.lang.reflect.Method isDefCon1Method;
	private static java.lang.reflect.Method isDefCon2Method;
	private static java.lang.reflect.Method isDisabledMethod;
	private static java.lang.reflect.Method isDownloadDBMethod;
	private static java.lang.reflect.Method isHighTemperatureMethod;
	private static java.lang.reflect.Method isMaintenanceMethod;
	private static java.lang.reflect.Method isNormalMethod;
	private static java.lang.reflect.Method isUnconfiguredMethod;
	
	/**
	 * Handles for ping and the setters. Every setter except setNormal was looked up with a single
	 * boolean parameter, so its call must pass a one-element argument array.
	 */
	private static java.lang.reflect.Method pingMethod;
	private static java.lang.reflect.Method setCommunicationFailureMethod;
	private static java.lang.reflect.Method setDefCon1Method;
	private static java.lang.reflect.Method setDefCon2Method;
	private static java.lang.reflect.Method setDisabledMethod;
	private static java.lang.reflect.Method setDownloadDBMethod;
	private static java.lang.reflect.Method setHighTemperatureMethod;
	private static java.lang.reflect.Method setMaintenanceMethod;
	private static java.lang.reflect.Method setNormalMethod;
	private static java.lang.reflect.Method setUnconfiguredMethod;
	
    /**
     * Interface Class objects are filled lazily inside the static initializer, so each interface
     * name goes through Class.forName at most once, however many methods are resolved from it.
     */
    static java.lang.Class fmcGetterClass;
    static java.lang.Class netDeviceGetterClass;
	static java.lang.Class fieldManagerGetterClass;
	static java.lang.Class baseGetterClass;
	static java.lang.Class iProxyClass;
	static java.lang.Class netDeviceSetterClass;
	static java.lang.Class fieldManagerSetterClass;
	static java.lang.Class baseSetterClass;

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
	 * only its message, so the lookup can be used inline in the static initializer's expressions,
	 * whose catch covers only NoSuchMethodException.
	 */
	static java.lang.Class loadClass(final String arg){
		try{
		return Class.forName(arg);
		}
		catch(ClassNotFoundException e)
		{
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	
    // Resolves the remote interface methods once, when the stub class is loaded.
    static
    {
    	// A missing class escapes from here as NoClassDefFoundError and is not caught, while a
    	// missing method falls to the catch below; either way class initialization fails and the
    	// stub cannot be used.
    	try
    	{
	    	// Both battery getters are resolved from the FMCGetter interface name, which is loaded
	    	// on this line and reused from the cache on the next.
	    	isBatteryDisconnectedMethod = ( fmcGetterClass   != null? fmcGetterClass : (fmcGetterClass   = loadClass("axs.interfaces.getter.FMCGetter"))	 ).getMethod("isBatteryDisconnected", new java.lang.Class[0]);
	    	isBatteryFailureMethod = ( fmcGetterClass   != null? fmcGetterClass : (fmcGetterClass   = loadClass("axs.interfaces.getter.FMCGetter"))	 ).getMethod("isBatteryFailure", new java.lang.Class[0]);
	    	// isCommunicationFailure comes from NetDeviceGetter; its setter counterpart is
	    	// resolved separately from NetDeviceSetter further down.
	    	isCommunicationFailureMethod = 	( netDeviceGetterClass != null? netDeviceGetterClass : (netDeviceGetterClass = loadClass("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[0]);
	    	// The DefCon, download and temperature getters share the FieldManagerGetter Class,
	    	// loaded only by the first of these lines.
	    	isDefCon1Method = ( fieldManagerGetterClass != null? fieldManagerGetterClass : (fieldManagerGetterClass = loadClass("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isDefCon1", new java.lang.Class[0]);
	    	isDefCon2Method = ( fieldManagerGetterClass != null? fieldManagerGetterClass : (fieldManagerGetterClass = loadClass("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isDefCon2", new java.lang.Class[0]);
	    	// The disabled, maintenance, normal and unconfigured getters come from BaseGetter;
	    	// this line loads it and the other three reuse the cached Class.
	    	isDisabledMethod = ( baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[0]);
	    	isDownloadDBMethod = ( fieldManagerGetterClass != null? fieldManagerGetterClass : (fieldManagerGetterClass = loadClass("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isDownloadDB", new java.lang.Class[0]);
	    	isHighTemperatureMethod = ( fieldManagerGetterClass != null? fieldManagerGetterClass : (fieldManagerGetterClass = loadClass("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isHighTemperature", new java.lang.Class[0]);
	    	isMaintenanceMethod = ( baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[0]);
	    	isNormalMethod = ( baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[0]);
	    	isUnconfiguredMethod = ( baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[0]);
	    	// ping is resolved from IProxy with no parameters, so its call passes null arguments
	    	// and ignores any result.
	    	pingMethod = ( iProxyClass != null? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[0]);
	    	setCommunicationFailureMethod = ( netDeviceSetterClass != null? netDeviceSetterClass : (netDeviceSetterClass = loadClass("axs.interfaces.setter.NetDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class});
	    	setDefCon1Method = ( fieldManagerSetterClass != null? fieldManagerSetterClass : (fieldManagerSetterClass = loadClass("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setDefCon1", new java.lang.Class[] {boolean.class});
	    	setDefCon2Method = ( fieldManagerSetterClass != null? fieldManagerSetterClass : (fieldManagerSetterClass = loadClass("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setDefCon2", new java.lang.Class[] {boolean.class});
	    	setDisabledMethod = ( baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
	    	setDownloadDBMethod = ( fieldManagerSetterClass != null? fieldManagerSetterClass : (fieldManagerSetterClass = loadClass("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setDownloadDB", new java.lang.Class[] {boolean.class});
	    	setHighTemperatureMethod = ( fieldManagerSetterClass != null? fieldManagerSetterClass : (fieldManagerSetterClass = loadClass("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setHighTemperature", new java.lang.Class[] {boolean.class});
	    	setMaintenanceMethod = ( baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
	    	// setNormal is looked up with no parameters, unlike every other setter, so its call
	    	// below passes null instead of a boolean array.
	    	setNormalMethod = ( baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[0]);
	    	setUnconfiguredMethod = ( baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
    	}
		catch (final NoSuchMethodException e)
		{
			// Only a fixed message is reported. Because NoSuchMethodError is an Error, it leaves
			// class initialization without being wrapped in ExceptionInInitializerError, and later
			// uses of the class then fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
    }
	
	/**
	 * RemoteStub stores the reference as ref. The Method handles are already set by then, because
	 * the static initializer finishes before any instance can be built.
	 */
	public FieldManagerStatus_Stub(final RemoteRef ref)
	{
		super(ref);
	}
	public  boolean isBatteryDisconnected() throws java.rmi.RemoteException
	{
		try
		{
			// Null arguments because the method takes none. The long is the operation hash that
			// identifies this method to the server, so it must match what the server computes for
			// this signature.
			final Object result = ref.invoke(this , isBatteryDisconnectedMethod,null, -7339227791433527919L );
			// The reply arrives boxed; a null or non-Boolean reply would throw
			// NullPointerException or ClassCastException, which the runtime branch below rethrows
			// unchanged.
			return ((Boolean)result).booleanValue();
		}
		catch (final RuntimeException e)
		{
			// Runtime exceptions, including a failed cast of the reply, pass through without
			// wrapping.
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			// RemoteException is the declared checked exception, so it is rethrown as is; this
			// catch must stay before the general Exception catch, or that catch would take it.
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			// ref.invoke is declared to throw Exception, so any other checked exception is wrapped
			// in UnexpectedException, a RemoteException subclass, to satisfy this method's throws
			// clause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isBatteryFailure() throws java.rmi.RemoteException
	{
		try
		{
			// Same invoke, cast and unbox as isBatteryDisconnected, done in one expression, with
			// this method's own operation hash.
			return ((Boolean)ref.invoke(this,isBatteryFailureMethod,null,-10763058537344349L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isCommunicationFailure() throws java.rmi.RemoteException
	{
		try
		{
			// The Method here was resolved from NetDeviceGetter, but the call goes through the
			// same single remote reference as the other getters.
			return ((Boolean)ref.invoke(this,isCommunicationFailureMethod,null,5022468809669797327L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isDefCon1() throws java.rmi.RemoteException
	{
		try
		{
			// isDefCon1 and isDefCon2 differ only in the cached Method and operation hash they
			// send.
			return ((Boolean)ref.invoke(this,isDefCon1Method,null,4029629964372365781L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isDefCon2() throws java.rmi.RemoteException
	{
		try
		{
			return ((Boolean)ref.invoke(this,isDefCon2Method,null,1430598177651236305L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isDisabled() throws java.rmi.RemoteException
	{
		try
		{
			// Resolved from BaseGetter; the Boolean reply is unboxed the same way as in the other
			// getters.
			return ((Boolean)ref.invoke(this,isDisabledMethod,null,662154894340550194L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isDownloadDB() throws java.rmi.RemoteException
	{
		try
		{
			// The operation hash must stay paired with isDownloadDBMethod; swapping hashes between
			// methods would dispatch to the wrong remote method.
			return ((Boolean)ref.invoke(this,isDownloadDBMethod,null, -1543763187358294450L)).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isHighTemperature() throws java.rmi.RemoteException
	{
		try
		{
			return ((Boolean)ref.invoke(this,isHighTemperatureMethod,null,2077801753802671719L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isMaintenance() throws java.rmi.RemoteException
	{
		try
		{
			return ((Boolean)ref.invoke(this,isMaintenanceMethod,null,-5423629433026162316L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isNormal() throws java.rmi.RemoteException
	{
		try
		{
			return ((Boolean)ref.invoke(this,isNormalMethod,null,-5795505098630528714L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  boolean isUnconfigured() throws java.rmi.RemoteException
	{
		try
		{
			// Last getter; like the others, it blocks until the remote call returns or fails.
			return ((Boolean)ref.invoke(this,isUnconfiguredMethod,null,-8644401336018997099L )).booleanValue();
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void ping() throws java.rmi.RemoteException
	{
		try
		{
			// The reply is discarded. A normal return means the remote call completed, while a
			// failure to reach the server comes back as RemoteException.
			ref.invoke(this,pingMethod,null,5866401369815527589L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setCommunicationFailure(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			// The flag is boxed to the shared Boolean constants in a one-element array, matching
			// the single boolean parameter setCommunicationFailureMethod was resolved with.
			ref.invoke(this,setCommunicationFailureMethod,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},-6409511070073162237L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setDefCon1(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			// Same argument shape as setCommunicationFailure, but the Method comes from
			// FieldManagerSetter and carries its own operation hash.
			ref.invoke(this,setDefCon1Method,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},7519015872863207985L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setDefCon2(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this,setDefCon2Method,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},6878905666065183695L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setDisabled(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			// The Method comes from BaseSetter; the array length must stay at one to match its
			// single boolean parameter.
			ref.invoke(this,setDisabledMethod,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},8444281786628153408L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setDownloadDB(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this,setDownloadDBMethod,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},-4618357357338455028L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setHighTemperature(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			// Passing true or false both make a remote call; the stub keeps no local copy of the
			// flag.
			ref.invoke(this,setHighTemperatureMethod,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},7758981041703615798L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setMaintenance(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this,setMaintenanceMethod,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},3232266083931455214L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setNormal() throws java.rmi.RemoteException
	{
		try
		{
			// Null arguments, because setNormal was resolved with no parameters, so the remote
			// side receives no flag.
			ref.invoke(this,setNormalMethod,null,5406183078583716270L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	public  void setUnconfigured(boolean value) throws java.rmi.RemoteException
	{
		try
		{
			// One boolean argument, matching setUnconfiguredMethod; the exception handling below
			// is the same translation every wrapper applies.
			ref.invoke(this,setUnconfiguredMethod,new java.lang.Object[] {value ? Boolean.TRUE : Boolean.FALSE},-2129857246010464879L );
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (final java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
