/*
 * Client-side RMI proxy for a remote device status object. Each getter and setter forwards its
 * call through the inherited RemoteRef and either unboxes the Boolean reply or discards it. A
 * static initializer resolves every interface method once into a Method field, loading each
 * interface Class into a shared cache on first need, so later calls reuse the same Method objects.
 * If an interface or method cannot be found, the class fails initialization and cannot be used.
 * Callers only ever see RuntimeException, RemoteException or UnexpectedException from a call.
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
 * Callers can hold the stub through any of the listed interfaces. It declares no instance fields
 * of its own, so every call depends only on the inherited remote reference and the static Method
 * table.
 */
final public class XovisInputDeviceStatus_Stub extends RemoteStub implements EmbeddedIOXGetter, EmbeddedIOXSetter, IOXGetter, IOXSetter, FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy {
    /**
     * Kept fixed so that serialized stubs written by one build still deserialize in another;
     * changing it breaks that match.
     */
    private static final long serialVersionUID = 2;

    /**
     * Filled once by the static block and handed to ref.invoke so the remote side can tell which
     * interface method to run.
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
     * Caches of interface Class objects. The static block tests each one for null, loads it with
     * loadClass only on first use, and reuses it for later lookups on the same interface.
     */
    static Class ioxGetterClass;
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    /**
     * These interfaces are only referenced by name, so they must be on the classpath when the stub
     * initializes.
     */
    static Class tamperedSensorGetterClass;
    static Class proxyClass;
    
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class tamperedSensorSetterClass;
    static Class ioxSetterClass;

    
    static {
	try {
	    // Example: here ioxGetterClass is still null, so IOXGetter is loaded and stored. The
	    // lookup for isBatteryFailure on the next line finds it set and skips loading.
	    methodIsBatteryDisconnected = (ioxGetterClass != null ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isBatteryDisconnected");
	    methodIsBatteryFailure = (ioxGetterClass != null ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isBatteryFailure");
	    methodIsCommunicationFailure = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure");
	    methodIsDebug = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug");
	    methodIsDeepDebug = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug");
	    methodIsDisabled = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
	    methodIsMaintenance = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
	    methodIsNormal = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
	    methodIsTamperAlarm = (tamperedSensorGetterClass != null ? tamperedSensorGetterClass : (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm");
	    methodIsTamperBoxAlarm = (ioxGetterClass != null ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm");
	    methodIsUnconfigured = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
	    methodPing = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
	    // Setter lookups pass boolean.class. The parameter types must match the interface
	    // declaration exactly, or getMethod throws NoSuchMethodException.
	    methodSetCommunicationFailure = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", boolean.class);
	    methodSetDebug = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", boolean.class);
	    methodSetDeepDebug = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", boolean.class);
	    methodSetDisabled = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", boolean.class);
	    methodSetMaintenance = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", boolean.class);
	    // setNormal is looked up with no parameter types, which matches the null argument array
	    // its call sends later.
	    methodSetNormal = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
	    methodSetTamperAlarm = (tamperedSensorSetterClass != null ? tamperedSensorSetterClass : (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", boolean.class);
	    methodSetTamperBoxAlarm = (ioxSetterClass != null ? ioxSetterClass : (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", boolean.class);
	    methodSetUnconfigured = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", boolean.class);
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves the static block without being wrapped and
	    // the class is marked unusable. The message of the original exception is not carried over.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    
    /**
     * The stub needs a RemoteRef before any call; every method below sends through it.
     */
    public XovisInputDeviceStatus_Stub(
	RemoteRef ref)
    {
	// Stored in the inherited ref field. If it is null, every method fails with
	// NullPointerException at ref.invoke.
	super(ref);
    }

    
    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, carrying the same
     * message. This lets it sit inside the static block's expressions, where only
     * NoSuchMethodException is caught.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Sends a call with a null argument array and unboxes the Boolean reply. A null reply throws
     * NullPointerException and a non-Boolean one throws ClassCastException; both pass through the
     * RuntimeException clause.
     */
    public boolean isBatteryDisconnected()
	throws RemoteException
    {
	try {
	    // The long operation constant travels with the Method, and each remote method in this
	    // class passes its own value.
	    Object $result = ref.invoke(this, methodIsBatteryDisconnected, null, -7339227791433527919L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isBatteryFailure()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsBatteryFailure, null, -10763058537344349L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isCommunicationFailure()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsCommunicationFailure, null, 5022468809669797327L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isDebug()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsDebug, null, -207604931764522218L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same call shape as the other getters; only the Method field and the operation constant
     * differ.
     */
    public boolean isDeepDebug()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsDeepDebug, null, -8056675390306621628L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsDisabled, null, 662154894340550194L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsMaintenance, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isNormal()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsNormal, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Its Method was resolved on TamperedSensorGetter, which the class declaration does not list
     * directly.
     */
    public boolean isTamperAlarm()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsTamperAlarm, null, 8752018610478375279L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isTamperBoxAlarm()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsTamperBoxAlarm, null, -2078010289758410735L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Blocks until the remote reply arrives or the transport raises RemoteException.
     */
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, methodIsUnconfigured, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns normally only if the remote call completes. The reply is ignored, so callers learn
     * either success or a RemoteException and nothing more.
     */
    public void ping()
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodPing, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setCommunicationFailure(boolean value)
	throws RemoteException
    {
	try {
	    // The boolean is boxed by picking the shared Boolean.TRUE or Boolean.FALSE instance. It is
	    // sent as a one-element array matching the single boolean parameter of the Method.
	    ref.invoke(this, methodSetCommunicationFailure, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setDebug(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetDebug, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setDeepDebug(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetDeepDebug, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setDisabled(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetDisabled, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setMaintenance(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetMaintenance, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Unlike the other setters it takes no value, so null is passed as the argument array.
     */
    public void setNormal()
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetNormal, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The Method comes from TamperedSensorSetter rather than one of the setter interfaces in the
     * class declaration.
     */
    public void setTamperAlarm(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetTamperAlarm, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, 95529648021081921L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setTamperBoxAlarm(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetTamperBoxAlarm, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, -8750136990724895926L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Failures follow the same three-way rethrow as every other method here.
     */
    public void setUnconfigured(boolean value)
	throws RemoteException
    {
	try {
	    ref.invoke(this, methodSetUnconfigured, new Object[] {(value) ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    
}
