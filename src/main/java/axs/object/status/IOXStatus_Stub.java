/*
 * Client-side RMI proxy for an IOX status object: each getter and setter forwards the call through
 * the RemoteRef held by RemoteStub, then returns or discards the remote result. A static
 * initializer resolves every remote method once as a java.lang.reflect.Method from its declaring
 * interface. It loads each interface by name and caches it in a static Class field. Every call
 * passes that Method, the boxed arguments and a fixed per-method long to ref.invoke. The catch
 * chain rethrows runtime and remote exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.IOXGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.IOXSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IOXStatus_Stub extends RemoteStub implements IOXGetter, IOXSetter, FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy
	{
	private static final long serialVersionUID = 2L;

	/**
	 * Resolved once when the class initializes and shared by every stub instance; each names the
	 * interface method that the remote side is asked to run.
	 */
	private static Method methodIsBatteryDisconnected;
	private static Method methodIsBatteryFailure;
	private static Method methodIsCommunicationFailure;
	private static Method methodIsDebug;
	private static Method methodIsDeepDebug;
	private static Method methodIsDisabled;
	private static Method methodIsMaintenance;
	private static Method methodIsNormal;
	private static Method methodIsTamperAlarm;
	private static Method methodIsTamperBoxAlarm;
	private static Method methodIsUnconfigured;
	private static Method methodPing;
	private static Method methodSetCommunicationFailure;
	private static Method methodSetDebug;
	private static Method methodSetDeepDebug;
	private static Method methodSetDisabled;
	private static Method methodSetMaintenance;
	private static Method methodSetNormal;
	private static Method methodSetTamperAlarm;
	private static Method methodSetTamperBoxAlarm;
	private static Method methodSetUnconfigured;

	/**
	 * Interface classes cached for the initializer: the null check in each lookup loads a class on
	 * first need and reuses it afterwards, e.g. IOXGetter is loaded for isBatteryDisconnected and
	 * reused for isBatteryFailure and isTamperBoxAlarm.
	 */
	static Class classIOXGetter;
	static Class classFieldDeviceGetter;
	static Class classBaseGetter;
	/**
	 * The tamper-alarm getter and setter are looked up on these two interfaces rather than on the
	 * IOX ones, so both must be loadable when this stub initializes.
	 */
	static Class classTamperedSensorGetter;
	static Class classIProxy;
	static Class classFieldDeviceSetter;
	static Class classBaseSetter;
	static Class classTamperedSensorSetter;
	static Class classIOXSetter;
	static
		{
		try
			{
			// A zero-length Class array selects the no-argument form of each getter.
			methodIsBatteryDisconnected=(classIOXGetter != null ? classIOXGetter : (classIOXGetter=loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isBatteryDisconnected",new Class[0]);
			methodIsBatteryFailure=(classIOXGetter != null ? classIOXGetter : (classIOXGetter=loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isBatteryFailure",new Class[0]);
			methodIsCommunicationFailure=(classFieldDeviceGetter != null ? classFieldDeviceGetter : (classFieldDeviceGetter=loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure",new Class[0]);
			methodIsDebug=(classFieldDeviceGetter != null ? classFieldDeviceGetter : (classFieldDeviceGetter=loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug",new Class[0]);
			methodIsDeepDebug=(classFieldDeviceGetter != null ? classFieldDeviceGetter : (classFieldDeviceGetter=loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug",new Class[0]);
			methodIsDisabled=(classBaseGetter != null ? classBaseGetter : (classBaseGetter=loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled",new Class[0]);
			methodIsMaintenance=(classBaseGetter != null ? classBaseGetter : (classBaseGetter=loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance",new Class[0]);
			methodIsNormal=(classBaseGetter != null ? classBaseGetter : (classBaseGetter=loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal",new Class[0]);
			methodIsTamperAlarm=(classTamperedSensorGetter != null ? classTamperedSensorGetter : (classTamperedSensorGetter=loadClass("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm",new Class[0]);
			methodIsTamperBoxAlarm=(classIOXGetter != null ? classIOXGetter : (classIOXGetter=loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm",new Class[0]);
			methodIsUnconfigured=(classBaseGetter != null ? classBaseGetter : (classBaseGetter=loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured",new Class[0]);
			methodPing=(classIProxy != null ? classIProxy : (classIProxy=loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping",new Class[0]);
			// Setter lookups name boolean.class because getMethod matches parameter types exactly;
			// Boolean.class would not find these methods.
			methodSetCommunicationFailure=(classFieldDeviceSetter != null ? classFieldDeviceSetter : (classFieldDeviceSetter=loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure",new Class[] {boolean.class});
			methodSetDebug=(classFieldDeviceSetter != null ? classFieldDeviceSetter : (classFieldDeviceSetter=loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug",new Class[] {boolean.class});
			methodSetDeepDebug=(classFieldDeviceSetter != null ? classFieldDeviceSetter : (classFieldDeviceSetter=loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug",new Class[] {boolean.class});
			methodSetDisabled=(classBaseSetter != null ? classBaseSetter : (classBaseSetter=loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",new Class[] {boolean.class});
			methodSetMaintenance=(classBaseSetter != null ? classBaseSetter : (classBaseSetter=loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",new Class[] {boolean.class});
			// setNormal is the one setter looked up with no parameters, matching its no-argument
			// call below.
			methodSetNormal=(classBaseSetter != null ? classBaseSetter : (classBaseSetter=loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal",new Class[0]);
			methodSetTamperAlarm=(classTamperedSensorSetter != null ? classTamperedSensorSetter : (classTamperedSensorSetter=loadClass("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm",new Class[] {boolean.class});
			methodSetTamperBoxAlarm=(classIOXSetter != null ? classIOXSetter : (classIOXSetter=loadClass("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm",new Class[] {boolean.class});
			methodSetUnconfigured=(classBaseSetter != null ? classBaseSetter : (classBaseSetter=loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured",new Class[] {boolean.class});
			}
		catch (NoSuchMethodException nsme)
			{
			// Converting to an Error lets the failure leave the static initializer, which cannot
			// throw checked exceptions, so class initialization fails as a whole.
			throw new NoSuchMethodError("stub class initialization failed");
			}
		}

	public IOXStatus_Stub(RemoteRef ref)
		{
		// RemoteStub stores ref in its protected field, which every method below uses for the
		// remote call.
		super(ref);
		}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, which needs no declaration, so the
	 * initializer can call it inline; the original message is kept.
	 */
	static Class loadClass(String name)
		{
		try
			{
			return Class.forName(name);
			}
		catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
		}

	public boolean isBatteryDisconnected() throws RemoteException
		{
		// The remote result arrives as an Object and is cast to Boolean and unboxed; a null
		// argument array stands for a call with no parameters, and the long is the method hash
		// that RemoteRef.invoke takes.
		try { return ((Boolean)ref.invoke(this,methodIsBatteryDisconnected,null,-7339227791433527919L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isBatteryFailure() throws RemoteException
		{
		// Same path as isBatteryDisconnected, with only the Method and its long changed.
		try { return ((Boolean)ref.invoke(this,methodIsBatteryFailure,null,-10763058537344349L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isCommunicationFailure() throws RemoteException
		{
		// A failed network call surfaces as a RemoteException, never as a false result.
		try { return ((Boolean)ref.invoke(this,methodIsCommunicationFailure,null,5022468809669797327L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isDebug() throws RemoteException
		{
		// Reads the remote debug flag; this stub keeps no local copy, so every call goes over the
		// wire.
		try { return ((Boolean)ref.invoke(this,methodIsDebug,null,-207604931764522218L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isDeepDebug() throws RemoteException
		{
		// Uses the Method resolved from FieldDeviceGetter in the initializer.
		try { return ((Boolean)ref.invoke(this,methodIsDeepDebug,null,-8056675390306621628L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isDisabled() throws RemoteException
		{
		// Resolved from BaseGetter, as are isMaintenance, isNormal and isUnconfigured.
		try { return ((Boolean)ref.invoke(this,methodIsDisabled,null,662154894340550194L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isMaintenance() throws RemoteException
		{
		try { return ((Boolean)ref.invoke(this,methodIsMaintenance,null,-5423629433026162316L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isNormal() throws RemoteException
		{
		// Unboxing relies on the remote side returning a Boolean for this boolean method.
		try { return ((Boolean)ref.invoke(this,methodIsNormal,null,-5795505098630528714L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isTamperAlarm() throws RemoteException
		{
		// Dispatches the Method resolved from TamperedSensorGetter, not one from IOXGetter.
		try { return ((Boolean)ref.invoke(this,methodIsTamperAlarm,null,8752018610478375279L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isTamperBoxAlarm() throws RemoteException
		{
		// Resolved from IOXGetter, unlike isTamperAlarm.
		try { return ((Boolean)ref.invoke(this,methodIsTamperBoxAlarm,null,-2078010289758410735L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public boolean isUnconfigured() throws RemoteException
		{
		try { return ((Boolean)ref.invoke(this,methodIsUnconfigured,null,-8644401336018997099L)).booleanValue(); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void ping() throws RemoteException
		{
		// ping returns nothing, so the result of invoke is discarded; a normal return only shows
		// that the remote call completed.
		try { ref.invoke(this,methodPing,null,5866401369815527589L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setCommunicationFailure(boolean p0) throws RemoteException
		{
		// The boolean is boxed into Boolean.TRUE or Boolean.FALSE and wrapped in a one-element
		// array that matches the Method's single parameter.
		try { ref.invoke(this,methodSetCommunicationFailure,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},-6409511070073162237L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setDebug(boolean p0) throws RemoteException
		{
		// Each remote setter changes state only on the remote object; nothing is cached here.
		try { ref.invoke(this,methodSetDebug,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},-3195502464907809318L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setDeepDebug(boolean p0) throws RemoteException
		{
		try { ref.invoke(this,methodSetDeepDebug,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},3155033075749280331L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setDisabled(boolean p0) throws RemoteException
		{
		// Same boxing and exception mapping as setCommunicationFailure, through the BaseSetter
		// Method.
		try { ref.invoke(this,methodSetDisabled,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},8444281786628153408L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setMaintenance(boolean p0) throws RemoteException
		{
		try { ref.invoke(this,methodSetMaintenance,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},3232266083931455214L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setNormal() throws RemoteException
		{
		// No argument array, matching the zero-parameter lookup of setNormal in the initializer.
		try { ref.invoke(this,methodSetNormal,null,5406183078583716270L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setTamperAlarm(boolean p0) throws RemoteException
		{
		// Goes through the TamperedSensorSetter Method, just as isTamperAlarm goes through
		// TamperedSensorGetter.
		try { ref.invoke(this,methodSetTamperAlarm,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},95529648021081921L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setTamperBoxAlarm(boolean p0) throws RemoteException
		{
		// Routed through the IOXSetter Method resolved in the initializer.
		try { ref.invoke(this,methodSetTamperBoxAlarm,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},-8750136990724895926L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}

	public void setUnconfigured(boolean p0) throws RemoteException
		{
		// The last boolean setter, with the same boxing and exception mapping as the others.
		try { ref.invoke(this,methodSetUnconfigured,new Object[] {(p0 ? Boolean.TRUE : Boolean.FALSE)},-2129857246010464879L); }
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
		}
	}
