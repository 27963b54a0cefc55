/*
 * Client-side RMI proxy for a remote keyboard status object, forwarding each interface method
 * through the RemoteRef kept by RemoteStub together with a reflected Method and a long hash. The
 * static initializer resolves all nineteen Method objects once, loading each interface class by
 * name the first time it is needed and caching it in a static field. Getters cast and unbox the
 * returned Boolean, and setters wrap their boolean in Boolean.TRUE or Boolean.FALSE. Every method
 * rethrows RuntimeException and RemoteException unchanged and wraps any other exception in
 * UnexpectedException, so callers see only RemoteException or unchecked failures.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.KeyboardGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.KeyboardSetter;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class KeyboardStatus_Stub
    extends RemoteStub
    implements KeyboardGetter, KeyboardSetter, FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy
{
    private static final long serialVersionUID = 2;
    
    /**
     * Each field holds one reflected Method, filled in by the static initializer. The method
     * passes it to ref.invoke so the remote side can tell which operation to run.
     */
    private static java.lang.reflect.Method $method_isCommunicationFailure_0;
    private static java.lang.reflect.Method $method_isDebug_1;
    private static java.lang.reflect.Method $method_isDeepDebug_2;
    private static java.lang.reflect.Method $method_isDisabled_3;
    private static java.lang.reflect.Method $method_isMaintenance_4;
    private static java.lang.reflect.Method $method_isNormal_5;
    private static java.lang.reflect.Method $method_isSwipeAccepted_6;
    private static java.lang.reflect.Method $method_isSwipeRejected_7;
    private static java.lang.reflect.Method $method_isUnconfigured_8;
    private static java.lang.reflect.Method $method_ping_9;
    private static java.lang.reflect.Method $method_setCommunicationFailure_10;
    private static java.lang.reflect.Method $method_setDebug_11;
    private static java.lang.reflect.Method $method_setDeepDebug_12;
    private static java.lang.reflect.Method $method_setDisabled_13;
    private static java.lang.reflect.Method $method_setMaintenance_14;
    private static java.lang.reflect.Method $method_setNormal_15;
    private static java.lang.reflect.Method $method_setSwipeAccepted_16;
    private static java.lang.reflect.Method $method_setSwipeRejected_17;
    private static java.lang.reflect.Method $method_setUnconfigured_18;
    
    // cached interface classes, loaded on first use
    static java.lang.Class fieldDeviceGetterClass;
    /**
     * baseGetterClass serves the lookups for isDisabled, isMaintenance, isNormal and
     * isUnconfigured.
     */
    static java.lang.Class baseGetterClass;
    /**
     * The swipe getters and setters are looked up on IdentifierGetter and IdentifierSetter, loaded
     * here, and not on the KeyboardGetter/KeyboardSetter types named in the implements clause.
     */
    static java.lang.Class identifierGetterClass;
    /**
     * Holds IProxy, used only for the ping lookup.
     */
    static java.lang.Class iProxyClass;
    static java.lang.Class fieldDeviceSetterClass;
    static java.lang.Class baseSetterClass;
    static java.lang.Class identifierSetterClass;
    
    static {
	// Each lookup tests its cached class field and calls loadClass only while that field is still
	// null. For example, FieldDeviceGetter is loaded for isCommunicationFailure and then reused
	// for isDebug and isDeepDebug. getMethod needs the exact parameter list: an empty array for
	// the getters, ping and setNormal, and { boolean.class } for the other setters.
	try {
	    $method_isCommunicationFailure_0 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] {});
	    $method_isDebug_1 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] {});
	    $method_isDeepDebug_2 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] {});
	    $method_isDisabled_3 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
	    $method_isMaintenance_4 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
	    $method_isNormal_5 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
	    $method_isSwipeAccepted_6 = (identifierGetterClass != null ? identifierGetterClass : (identifierGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted", new java.lang.Class[] {});
	    $method_isSwipeRejected_7 = (identifierGetterClass != null ? identifierGetterClass : (identifierGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected", new java.lang.Class[] {});
	    $method_isUnconfigured_8 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
	    $method_ping_9 = (iProxyClass != null ? iProxyClass : (iProxyClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_setCommunicationFailure_10 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] { boolean.class });
	    $method_setDebug_11 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] { boolean.class });
	    $method_setDeepDebug_12 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] { boolean.class });
	    $method_setDisabled_13 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] { boolean.class });
	    $method_setMaintenance_14 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] { boolean.class });
	    $method_setNormal_15 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
	    $method_setSwipeAccepted_16 = (identifierSetterClass != null ? identifierSetterClass : (identifierSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted", new java.lang.Class[] { boolean.class });
	    $method_setSwipeRejected_17 = (identifierSetterClass != null ? identifierSetterClass : (identifierSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected", new java.lang.Class[] { boolean.class });
	    $method_setUnconfigured_18 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = axs.object.status.KeyboardStatus_Stub.loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] { boolean.class });
	} catch (NoSuchMethodException e) {
	    // A missing method aborts class initialization with NoSuchMethodError, so no stub instance
	    // can be used at all instead of a single call failing later.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * Constructor for remote calls
     */
    public KeyboardStatus_Stub(RemoteRef ref) {
	// Stores the reference in the inherited ref field. Every method below invokes through it, and
	// the instance keeps no other state.
	super(ref);
    }
    
    static java.lang.Class loadClass(java.lang.String className) {
	try {
	    // Uses the default Class.forName lookup. A missing class becomes NoClassDefFoundError,
	    // which is not a NoSuchMethodException and so also escapes the static initializer.
	    return Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
	try {
	    // Passes null as the argument array because the remote method takes none. The long is the
	    // method hash that RemoteRef.invoke uses to identify the operation.
	    Object result = ref.invoke(this, $method_isCommunicationFailure_0,
				       null, 5022468809669797327L);
	    // The result arrives as Object and is cast to Boolean, then unboxed. A non-Boolean result
	    // throws ClassCastException and a null one throws NullPointerException, and both leave
	    // through the RuntimeException branch.
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    // RuntimeException is caught before Exception so that it escapes unwrapped.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // RemoteException is declared by the method, so it can be rethrown as is.
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other exception from invoke is checked and undeclared here, so it is wrapped to keep
	    // within the throws clause.
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow as isCommunicationFailure, using the isDebug Method and its own hash.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isDebug_1, null,
				       -207604931764522218L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow, using the Method resolved from FieldDeviceGetter.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isDeepDebug_2, null,
				       -8056675390306621628L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow, using the Method resolved from BaseGetter.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isDisabled_3, null,
				       662154894340550194L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow, using the Method resolved from BaseGetter.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isMaintenance_4, null,
				       -5423629433026162316L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow, using the Method resolved from BaseGetter.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isNormal_5, null,
				       -5795505098630528714L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Invokes through the Method looked up on IdentifierGetter, so the remote object must expose
     * isSwipeAccepted with that interface's signature.
     */
    public boolean isSwipeAccepted() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isSwipeAccepted_6, null,
				       -8513723071054188981L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Like isSwipeAccepted, this resolves through IdentifierGetter and unboxes the returned
     * Boolean.
     */
    public boolean isSwipeRejected() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isSwipeRejected_7, null,
				       5592219933995671824L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow, using the Method resolved from BaseGetter.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isUnconfigured_8, null,
				       -8644401336018997099L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * The invoke result is discarded. The call returns normally only when the remote invocation
     * completes without an exception.
     */
    public void ping() throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_ping_9, null, 5866401369815527589L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    public void setCommunicationFailure(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    // The boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE constant and sent as
	    // a one-element array, matching the { boolean.class } list the Method was looked up with.
	    ref.invoke(this, $method_setCommunicationFailure_10,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       -6409511070073162237L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument boxing as setCommunicationFailure, using the setDebug Method and its hash.
     */
    public void setDebug(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setDebug_11,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       -3195502464907809318L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument boxing, using the Method resolved from FieldDeviceSetter.
     */
    public void setDeepDebug(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setDeepDebug_12,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       3155033075749280331L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument boxing, using the Method resolved from BaseSetter.
     */
    public void setDisabled(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setDisabled_13,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       8444281786628153408L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument boxing, using the Method resolved from BaseSetter.
     */
    public void setMaintenance(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setMaintenance_14,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       3232266083931455214L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Unlike the other setters it takes no argument, so it passes null like the getters and
     * matches the empty parameter list used in its lookup.
     */
    public void setNormal() throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setNormal_15, null, 5406183078583716270L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Invokes through the Method looked up on IdentifierSetter, with the boolean boxed into a
     * one-element array.
     */
    public void setSwipeAccepted(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setSwipeAccepted_16,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       -7735866227829461153L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Like setSwipeAccepted, this resolves through IdentifierSetter and boxes its boolean.
     */
    public void setSwipeRejected(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setSwipeRejected_17,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       -1924551724632229528L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument boxing and exception handling as the other setters, using the Method resolved
     * from BaseSetter.
     */
    public void setUnconfigured(boolean $param_boolean_1)
	throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setUnconfigured_18,
		       new java.lang.Object[] {
			   $param_boolean_1 ? java.lang.Boolean.TRUE
			      : java.lang.Boolean.FALSE },
		       -2129857246010464879L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException(
		"undeclared checked exception", e);
	}
    }
}
