/*
 * Client-side RMI proxy for a remote gate status: each of its twenty methods forwards the call
 * through the inherited RemoteRef and unboxes a Boolean reply where the method returns one. Each
 * call passes this stub, a cached reflective Method, the boxed arguments and a fixed method hash.
 * The static initializer resolves all twenty Method objects once at class load, looking up each of
 * the four interface classes on first need and caching it in a static field. Runtime exceptions
 * and RemoteException pass through unchanged, other checked exceptions from invoke are wrapped in
 * UnexpectedException, and a missing class or method stops class initialization with an Error.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.XioGateSetter;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Of the setters, the only ones forwarded are the four base ones (setDisabled, setMaintenance,
 * setNormal, setUnconfigured); the getters cover both the base checks and the gate checks.
 */
public final class XioGateStatus_Stub extends RemoteStub implements XioGateGetter, XioGateSetter, BaseGetter, BaseSetter, IProxy
{
	private static final long serialVersionUID = 2L;
	/**
	 * Reflective handles filled in by the static initializer, one per forwarded method; the
	 * numeric suffix follows the alphabetical order of the method names and is not used by the
	 * calls.
	 */
	private static java.lang.reflect.Method $method_isAlarm_0;
	private static java.lang.reflect.Method $method_isBusy_1;
	private static java.lang.reflect.Method $method_isDisabled_2;
	private static java.lang.reflect.Method $method_isEmergency_3;
	private static java.lang.reflect.Method $method_isForced_4;
	private static java.lang.reflect.Method $method_isLock_5;
	private static java.lang.reflect.Method $method_isMaintenance_6;
	private static java.lang.reflect.Method $method_isNormal_7;
	private static java.lang.reflect.Method $method_isNotClosed_8;
	private static java.lang.reflect.Method $method_isOpen_9;
	private static java.lang.reflect.Method $method_isOutOfOrder_10;
	private static java.lang.reflect.Method $method_isSecurityOn_11;
	private static java.lang.reflect.Method $method_isTransitDenied_12;
	private static java.lang.reflect.Method $method_isTransitGranted_13;
	private static java.lang.reflect.Method $method_isUnconfigured_14;
	private static java.lang.reflect.Method $method_ping_15;
	private static java.lang.reflect.Method $method_setDisabled_16;
	private static java.lang.reflect.Method $method_setMaintenance_17;
	private static java.lang.reflect.Method $method_setNormal_18;
	private static java.lang.reflect.Method $method_setUnconfigured_19;
	/**
	 * Interface Class objects cached by the static initializer; each stays null until the first
	 * line that needs it looks it up, and later lines reuse it.
	 */
	static Class xioGateGetterClass;
	static Class baseGetterClass;
	static Class proxyClass;
	static Class baseSetterClass;
	static
	{
		// Any NoSuchMethodException, such as from a renamed interface method or a changed
		// parameter type, becomes NoSuchMethodError. Being an Error, it leaves the static
		// initializer unwrapped, the class fails to initialize, and later uses of it fail with
		// NoClassDefFoundError.
		try
		{
			// The ternary looks up XioGateGetter only while the cached field is null and stores it
			// in the same expression; this first lookup fills it, and the ten later XioGateGetter
			// lines reuse the cached Class.
			$method_isAlarm_0 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isAlarm", new Class[] {});
			$method_isBusy_1 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isBusy", new Class[] {});
			// The disabled, maintenance, normal and unconfigured checks are resolved on
			// BaseGetter, so those calls name the base interface's method rather than the gate
			// interface's.
			$method_isDisabled_2 = ( baseGetterClass != null ? baseGetterClass : (XioGateStatus_Stub.baseGetterClass = lookupClass( "axs.interfaces.getter.BaseGetter")) ).getMethod("isDisabled", new Class[] {});
			$method_isEmergency_3 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isEmergency", new Class[] {});
			$method_isForced_4 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isForced", new Class[] {});
			$method_isLock_5 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isLock", new Class[] {});
			$method_isMaintenance_6 = ( baseGetterClass != null ? baseGetterClass : (XioGateStatus_Stub.baseGetterClass = lookupClass( "axs.interfaces.getter.BaseGetter")) ).getMethod("isMaintenance", new Class[] {});
			$method_isNormal_7 = ( baseGetterClass != null ? baseGetterClass : (XioGateStatus_Stub.baseGetterClass = lookupClass( "axs.interfaces.getter.BaseGetter")) ).getMethod("isNormal", new Class[] {});
			$method_isNotClosed_8 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isNotClosed", new Class[] {});
			$method_isOpen_9 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isOpen", new Class[] {});
			$method_isOutOfOrder_10 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isOutOfOrder", new Class[] {});
			$method_isSecurityOn_11 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isSecurityOn", new Class[] {});
			$method_isTransitDenied_12 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isTransitDenied", new Class[] {});
			$method_isTransitGranted_13 = ( xioGateGetterClass != null ? xioGateGetterClass : (XioGateStatus_Stub.xioGateGetterClass = lookupClass( "axs.interfaces.getter.XioGateGetter")) ).getMethod("isTransitGranted", new Class[] {});
			$method_isUnconfigured_14 = ( baseGetterClass != null ? baseGetterClass : (XioGateStatus_Stub.baseGetterClass = lookupClass( "axs.interfaces.getter.BaseGetter")) ).getMethod("isUnconfigured", new Class[] {});
			// ping comes from IProxy, the fourth cached interface.
			$method_ping_15 = ( proxyClass != null ? proxyClass : (XioGateStatus_Stub.proxyClass = lookupClass( "axs.interfaces.remote.IProxy")) ).getMethod("ping", new Class[] {});
			// Boolean.TYPE is the primitive boolean class, so the lookup matches
			// setDisabled(boolean); a boxed Boolean parameter type would not match and would raise
			// NoSuchMethodException.
			$method_setDisabled_16 = ( baseSetterClass != null ? baseSetterClass : (XioGateStatus_Stub.baseSetterClass = lookupClass( "axs.interfaces.setter.BaseSetter")) ).getMethod("setDisabled", new Class[] { Boolean.TYPE});
			$method_setMaintenance_17 = ( baseSetterClass != null ? baseSetterClass : (XioGateStatus_Stub.baseSetterClass = lookupClass( "axs.interfaces.setter.BaseSetter")) ).getMethod("setMaintenance", new Class[] { Boolean.TYPE});
			// setNormal takes no arguments, so it is looked up with an empty parameter list and
			// later invoked with null arguments.
			$method_setNormal_18 = ( baseSetterClass != null ? baseSetterClass : (XioGateStatus_Stub.baseSetterClass = lookupClass( "axs.interfaces.setter.BaseSetter")) ).getMethod("setNormal", new Class[] {});
			$method_setUnconfigured_19 = ( baseSetterClass != null ? baseSetterClass : (XioGateStatus_Stub.baseSetterClass = lookupClass( "axs.interfaces.setter.BaseSetter")) ).getMethod("setUnconfigured", new Class[] { Boolean.TYPE});
		}
		catch (NoSuchMethodException ex) { throw new NoSuchMethodError( "stub class initialization failed"); }
	}
	/**
	 * The RemoteRef is handed up the RemoteStub superclass chain into the inherited ref field,
	 * which every method below uses to make its call.
	 */
	public XioGateStatus_Stub(RemoteRef lref) { super(lref); }
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message,
	 * because the static initializer catches only NoSuchMethodException; a missing interface
	 * therefore aborts class initialization as an Error.
	 */
	static Class lookupClass( String cname)
	{
		try
		{ return Class.forName(cname); }
		catch (ClassNotFoundException ex)
		{ throw new NoClassDefFoundError( ex.getMessage()); }
	}
	public boolean isAlarm()  throws java.rmi.RemoteException
	{
		// The catch order matters: RuntimeException and RemoteException are caught before
		// Exception so they are rethrown unchanged, and only other checked exceptions reach the
		// last clause and are wrapped in UnexpectedException.
		try
		{
			// There are no arguments, so params is null; the long is the method hash passed
			// alongside the Method to identify this call to the remote side.
			Object result = ref.invoke( this, $method_isAlarm_0, null, 5264157423731702558L);
			// The reply is cast to Boolean and unboxed; a null reply raises NullPointerException
			// and any other type ClassCastException, both RuntimeExceptions that the first catch
			// rethrows unchanged.
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * Each getter below repeats this shape and differs only in the Method field and hash it
	 * passes, so another getter would need its own static Method field resolved in the initializer
	 * and its own hash.
	 */
	public boolean isBusy()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isBusy_1, null, 5062323111608159578L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * isDisabled uses the Method resolved from BaseGetter, so the remote side receives the base
	 * interface's method.
	 */
	public boolean isDisabled()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isDisabled_2, null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isEmergency()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isEmergency_3, null, 4726664334286949447L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isForced()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isForced_4, null, 1787891135961957488L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isLock()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isLock_5, null, 5496337631765037789L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isMaintenance()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isMaintenance_6, null, -5423629433026162316L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * isNormal asks the remote side for the base normal state; it is a separate call from the
	 * gate's local normalModality check, which this stub does not forward.
	 */
	public boolean isNormal()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isNormal_7, null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isNotClosed()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isNotClosed_8, null, 5173397432886482481L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isOpen()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isOpen_9, null, 2284995025696174221L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * Each getter is its own round trip, so reading several flags in a row gives values from
	 * separate remote calls rather than one snapshot.
	 */
	public boolean isOutOfOrder()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isOutOfOrder_10, null, 4466757516888663468L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isSecurityOn()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isSecurityOn_11, null, -7667315300409507695L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isTransitDenied()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isTransitDenied_12, null, -4169647845080270352L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	public boolean isTransitGranted()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isTransitGranted_13, null, 4036561637639014542L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * Resolved on BaseGetter like isDisabled and isMaintenance.
	 */
	public boolean isUnconfigured()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_isUnconfigured_14, null, -8644401336018997099L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * ping returns nothing: the reply object is ignored, so a normal return just means the remote
	 * call completed without an exception.
	 */
	public void ping()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_ping_15, null, 5866401369815527589L);
		}
		catch (RuntimeException ex)
		{ throw ex; }
		catch (java.rmi.RemoteException ex)
		{ throw ex; }
		catch (Exception ex)
		{ throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE and sent as the single
	 * element of the argument array, matching the one Boolean.TYPE parameter used in the lookup.
	 */
	public void setDisabled( boolean val)  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_setDisabled_16, new java.lang.Object[] { (val ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
		}
		catch (RuntimeException ex) { throw ex; }
		catch (java.rmi.RemoteException ex) { throw ex; }
		catch (Exception ex) { throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * Same one-argument shape as setDisabled; the returned object is discarded since the method is
	 * void.
	 */
	public void setMaintenance( boolean val)  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_setMaintenance_17, new java.lang.Object[] { (val ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
		}
		catch (RuntimeException ex) { throw ex; }
		catch (java.rmi.RemoteException ex) { throw ex; }
		catch (Exception ex) { throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * There are no arguments to send, so params is null, as in the getters.
	 */
	public void setNormal()  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_setNormal_18, null, 5406183078583716270L);
		}
		catch (RuntimeException ex) { throw ex; }
		catch (java.rmi.RemoteException ex) { throw ex; }
		catch (Exception ex) { throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
	/**
	 * One-argument call like setDisabled, using its own Method and hash.
	 */
	public void setUnconfigured( boolean val)  throws java.rmi.RemoteException
	{
		try
		{
			Object result = ref.invoke( this, $method_setUnconfigured_19, new java.lang.Object[] { (val ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
		}
		catch (RuntimeException ex) { throw ex; }
		catch (java.rmi.RemoteException ex) { throw ex; }
		catch (Exception ex) { throw new java.rmi.UnexpectedException( "undeclared checked exception", ex); }
	}
}
