/*
 * Client-side RMI stub for a field controller status object. Each listed getter and setter is
 * forwarded to the remote object through RemoteRef.invoke, passing a reflected Method, the
 * arguments and a per-method hash. A static initializer resolves all thirteen Method objects from
 * the getter, setter and proxy interfaces when the class loads, so no call finds its Method field
 * unset. Every method splits exceptions the same way: runtime and remote exceptions pass through
 * as thrown, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.interfaces.setter.NetDeviceSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final and built only from a RemoteRef, it keeps no status of its own; every answer comes from
 * the remote side.
 */
public final class FMCStatus_Stub extends RemoteStub implements FieldControllerGetter, FieldControllerSetter, NetDeviceGetter, NetDeviceSetter, BaseGetter, BaseSetter, IProxy {
  private static final long serialVersionUID = 2;
  
  /**
   * Filled once by the static initializer below and shared by all stub instances.
   */
  private static Method methodIsBatteryDisconnected;
  private static Method methodIsBatteryFailure;
  private static Method methodIsCommunicationFailure;
  private static Method methodIsDisabled;
  private static Method methodIsMaintenance;
  private static Method methodIsNormal;
  private static Method methodIsUnconfigured;
  private static Method methodPing;
  private static Method methodSetCommunicationFailure;
  private static Method methodSetDisabled;
  private static Method methodSetMaintenance;
  private static Method methodSetNormal;
  private static Method methodSetUnconfigured;
  
  /**
   * RemoteStub keeps the reference as the protected ref field that every method below calls
   * through.
   */
  public FMCStatus_Stub(final RemoteRef ref) {
    super(ref);
  }
  
  public boolean isBatteryDisconnected() throws RemoteException {

    try {

      // The result comes back as an Object and is unboxed to boolean, so a null result would throw
      // NullPointerException at the unboxing. The long argument is the hash the remote side
      // matches to pick the method, and it must stay in step with the method signature.
      return (Boolean) ref.invoke(this, methodIsBatteryDisconnected, null, -7339227791433527919L);

    } catch (final RuntimeException e) {

      // RuntimeException is caught first so the generic Exception branch does not catch and wrap
      // it.
      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      // Only checked exceptions the interface does not declare reach here. They are wrapped so the
      // method still throws only RemoteException, since UnexpectedException is itself a
      // RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public boolean isBatteryFailure() throws RemoteException {

    try {

      return (Boolean) ref.invoke(this, methodIsBatteryFailure, null, -10763058537344349L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public boolean isCommunicationFailure() throws RemoteException {

    try {

      return (Boolean) ref.invoke(this, methodIsCommunicationFailure, null, 5022468809669797327L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public boolean isDisabled() throws RemoteException {

    try {

      return (Boolean) ref.invoke(this, methodIsDisabled, null, 662154894340550194L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public boolean isMaintenance() throws RemoteException {

    try {

      return (Boolean) ref.invoke(this, methodIsMaintenance, null, -5423629433026162316L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public boolean isNormal() throws RemoteException {

    try {

      return (Boolean) ref.invoke(this, methodIsNormal, null, -5795505098630528714L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public boolean isUnconfigured() throws RemoteException {

    try {

      return (Boolean) ref.invoke(this, methodIsUnconfigured, null, -8644401336018997099L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public void ping() throws RemoteException {

    try {

      // The invoke result is ignored because ping returns nothing; a normal return shows the
      // remote object answered.
      ref.invoke(this, methodPing, null, 5866401369815527589L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public void setCommunicationFailure(final boolean communicationFailure) throws RemoteException {

    try {

      // The boolean is boxed into the argument array as one of the shared Boolean constants, one
      // element per parameter of the reflected setter.
      ref.invoke(this, methodSetCommunicationFailure, new Object[] { communicationFailure ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public void setDisabled(final boolean disabled) throws RemoteException {

    try {

      ref.invoke(this, methodSetDisabled, new Object[] { disabled ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public void setMaintenance(final boolean maintenance) throws RemoteException {

    try {

      ref.invoke(this, methodSetMaintenance, new Object[] { maintenance ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public void setNormal() throws RemoteException {

    try {

      // This setter takes no argument, so null is passed as the argument array, as for the
      // getters.
      ref.invoke(this, methodSetNormal, null, 5406183078583716270L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }

  public void setUnconfigured(final boolean unconfigured) throws RemoteException {

    try {

      ref.invoke(this, methodSetUnconfigured, new Object[] { unconfigured ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);

    } catch (final RuntimeException e) {

      throw e;

    } catch (final RemoteException e) {

      throw e;

    } catch (final Exception e) {

      throw new UnexpectedException("undeclared checked exception", e);

    }

  }
  
  
  /**
   * Lazily filled class caches: each ternary in the initializer loads a class only the first time
   * it is needed and reuses it for later lookups.
   */
  static Class classFmcGetter;
  static Class classNetDeviceGetter;
  static Class classBaseGetter;
  static Class classIProxy;
  static Class classNetDeviceSetter;
  static Class classBaseSetter;
  
  static {
	// getMethod looks up public methods by name and parameter types on each interface. The setters
	// pass boolean.class so that the primitive signature is matched, not Boolean.
	try {
    methodIsBatteryDisconnected = (classFmcGetter != null ? classFmcGetter : (classFmcGetter = loadClass("axs.interfaces.getter.FMCGetter"))).getMethod("isBatteryDisconnected");
    // Reuses classFmcGetter set by the line above, so each interface class is loaded only once.
    methodIsBatteryFailure = (classFmcGetter != null ? classFmcGetter : (classFmcGetter = loadClass("axs.interfaces.getter.FMCGetter"))).getMethod("isBatteryFailure");
    methodIsCommunicationFailure = (classNetDeviceGetter != null ? classNetDeviceGetter : (classNetDeviceGetter = loadClass("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure");
    methodIsDisabled = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
    methodIsMaintenance = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
    methodIsNormal = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
    methodIsUnconfigured = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
    methodPing = (classIProxy != null ? classIProxy : (classIProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
    methodSetCommunicationFailure = (classNetDeviceSetter != null ? classNetDeviceSetter : (classNetDeviceSetter = loadClass("axs.interfaces.setter.NetDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { boolean.class });
    methodSetDisabled = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { boolean.class });
    methodSetMaintenance = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { boolean.class });
    methodSetNormal = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
    methodSetUnconfigured = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { boolean.class });
	} catch (final NoSuchMethodException e) {
	 		// A missing method becomes NoSuchMethodError, so class initialization fails and the
	 		// stub class cannot be used at all.
	 		throw new NoSuchMethodError("stub class initialization failed");
	 	} }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. The
   * initializer's catch for NoSuchMethodException does not stop it, so it also aborts class
   * initialization.
   */
  static Class loadClass(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	} }
}
