/*
 * Client-side RMI proxy for a remote status object: each getter and setter forwards its call
 * through the inherited RemoteRef and returns or discards the result. A static initializer first
 * resolves one reflective Method per remote operation, loading each declaring interface by name
 * once and caching its Class in a shared static field. Every forwarding method then passes its
 * cached Method, its boxed arguments and a fixed long hash to ref.invoke. All methods follow one
 * exception rule: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.ReaderGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.ReaderSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own beyond the inherited RemoteRef. The implements clause lists the
 * interfaces a client can cast the stub to, while the operations it forwards are resolved from the
 * interfaces named in the static initializer.
 */
final public class ReaderStatus_Stub extends RemoteStub
        implements ReaderGetter, ReaderSetter, FieldDeviceGetter,
        FieldDeviceSetter, BaseGetter, BaseSetter, IProxy {

    /**
     * Fixed serialization version, so a stub serialized on one side deserializes on the other only
     * if both hold this same value.
     */
    private static final long serialVersionUID = 2;
    /**
     * One cached reflective Method per remote operation, filled once by the static initializer and
     * passed to ref.invoke so the remote reference knows which operation is called; the numeric
     * suffix only keeps the names distinct.
     */
    private static Method $method_isCommunicationFailure_0;
    private static Method $method_isDebug_1;
    private static Method $method_isDeepDebug_2;
    private static Method $method_isDisabled_3;
    private static Method $method_isMaintenance_4;
    private static Method $method_isNormal_5;
    private static Method $method_isSwipeAccepted_6;
    private static Method $method_isSwipeRejected_7;
    private static Method $method_isUnconfigured_8;
    private static Method $method_ping_9;
    private static Method $method_setCommunicationFailure_10;
    private static Method $method_setDebug_11;
    private static Method $method_setDeepDebug_12;
    private static Method $method_setDisabled_13;
    private static Method $method_setMaintenance_14;
    private static Method $method_setNormal_15;
    private static Method $method_setSwipeAccepted_16;
    private static Method $method_setSwipeRejected_17;
    private static Method $method_setUnconfigured_18;
    /**
     * Class objects cached on first lookup, so each interface name goes through classForName at
     * most once even though several Methods are declared on it; identifierGetterClass and
     * identifierSetterClass hold interfaces that the implements clause does not name.
     */
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class identifierGetterClass;
    static Class proxyClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class identifierSetterClass;

    static {
        // Runs once when the class is initialized, before any stub method can be called; the order
        // of lookups does not matter because each ternary fills its Class cache on first use.
        try {
            // Pattern repeated for every operation: if fieldDeviceGetterClass is still null it is
            // loaded by name and stored, then getMethod finds the public method by name and exact
            // parameter types; the empty Class array selects the no-argument
            // isCommunicationFailure, and the next two lookups reuse the cached Class.
            $method_isCommunicationFailure_0 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
            $method_isDebug_1 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[] {});
            $method_isDeepDebug_2 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
            $method_isDisabled_3 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isMaintenance_4 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNormal_5 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            // The swipe operations are looked up on IdentifierGetter, so renaming or moving them
            // in that interface breaks initialization of this stub.
            $method_isSwipeAccepted_6 = ((identifierGetterClass != null) ? identifierGetterClass : (identifierGetterClass = classForName("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted", new Class[] {});
            $method_isSwipeRejected_7 = ((identifierGetterClass != null) ? identifierGetterClass : (identifierGetterClass = classForName("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected", new Class[] {});
            $method_isUnconfigured_8 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            $method_ping_9 = ((proxyClass != null) ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            // Setter lookups pass boolean.class, the primitive type, so only a setter declared
            // with a primitive boolean parameter matches; a Boolean-wrapper signature would raise
            // NoSuchMethodException.
            $method_setCommunicationFailure_10 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {boolean.class});
            $method_setDebug_11 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[] {boolean.class});
            $method_setDeepDebug_12 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[] {boolean.class});
            $method_setDisabled_13 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {boolean.class});
            $method_setMaintenance_14 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {boolean.class});
            // setNormal is the one setter looked up with no parameters, matching the argument-less
            // setNormal below.
            $method_setNormal_15 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setSwipeAccepted_16 = ((identifierSetterClass != null) ? identifierSetterClass : (identifierSetterClass = classForName("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted", new Class[] {boolean.class});
            $method_setSwipeRejected_17 = ((identifierSetterClass != null) ? identifierSetterClass : (identifierSetterClass = classForName("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected", new Class[] {boolean.class});
            $method_setUnconfigured_18 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {boolean.class});
        } catch (NoSuchMethodException e) {
            // Any lookup failure aborts class initialization with an Error; the JVM then marks the
            // class as failed, so later uses of the stub class also fail instead of running with a
            // null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }

    }

    // constructors
    public ReaderStatus_Stub(RemoteRef ref) {
        // RemoteStub keeps this reference as the ref field that every forwarding method uses;
        // without it the stub has no way to reach the server object.
        super(ref);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called
     * inside the static block's expressions, whose catch clause handles only
     * NoSuchMethodException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // methods from remote interfaces

    // implementation of isCommunicationFailure()
    public boolean isCommunicationFailure()
            throws RemoteException {
        try {
            // No-argument operations pass null instead of an argument array; the long constant is
            // this operation's method hash, which identifies the method on the remote side, so it
            // must stay paired with this Method.
            Object object = ref.invoke(this, $method_isCommunicationFailure_0,
                    null, 5022468809669797327L);
            // invoke returns an Object; for a boolean remote method it is a Boolean, which is cast
            // and unboxed here.
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions from the call, including a failed cast, reach the caller
            // unchanged.
            throw e;
        } catch (RemoteException e) {
            // RemoteException has to be caught before the general Exception clause so
            // communication and remote failures keep their own type instead of being wrapped.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception, so any other checked exception is wrapped in
            // UnexpectedException, a RemoteException subtype, which keeps the method within its
            // throws RemoteException clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDebug()
    public boolean isDebug()
            throws RemoteException {
        try {
            // Same shape as isCommunicationFailure: cached Method, no arguments, this operation's
            // own hash, Boolean result unboxed.
            Object object = ref.invoke(this, $method_isDebug_1, null, -207604931764522218L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDeepDebug()
    public boolean isDeepDebug()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isDeepDebug_2, null, -8056675390306621628L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDisabled()
    public boolean isDisabled()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isDisabled_3, null, 662154894340550194L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isMaintenance()
    public boolean isMaintenance()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isMaintenance_4, null, -5423629433026162316L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isNormal()
    public boolean isNormal()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isNormal_5, null, -5795505098630528714L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isSwipeAccepted()
    public boolean isSwipeAccepted()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isSwipeAccepted_6, null, -8513723071054188981L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isSwipeRejected()
    public boolean isSwipeRejected()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isSwipeRejected_7, null, 5592219933995671824L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isUnconfigured()
    public boolean isUnconfigured()
            throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_isUnconfigured_8, null, -8644401336018997099L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of ping()
    public void ping()
            throws RemoteException {
        try {
            // The result of invoke is ignored; ping returns normally only when the remote call
            // completes without an exception.
            ref.invoke(this, $method_ping_9, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setCommunicationFailure(boolean)
    public void setCommunicationFailure(boolean $param_boolean_1)
            throws RemoteException {
        try {
            // The primitive argument is boxed as the shared Boolean.TRUE or Boolean.FALSE constant
            // in a one-element array, so setCommunicationFailure(true) sends {Boolean.TRUE}; the
            // void result is discarded.
            ref.invoke(this, $method_setCommunicationFailure_10, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDebug(boolean)
    public void setDebug(boolean $param_boolean_1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setDebug_11, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDeepDebug(boolean)
    public void setDeepDebug(boolean $param_boolean_1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_12, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDisabled(boolean)
    public void setDisabled(boolean $param_boolean_1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_13, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean $param_boolean_1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_14, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNormal()
    public void setNormal()
            throws RemoteException {
        try {
            // setNormal carries no argument, so null is passed as with the getters.
            ref.invoke(this, $method_setNormal_15, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setSwipeAccepted(boolean)
    public void setSwipeAccepted(boolean $param_boolean_1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setSwipeAccepted_16, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, -7735866227829461153L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setSwipeRejected(boolean)
    public void setSwipeRejected(boolean $param_boolean_1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setSwipeRejected_17, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, -1924551724632229528L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean $param_boolean_1)
            throws RemoteException {
        try {
            // Like each forwarding method, this one pairs its cached Method with its own hash;
            // copying a call line without changing both would invoke the wrong remote operation.
            ref.invoke(this, $method_setUnconfigured_18, new Object[]{($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
