/*
 * Acts as the client-side Java RMI proxy for a remote status object. Each interface method is
 * forwarded through the inherited RemoteRef to the server, and the reply is unwrapped. A static
 * initializer resolves every remote operation to a reflective Method once, loading the declaring
 * interfaces through loadClass and caching them in static Class fields. Each call passes that
 * Method, the boxed arguments or null, and a fixed long to ref.invoke. Getters cast the reply to
 * Boolean, and void methods ignore it. Failures reach the caller only as RuntimeException or
 * RemoteException, with any other checked exception wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.EmbeddedIOXGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.IOXGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.EmbeddedIOXSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.IOXSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The only per-instance state is the RemoteRef held by RemoteStub. Nothing is cached locally, so
 * every getter makes one round trip and reports the server's value at the moment of the call.
 */
public final class EmbeddedIOXStatus_Stub extends RemoteStub implements EmbeddedIOXGetter, EmbeddedIOXSetter, IOXGetter, IOXSetter, FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy {

	/**
	 * Fixed serialization version. RMI stubs are serialized when handed between JVMs, and a
	 * receiver whose class declares a different value rejects the stream with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * One Method handle per remote operation. Each is assigned only in the static block and read
	 * only by the matching method below; the numeric suffix is just a distinct index.
	 */
	private static Method $method_isBatteryDisconnected_0;
	private static Method $method_isBatteryFailure_1;
	private static Method $method_isCommunicationFailure_2;
	private static Method $method_isDebug_3;
	private static Method $method_isDeepDebug_4;
	private static Method $method_isDisabled_5;
	private static Method $method_isMaintenance_6;
	private static Method $method_isNormal_7;
	private static Method $method_isTamperAlarm_8;
	private static Method $method_isTamperBoxAlarm_9;
	private static Method $method_isUnconfigured_10;
	private static Method $method_ping_11;
	private static Method $method_setCommunicationFailure_12;
	private static Method $method_setDebug_13;
	private static Method $method_setDeepDebug_14;
	private static Method $method_setDisabled_15;
	private static Method $method_setMaintenance_16;
	private static Method $method_setNormal_17;
	private static Method $method_setTamperAlarm_18;
	private static Method $method_setTamperBoxAlarm_19;
	private static Method $method_setUnconfigured_20;
	/**
	 * Interface classes cached by the static block so each is loaded at most once. They start null
	 * and are filled on first use. The tamper-alarm lookups use TamperedSensorGetter and
	 * TamperedSensorSetter, which this class does not list among its implemented interfaces.
	 */
	static Class classIOXGetter;
	static Class classFieldDeviceGetter;
	static Class classBaseGetter;
	static Class classTamperedSensorGetter;
	static Class classIProxy;
	static Class classFieldDeviceSetter;
	static Class classBaseSetter;
	static Class classTamperedSensorSetter;
	static Class classIOXSetter;
	// Resolves the remote interface methods once, loading each interface class lazily.
	static {
		// A missing method becomes NoSuchMethodError, which is thrown out of class initialization.
		// No stub can then be created, and later uses of the class fail with NoClassDefFoundError.
		try {
			Class iface;
			// The same step repeats before every lookup: reuse the cached Class if set, otherwise
			// load and store it. For example, IOXGetter is loaded here and then reused for
			// isBatteryFailure and isTamperBoxAlarm.
			if (classIOXGetter != null)
				iface = classIOXGetter;
			else
				iface = (classIOXGetter = loadClass("axs.interfaces.getter.IOXGetter"));
			// Parameterless getters are looked up with an empty Class array. The name and
			// parameter types must match the interface declaration exactly, or the catch below
			// fires.
			$method_isBatteryDisconnected_0 = iface.getMethod("isBatteryDisconnected", new Class[0]);
			if (classIOXGetter != null)
				iface = classIOXGetter;
			else
				iface = (classIOXGetter = loadClass("axs.interfaces.getter.IOXGetter"));
			$method_isBatteryFailure_1 = iface.getMethod("isBatteryFailure", new Class[0]);
			if (classFieldDeviceGetter != null)
				iface = classFieldDeviceGetter;
			else
				iface = (classFieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
			$method_isCommunicationFailure_2 = iface.getMethod("isCommunicationFailure", new Class[0]);
			if (classFieldDeviceGetter != null)
				iface = classFieldDeviceGetter;
			else
				iface = (classFieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
			$method_isDebug_3 = iface.getMethod("isDebug", new Class[0]);
			if (classFieldDeviceGetter != null)
				iface = classFieldDeviceGetter;
			else
				iface = (classFieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
			$method_isDeepDebug_4 = iface.getMethod("isDeepDebug", new Class[0]);
			if (classBaseGetter != null)
				iface = classBaseGetter;
			else
				iface = (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
			$method_isDisabled_5 = iface.getMethod("isDisabled", new Class[0]);
			if (classBaseGetter != null)
				iface = classBaseGetter;
			else
				iface = (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
			$method_isMaintenance_6 = iface.getMethod("isMaintenance", new Class[0]);
			if (classBaseGetter != null)
				iface = classBaseGetter;
			else
				iface = (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
			$method_isNormal_7 = iface.getMethod("isNormal", new Class[0]);
			if (classTamperedSensorGetter != null)
				iface = classTamperedSensorGetter;
			else
				iface = (classTamperedSensorGetter = loadClass("axs.interfaces.getter.TamperedSensorGetter"));
			$method_isTamperAlarm_8 = iface.getMethod("isTamperAlarm", new Class[0]);
			if (classIOXGetter != null)
				iface = classIOXGetter;
			else
				iface = (classIOXGetter = loadClass("axs.interfaces.getter.IOXGetter"));
			$method_isTamperBoxAlarm_9 = iface.getMethod("isTamperBoxAlarm", new Class[0]);
			if (classBaseGetter != null)
				iface = classBaseGetter;
			else
				iface = (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
			$method_isUnconfigured_10 = iface.getMethod("isUnconfigured", new Class[0]);
			if (classIProxy != null)
				iface = classIProxy;
			else
				iface = (classIProxy = loadClass("axs.interfaces.remote.IProxy"));
			$method_ping_11 = iface.getMethod("ping", new Class[0]);
			if (classFieldDeviceSetter != null)
				iface = classFieldDeviceSetter;
			else
				iface = (classFieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
			// Setters are looked up with Boolean.TYPE, the primitive boolean class, not
			// Boolean.class. A wrapper type would not match a method declared with a boolean
			// parameter.
			$method_setCommunicationFailure_12 = iface.getMethod("setCommunicationFailure",
					new Class[] { Boolean.TYPE });
			if (classFieldDeviceSetter != null)
				iface = classFieldDeviceSetter;
			else
				iface = (classFieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
			$method_setDebug_13 = iface.getMethod("setDebug", new Class[] { Boolean.TYPE });
			if (classFieldDeviceSetter != null)
				iface = classFieldDeviceSetter;
			else
				iface = (classFieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
			$method_setDeepDebug_14 = iface.getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
			if (classBaseSetter != null)
				iface = classBaseSetter;
			else
				iface = (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
			$method_setDisabled_15 = iface.getMethod("setDisabled", new Class[] { Boolean.TYPE });
			if (classBaseSetter != null)
				iface = classBaseSetter;
			else
				iface = (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
			$method_setMaintenance_16 = iface.getMethod("setMaintenance", new Class[] { Boolean.TYPE });
			if (classBaseSetter != null)
				iface = classBaseSetter;
			else
				iface = (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
			// setNormal is the only setter without a parameter, so its lookup uses an empty array
			// and its call sends null arguments.
			$method_setNormal_17 = iface.getMethod("setNormal", new Class[0]);
			if (classTamperedSensorSetter != null)
				iface = classTamperedSensorSetter;
			else
				iface = (classTamperedSensorSetter = loadClass("axs.interfaces.setter.TamperedSensorSetter"));
			$method_setTamperAlarm_18 = iface.getMethod("setTamperAlarm", new Class[] { Boolean.TYPE });
			if (classIOXSetter != null)
				iface = classIOXSetter;
			else
				iface = (classIOXSetter = loadClass("axs.interfaces.setter.IOXSetter"));
			$method_setTamperBoxAlarm_19 = iface.getMethod("setTamperBoxAlarm", new Class[] { Boolean.TYPE });
			if (classBaseSetter != null)
				iface = classBaseSetter;
			else
				iface = (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
			$method_setUnconfigured_20 = iface.getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
		} catch (NoSuchMethodException e) {
			// The caught NoSuchMethodException is dropped, so the error carries only this fixed
			// message and not the name of the method that was missing.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Receives the reference that carries calls to the server object. RemoteStub keeps it in the
	 * protected ref field that every method below uses.
	 */
	public EmbeddedIOXStatus_Stub(RemoteRef remoteref) {
		super(remoteref);
	}

	/**
	 * Resolves an interface by fully qualified name through Class.forName. A missing class becomes
	 * NoClassDefFoundError carrying the lookup message; like a missing method, it aborts
	 * initialization of this class.
	 */
	static Class loadClass(String string) {
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	@Override
	public boolean isBatteryDisconnected() throws RemoteException {
		try {
			// Null arguments because the operation takes none. The long is the method-hash
			// argument of RemoteRef.invoke, which the server uses to select the operation, so it
			// must stay paired with this exact method signature.
			Object result = ref.invoke(this, $method_isBatteryDisconnected_0, null,
					-7339227791433527919L);
			// The reply is unboxed as Boolean: a null reply would throw NullPointerException, and
			// a reply of another type would throw ClassCastException.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			// Runtime failures raised during the call pass through unchanged rather than being
			// wrapped below.
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			// Transport and server-side remote failures are rethrown as they are, so callers see
			// the specific RemoteException subclass.
			throw remoteexception;
		} catch (Exception exception) {
			// Any remaining checked exception is not declared by the interface, so it is wrapped
			// in UnexpectedException, a RemoteException subclass. This keeps the throws clause to
			// RemoteException alone. The catch-all must stay last, since Java rejects a broader
			// catch placed ahead of narrower ones.
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isBatteryFailure() throws RemoteException {
		try {
			// Same round trip as above, differing only in the Method handle and its paired hash;
			// the two must be changed together.
			Object result = ref.invoke(this, $method_isBatteryFailure_1, null,
					-10763058537344349L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			// Uses the handle resolved on FieldDeviceGetter, even though the call is made through
			// this stub.
			Object result = ref.invoke(this, $method_isCommunicationFailure_2, null,
					5022468809669797327L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isDebug() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDebug_3, null,
					-207604931764522218L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isDeepDebug() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeepDebug_4, null,
					-8056675390306621628L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		try {
			// Uses the handle resolved on BaseGetter; the hash must correspond to that declaration
			// of isDisabled.
			Object result = ref.invoke(this, $method_isDisabled_5, null,
					662154894340550194L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isMaintenance_6, null,
					-5423629433026162316L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isNormal() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isNormal_7, null,
					-5795505098630528714L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isTamperAlarm() throws RemoteException {
		try {
			// The Method here was resolved on TamperedSensorGetter rather than on one of the
			// interfaces this class lists, and the server must accept that handle with this hash.
			Object result = ref.invoke(this, $method_isTamperAlarm_8, null,
					8752018610478375279L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isTamperBoxAlarm() throws RemoteException {
		try {
			// Uses the handle resolved on IOXGetter, the only getter here taken from that
			// interface besides the two battery checks.
			Object result = ref.invoke(this, $method_isTamperBoxAlarm_9, null,
					-2078010289758410735L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		try {
			// The last getter. Like the others, it returns false only when the server replies with
			// Boolean.FALSE; a failed call throws rather than returning a default.
			Object result = ref.invoke(this, $method_isUnconfigured_10, null,
					-8644401336018997099L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void ping() throws RemoteException {
		try {
			// ping returns nothing and the reply from invoke is discarded, so the call only
			// completes a round trip. A RemoteException here signals that the server was
			// unreachable or failed.
			ref.invoke(this, $method_ping_11, null, 5866401369815527589L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setCommunicationFailure(boolean bool) throws RemoteException {
		try {
			// The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant because
			// invoke takes an Object array. The server side unboxes it to match the boolean
			// parameter resolved in the static block.
			ref.invoke(this, $method_setCommunicationFailure_12,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setDebug(boolean bool) throws RemoteException {
		try {
			// One-element argument array in the same boxed form; the change takes effect on the
			// server, and nothing is stored in this stub.
			ref.invoke(this, $method_setDebug_13, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE },
					-3195502464907809318L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setDeepDebug(boolean bool) throws RemoteException {
		try {
			ref.invoke(this, $method_setDeepDebug_14,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setDisabled(boolean bool) throws RemoteException {
		try {
			// The setter handle was resolved on BaseSetter; the argument array must have exactly
			// one element to match that signature.
			ref.invoke(this, $method_setDisabled_15,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setMaintenance(boolean bool) throws RemoteException {
		try {
			ref.invoke(this, $method_setMaintenance_16,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setNormal() throws RemoteException {
		try {
			// No argument array is sent, matching the empty parameter list used when this handle
			// was resolved.
			ref.invoke(this, $method_setNormal_17, null, 5406183078583716270L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setTamperAlarm(boolean bool) throws RemoteException {
		try {
			// The handle comes from TamperedSensorSetter, mirroring the getter lookup for
			// isTamperAlarm.
			ref.invoke(this, $method_setTamperAlarm_18,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setTamperBoxAlarm(boolean bool) throws RemoteException {
		try {
			// The handle comes from IOXSetter, the only setter resolved on that interface.
			ref.invoke(this, $method_setTamperBoxAlarm_19,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	@Override
	public void setUnconfigured(boolean bool) throws RemoteException {
		try {
			// The last setter follows the same pattern; any failure leaves the server state
			// unknown to the caller, who receives only the exception.
			ref.invoke(this, $method_setUnconfigured_20,
					new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
