/*
 * Client-side RMI proxy that forwards the getters and setters of the XIO terminal, field-device
 * and base interfaces, plus ping, to a remote object through the RemoteRef held by RemoteStub.
 * Each method hands RemoteRef.invoke a cached reflective Method, its arguments boxed into an
 * Object array (or null when there are none) and a fixed long hash, then unboxes any Boolean
 * reply. The static initializer resolves all nineteen Method objects once, loading each interface
 * by name a single time, so the class cannot be initialized unless every interface and method is
 * found. Errors follow one pattern: RuntimeException and RemoteException pass through, any other
 * exception becomes UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.XioTerminalSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements all seven interfaces whose methods it forwards, so a caller typed to any one of them
 * reaches the remote object through this stub.
 */
public final class XioTerminalStatus_Stub
    extends RemoteStub
    implements XioTerminalGetter, XioTerminalSetter, FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy {
  
    /**
     * Fixed so that a serialized stub passed between client and server deserializes against this
     * class.
     */
    private static final long serialVersionUID = 2L;
  
    /**
     * The RemoteRef is kept by RemoteStub as the protected ref field that every forwarding method
     * calls; no call works without it.
     */
    public XioTerminalStatus_Stub(RemoteRef ref) {
        super(ref);
    }
  
    /**
     * Used only by the static initializer; it turns ClassNotFoundException into
     * NoClassDefFoundError, an Error, so a missing interface aborts class initialization without a
     * checked handler in the static block.
     */
    static Class loadClass(String name) {
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    public boolean isCommunicationFailure() throws RemoteException {
      try {
        // Passes no arguments (a null array), the Method resolved in the static block and this
        // method's hash; the reply comes back as an Object that must be a Boolean.
        Object object = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
        // A reply of another type throws ClassCastException inside the try, which the
        // RuntimeException clause below rethrows unchanged.
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        // Caught first so unchecked failures are not swallowed by the final Exception clause and
        // wrapped.
        throw e;
      } catch (RemoteException e) {
        // Network or remote-side failures already fit the declared throws clause, so they pass
        // through as they are.
        throw e;
      } catch (Exception e) {
        // invoke declares Exception, but this method may only throw RemoteException; any other
        // checked exception is wrapped in UnexpectedException, which is itself a RemoteException.
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isDebug() throws RemoteException {
      try {
        Object object = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isDeepDebug() throws RemoteException {
      try {
        Object object = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isDefCon1() throws RemoteException {
      try {
        // Resolved against XioTerminalGetter in the static block; the call itself follows the same
        // pattern as the other getters.
        Object object = ref.invoke(this, isDefCon1Method, null, 4029629964372365781L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isDefCon2() throws RemoteException {
      try {
        Object object = ref.invoke(this, isDefCon2Method, null, 1430598177651236305L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isDisabled() throws RemoteException {
      try {
        Object object = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isMaintenance() throws RemoteException {
      try {
        Object object = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isNormal() throws RemoteException {
      try {
        // The stub keeps no local copy of any status, so every getter call is a remote round trip.
        Object object = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public boolean isUnconfigured() throws RemoteException {
      try {
        Object object = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
        return ((Boolean)object).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void ping() throws RemoteException {
      try {
        // Sends no arguments and discards whatever invoke returns; it returns normally only when
        // the remote call raised nothing.
        ref.invoke(this, pingMethod, null, 5866401369815527589L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setCommunicationFailure(boolean value) throws RemoteException {
      try {
        // The boolean is boxed to the shared Boolean constants because invoke takes Object
        // parameters; the array holds exactly one value to match the Method's single boolean
        // parameter.
        ref.invoke(this, setCommunicationFailureMethod, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setDebug(boolean value) throws RemoteException {
      try {
        ref.invoke(this, setDebugMethod, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setDeepDebug(boolean value) throws RemoteException {
      try {
        ref.invoke(this, setDeepDebugMethod, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setDefCon1(boolean value) throws RemoteException {
      try {
        // The stub does no checks of its own; the value goes unchanged to the remote object.
        ref.invoke(this, setDefCon1Method, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 7519015872863207985L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setDefCon2(boolean value) throws RemoteException {
      try {
        // Resolved against XioTerminalSetter in the static block, alongside setDefCon1.
        ref.invoke(this, setDefCon2Method, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 6878905666065183695L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setDisabled(boolean value) throws RemoteException {
      try {
        ref.invoke(this, setDisabledMethod, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setMaintenance(boolean value) throws RemoteException {
      try {
        ref.invoke(this, setMaintenanceMethod, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setNormal() throws RemoteException {
      try {
        // setNormal takes no parameter, so like the getters it sends a null argument array.
        ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    public void setUnconfigured(boolean value) throws RemoteException {
      try {
        ref.invoke(this, setUnconfiguredMethod, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
    /**
     * Set once by the static initializer and shared by all stub instances; each must match the
     * interface method its forwarding method names.
     */
    private static Method isCommunicationFailureMethod;
    private static Method isDebugMethod;
    private static Method isDeepDebugMethod;
    private static Method isDefCon1Method;
    private static Method isDefCon2Method;
    private static Method isDisabledMethod;
    private static Method isMaintenanceMethod;
    private static Method isNormalMethod;
    private static Method isUnconfiguredMethod;
    private static Method pingMethod;
    private static Method setCommunicationFailureMethod;
    private static Method setDebugMethod;
    private static Method setDeepDebugMethod;
    private static Method setDefCon1Method;
    private static Method setDefCon2Method;
    private static Method setDisabledMethod;
    private static Method setMaintenanceMethod;
    private static Method setNormalMethod;
    private static Method setUnconfiguredMethod;
    
    /**
     * Start null and are filled by the ternaries in the static block, so each interface is loaded
     * by name only once.
     */
    static Class fieldDeviceGetterClass;
    static Class xioTerminalGetterClass;
    static Class baseGetterClass;
    static Class proxyClass;
    static Class fieldDeviceSetterClass;
    static Class xioTerminalSetterClass;
    static Class baseSetterClass;
    static {
      // Runs at class initialization, before any stub can be constructed, so every Method field is
      // set before a forwarding method reads it.
      try {
        // The null test reuses a Class already loaded by an earlier line; only the first line for
        // each interface does the loading.
        isCommunicationFailureMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[]{});
        isDebugMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[]{});
        isDeepDebugMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[]{});
        isDefCon1Method = (xioTerminalGetterClass != null ? xioTerminalGetterClass : (xioTerminalGetterClass = loadClass("axs.interfaces.getter.XioTerminalGetter"))).getMethod("isDefCon1", new Class[]{});
        isDefCon2Method = (xioTerminalGetterClass != null ? xioTerminalGetterClass : (xioTerminalGetterClass = loadClass("axs.interfaces.getter.XioTerminalGetter"))).getMethod("isDefCon2", new Class[]{});
        isDisabledMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[]{});
        isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[]{});
        isNormalMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[]{});
        isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[]{});
        pingMethod = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[]{});
        // Setters are looked up with Boolean.TYPE, the primitive boolean, to match their boolean
        // parameter; Boolean.class would not find them.
        setCommunicationFailureMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
        setDebugMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[]{Boolean.TYPE});
        setDeepDebugMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
        setDefCon1Method = (xioTerminalSetterClass != null ? xioTerminalSetterClass : (xioTerminalSetterClass = loadClass("axs.interfaces.setter.XioTerminalSetter"))).getMethod("setDefCon1", new Class[]{Boolean.TYPE});
        setDefCon2Method = (xioTerminalSetterClass != null ? xioTerminalSetterClass : (xioTerminalSetterClass = loadClass("axs.interfaces.setter.XioTerminalSetter"))).getMethod("setDefCon2", new Class[]{Boolean.TYPE});
        setDisabledMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[]{Boolean.TYPE});
        setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[]{Boolean.TYPE});
        // Resolved with an empty parameter list, unlike the other setters.
        setNormalMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[]{});
        setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
      } catch (NoSuchMethodException e) {
        // A missing method becomes NoSuchMethodError, so class initialization fails and the stub
        // cannot be used, rather than running with null Method fields.
        throw new NoSuchMethodError("stub class initialization failed");
      }
    }
  
}
