/*
 * Client-side Java RMI stub that forwards base and field-device status getters and setters, plus
 * ping, to a remote object through the RemoteRef kept by RemoteStub. The interface classes are
 * loaded and the Method objects resolved once during static initialization, so a missing class or
 * method stops the stub class from initializing rather than failing at call time. Each forwarding
 * method passes its Method, its boxed arguments and a fixed long operation hash to ref.invoke,
 * then unboxes any Boolean result. Every method maps exceptions the same way: runtime and remote
 * exceptions pass through, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldDeviceSetter;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

final public class FieldDeviceStatus_Stub extends RemoteStub implements FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy
{
    /**
     * RemoteStub keeps this reference as the protected ref field, and every forwarding method
     * below calls invoke on it, so the stub is usable only with a live reference.
     */
    public FieldDeviceStatus_Stub(RemoteRef ref) {
        super(ref);
    }

    private static final long serialVersionUID = 2;

    // Interface classes are resolved before the method lookups below use them
    static java.lang.Class fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter");
    /**
     * Each of these interfaces supplies the Method objects for a subset of the forwarded calls;
     * IProxy is used only for ping.
     */
    static java.lang.Class baseGetterClass = classForName("axs.interfaces.getter.BaseGetter");
    static java.lang.Class iProxyClass = classForName("axs.interfaces.remote.IProxy");
    static java.lang.Class fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter");
    static java.lang.Class baseSetterClass = classForName("axs.interfaces.setter.BaseSetter");

    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, an Error, because static field
     * initializers cannot throw checked exceptions; the error aborts initialization of the whole
     * stub class.
     */
    static java.lang.Class classForName(String className) {
        try{
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * There is one Method per forwarded operation, numbered in lookup order; each is assigned
     * exactly once in the static block below.
     */
    private static java.lang.reflect.Method $method_isCommunicationFailure_0;
    private static java.lang.reflect.Method $method_isDebug_1;
    private static java.lang.reflect.Method $method_isDeepDebug_2;
    private static java.lang.reflect.Method $method_isDisabled_3;
    private static java.lang.reflect.Method $method_isMaintenance_4;
    private static java.lang.reflect.Method $method_isNormal_5;
    private static java.lang.reflect.Method $method_isUnconfigured_6;
    private static java.lang.reflect.Method $method_ping_7;
    private static java.lang.reflect.Method $method_setCommunicationFailure_8;
    private static java.lang.reflect.Method $method_setDebug_9;
    private static java.lang.reflect.Method $method_setDeepDebug_10;
    private static java.lang.reflect.Method $method_setDisabled_11;
    private static java.lang.reflect.Method $method_setMaintenance_12;
    private static java.lang.reflect.Method $method_setNormal_13;
    private static java.lang.reflect.Method $method_setUnconfigured_14;

    static {
        // Each Method is looked up on the interface listed for it, with parameter types that must
        // match the remote signature: an empty array for the getters, ping and setNormal, and
        // boolean.class for the other setters. A signature change on the interface makes this
        // lookup fail.
        try {
            $method_isCommunicationFailure_0 = fieldDeviceGetterClass.getMethod("isCommunicationFailure", new java.lang.Class[] {});
            $method_isDebug_1 = fieldDeviceGetterClass.getMethod("isDebug", new java.lang.Class[] {});
            $method_isDeepDebug_2 = fieldDeviceGetterClass.getMethod("isDeepDebug", new java.lang.Class[] {});
            $method_isDisabled_3 = baseGetterClass.getMethod("isDisabled", new java.lang.Class[] {});
            $method_isMaintenance_4 = baseGetterClass.getMethod("isMaintenance", new java.lang.Class[] {});
            $method_isNormal_5 = baseGetterClass.getMethod("isNormal", new java.lang.Class[] {});
            $method_isUnconfigured_6 = baseGetterClass.getMethod("isUnconfigured", new java.lang.Class[] {});
            $method_ping_7 = iProxyClass.getMethod("ping", new java.lang.Class[] {});
            $method_setCommunicationFailure_8 = fieldDeviceSetterClass.getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class});
            $method_setDebug_9 = fieldDeviceSetterClass.getMethod("setDebug", new java.lang.Class[] {boolean.class});
            $method_setDeepDebug_10 = fieldDeviceSetterClass.getMethod("setDeepDebug", new java.lang.Class[] {boolean.class});
            $method_setDisabled_11 = baseSetterClass.getMethod("setDisabled", new java.lang.Class[] {boolean.class});
            $method_setMaintenance_12 = baseSetterClass.getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
            $method_setNormal_13 = baseSetterClass.getMethod("setNormal", new java.lang.Class[] {});
            $method_setUnconfigured_14 = baseSetterClass.getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
        } catch (java.lang.NoSuchMethodException e) {
            // Only a fixed message reaches the NoSuchMethodError, not the missing method's name,
            // and the error leaves the stub class unusable.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }


    public boolean isCommunicationFailure() throws java.rmi.RemoteException{
        try {
            // No arguments are sent, so params is null. The long value is the operation hash
            // handed to RemoteRef.invoke and must match the one the server side expects for this
            // method.
            Object result = ref.invoke(this, $method_isCommunicationFailure_0, null, 5022468809669797327L);
            // The remote result arrives as an Object. A null result or a result that is not a
            // Boolean makes the unboxing or the cast throw, and the first catch rethrows that
            // runtime exception unchanged.
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDebug() throws java.rmi.RemoteException{
        try {
            // This follows the same pattern as isCommunicationFailure; only the Method and the
            // operation hash differ, and the same holds for isDeepDebug.
            Object result = ref.invoke(this, $method_isDebug_1, null, -207604931764522218L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeepDebug() throws java.rmi.RemoteException{
        try {
            Object result = ref.invoke(this, $method_isDeepDebug_2, null, -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDisabled() throws java.rmi.RemoteException{
        try {
            // This Method comes from BaseGetter rather than FieldDeviceGetter, and the same is
            // true for isMaintenance, isNormal and isUnconfigured; the call pattern is otherwise
            // identical.
            Object result = ref.invoke(this, $method_isDisabled_3, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isMaintenance() throws java.rmi.RemoteException{
        try {
            Object result = ref.invoke(this, $method_isMaintenance_4, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNormal() throws java.rmi.RemoteException{
        try {
            Object result = ref.invoke(this, $method_isNormal_5, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isUnconfigured() throws java.rmi.RemoteException{
        try {
            Object result = ref.invoke(this, $method_isUnconfigured_6, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void ping() throws java.rmi.RemoteException{
        try {
            // ping has no result, so the value invoke returns is ignored. A normal return, with no
            // exception, is the only outcome the caller sees.
            ref.invoke(this, $method_ping_7, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setCommunicationFailure(boolean $param_boolean_1) throws java.rmi.RemoteException{
        try {
            // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant and sent
            // as a one-element argument array, matching the single boolean.class parameter used in
            // the lookup.
            ref.invoke(this, $method_setCommunicationFailure_8, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -6409511070073162237L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDebug(boolean $param_boolean_1) throws java.rmi.RemoteException{
        try {
            // The argument is boxed the same way as in setCommunicationFailure, and the same
            // applies to setDeepDebug; only the Method and the hash change.
            ref.invoke(this, $method_setDebug_9, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -3195502464907809318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDeepDebug(boolean $param_boolean_1) throws java.rmi.RemoteException{
        try {
            ref.invoke(this, $method_setDeepDebug_10, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3155033075749280331L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDisabled(boolean $param_boolean_1) throws java.rmi.RemoteException{
        try {
            // This is the first of the BaseSetter operations; its Method was resolved on
            // baseSetterClass, although the call pattern matches the field-device setters.
            ref.invoke(this, $method_setDisabled_11, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8444281786628153408L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMaintenance(boolean $param_boolean_1) throws java.rmi.RemoteException{
        try {
            ref.invoke(this, $method_setMaintenance_12, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3232266083931455214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNormal() throws java.rmi.RemoteException{
        try {
            // setNormal is the only forwarded setter with no argument, so it sends null params,
            // matching its empty parameter list in the static lookup.
            ref.invoke(this, $method_setNormal_13, null, 5406183078583716270L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUnconfigured(boolean $param_boolean_1) throws java.rmi.RemoteException{
        try {
            // Like every setter here it returns nothing, so a failure reaches the caller only as
            // one of the exceptions mapped below.
            ref.invoke(this, $method_setUnconfigured_14, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2129857246010464879L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
