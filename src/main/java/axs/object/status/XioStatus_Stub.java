/*
 * Client-side proxy that turns calls on status getter, setter and ping interfaces into remote
 * invocations through one RemoteRef. The static initializer looks up one reflective Method per
 * operation from the interface that declares it. Each public method then passes that Method, its
 * boxed arguments and a fixed long to RemoteRef.invoke on the reference given to the constructor.
 * Getters unbox the Boolean reply, while setters and ping ignore the result. Every method rethrows
 * runtime and remote exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.LegacyDeviceGetter;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.LegacyDeviceSetter;
import axs.interfaces.setter.XioSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Seven interfaces are declared, but the Method handles below are resolved only from
 * LegacyDeviceGetter, BaseGetter, IProxy, LegacyDeviceSetter and BaseSetter; XioGetter and
 * XioSetter supply no lookup of their own here.
 */
public final class XioStatus_Stub extends RemoteStub implements XioGetter, XioSetter, LegacyDeviceGetter, LegacyDeviceSetter, BaseGetter, BaseSetter, IProxy {
  /**
   * Fixes the serialization version, so a serialized stub can be read back only where the class
   * carries this same value.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Reflective handles, one per remote operation, set once by the static initializer. Indexes 0 to
   * 12 are the getters, 13 is ping and 14 to 26 are the setters; each handle is used by exactly
   * one method.
   */
  private static Method $method_isBufferFull_0;

  private static Method $method_isBufferQuiteFull_1;

  private static Method $method_isCommunicationFailure_2;

  private static Method $method_isDataCollectionAnomaly_3;

  private static Method $method_isDebug_4;

  private static Method $method_isDeepDebug_5;

  private static Method $method_isDisabled_6;

  private static Method $method_isHasTransactions_7;

  private static Method $method_isMaintenance_8;

  private static Method $method_isNeedSyncTime_9;

  private static Method $method_isNormal_10;

  private static Method $method_isPauseDataCollection_11;

  private static Method $method_isUnconfigured_12;

  /**
   * Resolved from IProxy rather than from a getter or setter interface.
   */
  private static Method $method_ping_13;

  /**
   * First of the setter handles; all of them except setNormal are looked up with a single boolean
   * parameter.
   */
  private static Method $method_setBufferFull_14;

  private static Method $method_setBufferQuiteFull_15;

  private static Method $method_setCommunicationFailure_16;

  private static Method $method_setDataCollectionAnomaly_17;

  private static Method $method_setDebug_18;

  private static Method $method_setDeepDebug_19;

  private static Method $method_setDisabled_20;

  private static Method $method_setHasTransactions_21;

  private static Method $method_setMaintenance_22;

  private static Method $method_setNeedSyncTime_23;

  /**
   * Looked up with no parameters, unlike the other setter handles.
   */
  private static Method $method_setNormal_24;

  private static Method $method_setPauseDataCollection_25;

  private static Method $method_setUnconfigured_26;

  /**
   * Cached interface Class objects that stay null until the static initializer first needs them.
   * The ternary in each lookup loads a class through loadClass at most once and reuses it for
   * later lookups.
   */
  static Class legacyDeviceGetterClass;

  static Class baseGetterClass;

  static Class proxyClass;

  static Class legacyDeviceSetterClass;

  /**
   * Read and written only from the static initializer, which runs once per class loading, so the
   * caching needs no locking.
   */
  static Class baseSetterClass;

  static {
    // A NoSuchMethodException from any getMethod call aborts the whole block, so either every
    // handle is set or the class fails to initialize.
    try {
      // getMethod matches a public method by name and exact parameter types; the empty Class array
      // matches only a no-argument method.
      $method_isBufferFull_0 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[0]);
      $method_isBufferQuiteFull_1 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[0]);
      $method_isCommunicationFailure_2 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
      $method_isDataCollectionAnomaly_3 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[0]);
      $method_isDebug_4 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[0]);
      $method_isDeepDebug_5 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
      // isDisabled, isMaintenance, isNormal and isUnconfigured are looked up on BaseGetter, not
      // LegacyDeviceGetter. Moving one of them to another interface requires changing its lookup
      // here.
      $method_isDisabled_6 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isHasTransactions_7 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[0]);
      $method_isMaintenance_8 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNeedSyncTime_9 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[0]);
      $method_isNormal_10 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isPauseDataCollection_11 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[0]);
      $method_isUnconfigured_12 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      // ping is the only operation resolved from IProxy.
      $method_ping_13 = ((proxyClass != null) ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      // boolean.class is the primitive type, so an interface method taking a Boolean wrapper would
      // not match and would raise NoSuchMethodException.
      $method_setBufferFull_14 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] { boolean.class });
      $method_setBufferQuiteFull_15 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] { boolean.class });
      $method_setCommunicationFailure_16 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { boolean.class });
      $method_setDataCollectionAnomaly_17 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] { boolean.class });
      $method_setDebug_18 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] { boolean.class });
      $method_setDeepDebug_19 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] { boolean.class });
      // setDisabled, setMaintenance, setNormal and setUnconfigured come from BaseSetter; the other
      // setters come from LegacyDeviceSetter.
      $method_setDisabled_20 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { boolean.class });
      $method_setHasTransactions_21 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] { boolean.class });
      $method_setMaintenance_22 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { boolean.class });
      $method_setNeedSyncTime_23 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] { boolean.class });
      // No parameter types here, matching setNormal below, which takes no argument.
      $method_setNormal_24 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      $method_setPauseDataCollection_25 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] { boolean.class });
      $method_setUnconfigured_26 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { boolean.class });
    } catch (NoSuchMethodException e) {
      // A static initializer cannot throw a checked exception, so the failure is raised as an
      // Error instead. The cause and its message are not carried over.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef stored here becomes the inherited ref field that every operation below invokes
   * through.
   */
  public XioStatus_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Class.forName loads and initializes the named interface. The checked ClassNotFoundException is
   * converted to NoClassDefFoundError with the same message so that loadClass can be called inside
   * the initializer's expressions.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  /**
   * Remote call with no arguments; it passes null rather than an empty array and unboxes the
   * Boolean reply.
   */
  public boolean isBufferFull() throws RemoteException {
    try {
      // this is passed as the stub the call is made on, together with the handle and a long
      // constant that is distinct for each operation.
      Object object = this.ref.invoke(this, $method_isBufferFull_0, null, -6700092528785445397L);
      // A null reply throws NullPointerException here and a non-Boolean reply throws
      // ClassCastException; both are rethrown unchanged by the first catch.
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Same invoke, unbox and rethrow steps as isBufferFull, using handle 1. For example, a remote
   * true arrives as Boolean.TRUE and is returned as true.
   */
  public boolean isBufferQuiteFull() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isBufferQuiteFull_1, null, 8145667522916553846L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * A transport failure comes out as RemoteException, not as a false result, so a returned false
   * always means the remote side answered false.
   */
  public boolean isCommunicationFailure() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isCommunicationFailure_2, null, 5022468809669797327L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses handle 3 from LegacyDeviceGetter; the reply type is checked only by the Boolean cast.
   */
  public boolean isDataCollectionAnomaly() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isDataCollectionAnomaly_3, null, 8785701690958665726L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Each call is a separate round trip through ref, and nothing is cached on the stub, so two
   * reads in a row can differ if the remote value changes between them.
   */
  public boolean isDebug() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isDebug_4, null, -207604931764522218L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Makes its own remote call with handle 5 and does not combine its result with isDebug on this
   * side.
   */
  public boolean isDeepDebug() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isDeepDebug_5, null, -8056675390306621628L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved from BaseGetter through handle 6 and returns exactly the unboxed remote boolean.
   */
  public boolean isDisabled() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isDisabled_6, null, 662154894340550194L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses handle 7; like every getter here it sends no arguments and expects a Boolean back.
   */
  public boolean isHasTransactions() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isHasTransactions_7, null, 8406269329932492963L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * BaseGetter operation through handle 8. Only RuntimeException and RemoteException types can
   * leave this method.
   */
  public boolean isMaintenance() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isMaintenance_8, null, -5423629433026162316L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses handle 9. A failure during invoke leaves no partial result, because the value is returned
   * only after the cast succeeds.
   */
  public boolean isNeedSyncTime() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isNeedSyncTime_9, null, 7823906646358485396L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * BaseGetter operation through handle 10; the remote answer alone decides the result.
   */
  public boolean isNormal() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isNormal_10, null, -5795505098630528714L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses handle 11 from LegacyDeviceGetter, with the same null argument array as the other
   * getters.
   */
  public boolean isPauseDataCollection() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isPauseDataCollection_11, null, 8644232901923586384L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Last getter, handle 12 from BaseGetter.
   */
  public boolean isUnconfigured() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isUnconfigured_12, null, -8644401336018997099L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Remote call with no arguments and no value. A normal return means the invocation completed,
   * and any failure arrives through one of the three exception paths.
   */
  public void ping() throws RemoteException {
    try {
      // The return value of invoke is discarded because ping is void.
      this.ref.invoke(this, $method_ping_13, null, 5866401369815527589L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boxes the flag into a one-element argument array using the shared Boolean.TRUE or
   * Boolean.FALSE constants. For example, setBufferFull(true) sends new Object[] { Boolean.TRUE }
   * with handle 14.
   */
  public void setBufferFull(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setBufferFull_14, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Same single-Boolean argument form with handle 15; the reply of invoke is ignored.
   */
  public void setBufferQuiteFull(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setBufferQuiteFull_15, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the flag through handle 16. Whether the remote side applied it is known only from the
   * absence of an exception.
   */
  public void setCommunicationFailure(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setCommunicationFailure_16, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Handle 17. The array has exactly one element, matching the one boolean parameter type used in
   * its lookup.
   */
  public void setDataCollectionAnomaly(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDataCollectionAnomaly_17, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends its flag with handle 18. It changes nothing on the stub itself, so a later isDebug call
   * reads the value back from the remote side.
   */
  public void setDebug(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDebug_18, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Handle 19. Separate from setDebug, it sends only this one flag per call.
   */
  public void setDeepDebug(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDeepDebug_19, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * BaseSetter operation through handle 20. For example, setDisabled(false) sends new Object[] {
   * Boolean.FALSE }.
   */
  public void setDisabled(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDisabled_20, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Handle 21 from LegacyDeviceSetter, with the same boxing and exception handling as the other
   * setters.
   */
  public void setHasTransactions(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setHasTransactions_21, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * BaseSetter operation through handle 22. A checked failure other than RemoteException is
   * reported as UnexpectedException.
   */
  public void setMaintenance(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setMaintenance_22, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Handle 23. Each call is one remote invocation; repeated calls with the same value are all
   * sent.
   */
  public void setNeedSyncTime(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setNeedSyncTime_23, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unlike the other setters, it takes no value and passes a null argument array, matching the
   * no-argument lookup for handle 24.
   */
  public void setNormal() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setNormal_24, null, 5406183078583716270L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Handle 25 from LegacyDeviceSetter; its flag is boxed the same way as in setBufferFull.
   */
  public void setPauseDataCollection(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setPauseDataCollection_25, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Last setter, handle 26 from BaseSetter. Like every operation here, it completes or fails only
   * through the single invoke on ref.
   */
  public void setUnconfigured(boolean value) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setUnconfigured_26, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
}
