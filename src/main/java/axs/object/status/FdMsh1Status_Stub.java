/*
 * Client-side RMI proxy that forwards status getter and setter calls to a remote object through a
 * java.rmi.server.RemoteRef. The static initializer resolves one reflected Method per remote
 * operation from the interface that declares it, and every public method passes that Method, its
 * boxed arguments and a fixed method hash to ref.invoke. Getters unbox the returned Boolean, while
 * setters and ping ignore the result. Remote and runtime exceptions pass through unchanged; any
 * other checked exception is wrapped in java.rmi.UnexpectedException, because the methods declare
 * only RemoteException. Class initialization runs the static initializer before any method can be
 * called, so the Method fields are always set when used.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FdMsh1Getter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.IOXGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FdMsh1Setter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.IOXSetter;

public final class FdMsh1Status_Stub

extends java.rmi.server.RemoteStub

implements FdMsh1Getter, FdMsh1Setter, IOXGetter, IOXSetter,
        FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy {

private static final long serialVersionUID = 2L;

// Constructors
//
public FdMsh1Status_Stub(java.rmi.server.RemoteRef ref) {
    // RemoteStub keeps this reference in its protected ref field, which every method below invokes
    // through; all remote traffic goes through this one object.
    super(ref);
}

// Methods
//
static java.lang.Class loadClass(String className) {

    try {
        // Resolves an interface by its fully qualified name for the static initializer below.
        return java.lang.Class.forName(className);
    }
    catch(ClassNotFoundException e) {
        // NoClassDefFoundError is an Error, so it is not caught by the initializer's
        // NoSuchMethodException handler and makes class initialization fail outright.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

public boolean isBatteryDisconnected() throws java.rmi.RemoteException {

    try {
        // Calls IOXGetter.isBatteryDisconnected remotely with a null argument array because the
        // operation takes no parameters; the long is the method hash that picks the operation on
        // the server side, so it must agree with that interface signature.
        Object result = ref.invoke(this, isBatteryDisconnectedMethod, null, -7339227791433527919L);
        // The reply comes back as an Object holding a Boolean and is unboxed here; a null reply
        // would throw NullPointerException during the unboxing.
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        // Unchecked exceptions reach the caller unchanged, without wrapping.
        throw e;
    } catch (java.rmi.RemoteException e) {
        // RemoteException is the only checked exception this signature declares, so it passes
        // straight through.
        throw e;
    } catch (java.lang.Exception e) {
        // Any other checked exception cannot escape this signature, so it is wrapped in
        // UnexpectedException, which is itself a RemoteException and therefore still fits the
        // throws clause.
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isBatteryFailure() throws java.rmi.RemoteException {

    try {
        // Same round trip as isBatteryDisconnected, using the no-argument Method resolved from
        // IOXGetter and its own hash.
        Object result = ref.invoke(this, isBatteryFailureMethod, null, -10763058537344349L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isCommunicationFailure() throws java.rmi.RemoteException {

    try {
        // The Method used here is resolved from FieldDeviceGetter rather than IOXGetter; the reply
        // is unboxed the same way.
        Object result = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isDebug() throws java.rmi.RemoteException {

    try {
        // Resolved from FieldDeviceGetter; takes no arguments and returns the remote flag as a
        // Boolean to unbox.
        Object result = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isDeepDebug() throws java.rmi.RemoteException {

    try {
        // Resolved from FieldDeviceGetter, like isDebug, but with its own Method object and hash.
        Object result = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isDisabled() throws java.rmi.RemoteException {

    try {
        // The Method used here is resolved from BaseGetter, the first lookup in the static
        // initializer to load that interface.
        Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isMaintenance() throws java.rmi.RemoteException {

    try {
        // Resolved from BaseGetter through the Class already cached by the isDisabled lookup.
        Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isNormal() throws java.rmi.RemoteException {

    try {
        // Resolved from BaseGetter; the reply is unboxed, so a non-Boolean reply would throw
        // ClassCastException here.
        Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isTamperAlarm() throws java.rmi.RemoteException {

    try {
        // The Method used here is resolved from TamperedSensorGetter, loaded by name in the static
        // initializer.
        Object result = ref.invoke(this, isTamperAlarmMethod, null, 8752018610478375279L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isTamperBoxAlarm() throws java.rmi.RemoteException {

    try {
        // Resolved from IOXGetter, reusing the Class that the isBatteryDisconnected lookup loaded.
        Object result = ref.invoke(this, isTamperBoxAlarmMethod, null, -2078010289758410735L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public boolean isUnconfigured() throws java.rmi.RemoteException {

    try {
        // Resolved from BaseGetter; same no-argument call and unboxing as the other getters.
        Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
        return ((java.lang.Boolean) result).booleanValue();
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void ping() throws java.rmi.RemoteException {

    try {
        // Round trip to IProxy.ping with no arguments and no result value; the call has no other
        // effect on this stub, and a failure surfaces only as one of the exceptions below.
        ref.invoke(this, pingMethod, null, 5866401369815527589L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setCommunicationFailure(boolean value) throws java.rmi.RemoteException {

    try {
        // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant and sent as a
        // one-element argument array, matching the single boolean.class parameter of the Method
        // resolved from FieldDeviceSetter; the reply is ignored.
        ref.invoke(this, setCommunicationFailureMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -6409511070073162237L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setDebug(boolean value) throws java.rmi.RemoteException {

    try {
        // Same single-argument pattern as setCommunicationFailure, using the FieldDeviceSetter
        // Method for setDebug and its own hash.
        ref.invoke(this, setDebugMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -3195502464907809318L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setDeepDebug(boolean value) throws java.rmi.RemoteException {

    try {
        // Resolved from FieldDeviceSetter; the value travels as a boxed Boolean in a one-element
        // array.
        ref.invoke(this, setDeepDebugMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3155033075749280331L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setDisabled(boolean value) throws java.rmi.RemoteException {

    try {
        // The Method used here is resolved from BaseSetter; the value is boxed into a one-element
        // argument array.
        ref.invoke(this, setDisabledMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8444281786628153408L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setMaintenance(boolean value) throws java.rmi.RemoteException {

    try {
        // Resolved from BaseSetter; the reply, if any, is discarded, because the method is void.
        ref.invoke(this, setMaintenanceMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3232266083931455214L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setNormal() throws java.rmi.RemoteException {

    try {
        // setNormal takes no value, so the argument array is null, as in the getters; the Method
        // is resolved from BaseSetter with an empty parameter list.
        ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setTamperAlarm(boolean value) throws java.rmi.RemoteException {

    try {
        // Resolved from TamperedSensorSetter; the value is sent as the boxed Boolean constant.
        ref.invoke(this, setTamperAlarmMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 95529648021081921L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setTamperBoxAlarm(boolean value) throws java.rmi.RemoteException {

    try {
        // Resolved from IOXSetter, the only setter looked up from that interface.
        ref.invoke(this, setTamperBoxAlarmMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -8750136990724895926L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}

public void setUnconfigured(boolean value) throws java.rmi.RemoteException {

    try {
        // Resolved from BaseSetter; same boxing and exception handling as the other single-value
        // setters.
        ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[] {  (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2129857246010464879L);
    } catch (java.lang.RuntimeException e) {
        throw e;
    } catch (java.rmi.RemoteException e) {
        throw e;
    } catch (java.lang.Exception e) {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
}


// Static fields
//

private static java.lang.reflect.Method isBatteryDisconnectedMethod;
/**
 * These Method handles, together with isBatteryDisconnectedMethod above, are assigned once by the
 * static initializer and then only read; each one tells ref.invoke which remote operation and
 * signature a call uses.
 */
private static java.lang.reflect.Method isBatteryFailureMethod;
private static java.lang.reflect.Method isCommunicationFailureMethod;
private static java.lang.reflect.Method isDebugMethod;
private static java.lang.reflect.Method isDeepDebugMethod;
private static java.lang.reflect.Method isDisabledMethod;
private static java.lang.reflect.Method isMaintenanceMethod;
private static java.lang.reflect.Method isNormalMethod;
private static java.lang.reflect.Method isTamperAlarmMethod;
private static java.lang.reflect.Method isTamperBoxAlarmMethod;
private static java.lang.reflect.Method isUnconfiguredMethod;
private static java.lang.reflect.Method pingMethod;
private static java.lang.reflect.Method setCommunicationFailureMethod;
private static java.lang.reflect.Method setDebugMethod;
private static java.lang.reflect.Method setDeepDebugMethod;
private static java.lang.reflect.Method setDisabledMethod;
private static java.lang.reflect.Method setMaintenanceMethod;
private static java.lang.reflect.Method setNormalMethod;
private static java.lang.reflect.Method setTamperAlarmMethod;
private static java.lang.reflect.Method setTamperBoxAlarmMethod;
private static java.lang.reflect.Method setUnconfiguredMethod;

// Static initializer
//
static {

    // Each interface Class is cached in a local on first use so the ternaries load it by name at
    // most once; for example BaseGetter is loaded for isDisabled and then reused for
    // isMaintenance, isNormal and isUnconfigured.
    Class ioxGetterClass = null, tamperedSensorGetterClass = null,
    fieldDeviceGetterClass = null, baseGetterClass = null,
    iProxyClass = null,
    tamperedSensorSetterClass = null,
    fieldDeviceSetterClass = null, baseSetterClass = null,
    ioxSetterClass = null;

    try {
        // An empty parameter-type array makes getMethod select the no-argument form of each
        // getter.
        isBatteryDisconnectedMethod = ((ioxGetterClass != null) ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isBatteryDisconnected", new java.lang.Class[] { });
        isBatteryFailureMethod = ((ioxGetterClass != null) ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isBatteryFailure", new java.lang.Class[] { });
        isCommunicationFailureMethod = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] { });
        isDebugMethod = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] { });
        isDeepDebugMethod = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] { });
        isDisabledMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] { });
        isMaintenanceMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] { });
        isNormalMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] { });
        isTamperAlarmMethod = ((tamperedSensorGetterClass != null) ? tamperedSensorGetterClass : (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new java.lang.Class[] { });
        isTamperBoxAlarmMethod = ((ioxGetterClass != null) ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new java.lang.Class[] { });
        isUnconfiguredMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] { });
        // ping is resolved from IProxy, the one interface whose Class is used for a single lookup
        // only.
        pingMethod = ((iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] { });
        // Setters are looked up with boolean.class, so the declaring interface must use a
        // primitive boolean parameter; a Boolean wrapper parameter would not match and would raise
        // NoSuchMethodException.
        setCommunicationFailureMethod = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] { boolean.class });
        setDebugMethod = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] { boolean.class });
        setDeepDebugMethod = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] { boolean.class });
        setDisabledMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] { boolean.class });
        setMaintenanceMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] { boolean.class });
        setNormalMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] { });
        setTamperAlarmMethod = ((tamperedSensorSetterClass != null) ? tamperedSensorSetterClass : (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", new java.lang.Class[] { boolean.class });
        setTamperBoxAlarmMethod = ((ioxSetterClass != null) ? ioxSetterClass : (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", new java.lang.Class[] { boolean.class });
        setUnconfiguredMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] { boolean.class });
    } catch (java.lang.NoSuchMethodException e) {
        // A missing method becomes NoSuchMethodError, which aborts class initialization so no stub
        // with unset Method fields can run; later attempts to use the class then fail with
        // NoClassDefFoundError.
        throw new java.lang.NoSuchMethodError("stub class initialization failed");
    }
}


}
