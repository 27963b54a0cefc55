/*
 * Client-side proxy that forwards HR portal status queries and updates over Java RMI. Each getter
 * and setter hands the RemoteRef given at construction a reflected Method, its arguments and a
 * long method hash, then returns or discards the reply. The static initializer resolves all 23
 * Method objects from the five implemented interfaces before any instance exists, so a missing
 * interface or signature stops the class from loading instead of failing on a later call. Boolean
 * replies are unboxed from the returned object. Runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.HrPortalSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class HrPortalStatus_Stub extends RemoteStub implements HrPortalGetter, HrPortalSetter, BaseGetter, BaseSetter, IProxy {

   /**
    * RemoteStub is Serializable so the stub can be handed to clients. Changing this value makes
    * instances serialized with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Holds one reflected Method per remote operation, filled once in the static initializer and
    * shared by all instances. The numeric suffix is only a running index, and each field is passed
    * to ref.invoke by the method of the same name below.
    */
   private static Method $method_isComunicationFailure_0;
   private static Method $method_isDisabled_1;
   private static Method $method_isHrElaborationIsRunning_2;
   private static Method $method_isHrElaborationMassiveIsRunning_3;
   private static Method $method_isHrForceElaborationTimer_4;
   private static Method $method_isImportWsIsRunning_5;
   private static Method $method_isMaintenance_6;
   private static Method $method_isNormal_7;
   private static Method $method_isRequestMassiveIsRunning_8;
   private static Method $method_isUnRegistered_9;
   private static Method $method_isUnconfigured_10;
   private static Method $method_ping_11;
   private static Method $method_setComunicationFailure_12;
   private static Method $method_setDisabled_13;
   private static Method $method_setEnable_14;
   private static Method $method_setHrElaborationIsRunning_15;
   private static Method $method_setHrElaborationMassiveIsRunning_16;
   private static Method $method_setImportWsIsRunning_17;
   private static Method $method_setMaintenance_18;
   private static Method $method_setNormal_19;
   private static Method $method_setRequestMassiveIsRunning_20;
   private static Method $method_setUnRegistered_21;
   private static Method $method_setUnconfigured_22;
   // Lazily loaded interface classes used to resolve the remote methods
   static Class hrPortalGetterClass;
   static Class baseGetterClass;
   static Class iProxyClass;
   static Class hrPortalSetterClass;
   static Class baseSetterClass;

   static {
      try {
         // Each lookup reuses the interface class if an earlier line already loaded it, and
         // otherwise loads it and caches it in the static field. As a result each of the five
         // interfaces is loaded at most once while the class initializes. getMethod with no
         // parameter types finds the public no-argument method of that name.
         $method_isComunicationFailure_0 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isComunicationFailure");
         // Operations such as isDisabled, isMaintenance, isNormal and isUnconfigured are resolved
         // against BaseGetter rather than HrPortalGetter, so the declaring interface passed here
         // must match where the method is actually declared.
         $method_isDisabled_1 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
         $method_isHrElaborationIsRunning_2 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isHrElaborationIsRunning");
         $method_isHrElaborationMassiveIsRunning_3 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isHrElaborationMassiveIsRunning");
         $method_isHrForceElaborationTimer_4 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isHrForceElaborationTimer");
         $method_isImportWsIsRunning_5 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isImportWsIsRunning");
         $method_isMaintenance_6 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
         $method_isNormal_7 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
         $method_isRequestMassiveIsRunning_8 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isRequestMassiveIsRunning");
         $method_isUnRegistered_9 = (hrPortalGetterClass != null ? hrPortalGetterClass : (hrPortalGetterClass = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isUnRegistered");
         $method_isUnconfigured_10 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
         // ping is the only operation taken from IProxy.
         $method_ping_11 = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
         // Setters that take a value are looked up with boolean.class, the primitive type. The
         // interface must therefore declare a primitive boolean parameter, because a Boolean
         // parameter would not match and would raise NoSuchMethodException.
         $method_setComunicationFailure_12 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setComunicationFailure", boolean.class);
         $method_setDisabled_13 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", boolean.class);
         // setEnable, like setNormal further down, is looked up with no parameter types, so it has
         // to stay a no-argument method in its interface.
         $method_setEnable_14 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setEnable");
         $method_setHrElaborationIsRunning_15 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setHrElaborationIsRunning", boolean.class);
         $method_setHrElaborationMassiveIsRunning_16 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setHrElaborationMassiveIsRunning", boolean.class);
         $method_setImportWsIsRunning_17 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setImportWsIsRunning", boolean.class);
         $method_setMaintenance_18 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", boolean.class);
         $method_setNormal_19 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
         $method_setRequestMassiveIsRunning_20 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setRequestMassiveIsRunning", boolean.class);
         $method_setUnRegistered_21 = (hrPortalSetterClass != null ? hrPortalSetterClass : (hrPortalSetterClass = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setUnRegistered", boolean.class);
         $method_setUnconfigured_22 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", boolean.class);
      } catch (NoSuchMethodException e) {
         // Because this is an Error, it leaves the static initializer unwrapped and the class
         // becomes unusable, so later uses of the class fail as well. Only this fixed message is
         // kept, and the caught exception is not attached as a cause.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * RemoteStub stores this reference in the inherited ref field, which every remote method below
    * uses. It decides which remote object all calls from this stub reach.
    */
   public HrPortalStatus_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message.
    * This lets it run inside the static block, whose catch handles only NoSuchMethodException, so
    * a missing interface propagates out as an Error.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends a call with no arguments, so the argument array is null, and casts the reply to Boolean
    * before unboxing it. A reply of any other type raises ClassCastException here.
    */
   public boolean isComunicationFailure() throws RemoteException {
      try {
         // The long is the method hash sent with the call so the server can identify the
         // operation. It must agree with the remote side's hash for this signature, and each
         // method in this class passes its own constant.
         Object result = this.ref.invoke(this, $method_isComunicationFailure_0, null, 8880494518087407624L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // UnexpectedException is a RemoteException, so wrapping keeps the method within its
         // declared throws clause and carries the original exception as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the same invoke, cast and rethrow steps as the method above; only the Method field and
    * the hash differ. Its Method comes from BaseGetter.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDisabled_1, null, 662154894340550194L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same pattern again, resolved through HrPortalGetter. Swapping the Method field and the hash
    * between two methods would send the call to a different remote operation.
    */
   public boolean isHrElaborationIsRunning() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isHrElaborationIsRunning_2, null, 7416502596758602058L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Queries the massive-elaboration flag with the same null-argument call and Boolean unboxing.
    */
   public boolean isHrElaborationMassiveIsRunning() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isHrElaborationMassiveIsRunning_3, null, -7772372997293892482L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This getter has no setter counterpart in this class; it is read-only through the stub.
    */
   public boolean isHrForceElaborationTimer() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isHrForceElaborationTimer_4, null, -6967132522950872894L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is unboxed exactly as in the other getters, so a remote failure shows up as
    * RemoteException instead of a false value.
    */
   public boolean isImportWsIsRunning() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isImportWsIsRunning_5, null, 8084955751478271116L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved through BaseGetter, like isNormal and isUnconfigured below.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isMaintenance_6, null, -5423629433026162316L);
         return (Boolean)result;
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
         Object result = this.ref.invoke(this, $method_isNormal_7, null, -5795505098630528714L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Read counterpart of setRequestMassiveIsRunning further down; the two use different Method
    * fields and hashes.
    */
   public boolean isRequestMassiveIsRunning() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isRequestMassiveIsRunning_8, null, -7737252047363808115L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved through HrPortalGetter even though it reads a registration state, matching the
    * lookup in the static block.
    */
   public boolean isUnRegistered() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnRegistered_9, null, 5157174431285166906L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is the last of the getters; all of them share the same invoke, cast and rethrow
    * structure.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnconfigured_10, null, -8644401336018997099L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * ping returns nothing, so the value from invoke is ignored. A normal return means only that
    * the remote call completed, and failures surface as RemoteException.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_11, null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The primitive value is boxed to Boolean.TRUE or Boolean.FALSE and placed as the single
    * element of the argument array. Its position matches the one boolean parameter type given to
    * getMethod for this Method.
    */
   public void setComunicationFailure(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setComunicationFailure_12, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8900740455619219468L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved through BaseSetter. Otherwise it is identical in form to the HrPortalSetter setters.
    */
   public void setDisabled(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_13, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no value, so it passes a null argument array, matching the parameterless lookup in the
    * static block.
    */
   public void setEnable() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setEnable_14, null, 6886396688206776936L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Write counterpart of isHrElaborationIsRunning. The boolean is sent to the remote object, and
    * nothing changes locally in the stub.
    */
   public void setHrElaborationIsRunning(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setHrElaborationIsRunning_15, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3978245082801851242L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same single-Boolean argument array as the other flag setters, with its own Method and hash.
    */
   public void setHrElaborationMassiveIsRunning(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setHrElaborationMassiveIsRunning_16, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -8375251436837849014L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag to the remote object; any RemoteException from the transfer reaches the caller
    * unchanged.
    */
   public void setImportWsIsRunning(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setImportWsIsRunning_17, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3814939920475459839L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved through BaseSetter, like setDisabled and setUnconfigured.
    */
   public void setMaintenance(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_18, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no value and passes a null argument array, like setEnable, but is resolved through
    * BaseSetter.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_19, null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Wraps the flag in a one-element array, matching the single boolean.class parameter type used
    * in its lookup.
    */
   public void setRequestMassiveIsRunning(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setRequestMassiveIsRunning_20, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 6278244583827556553L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved through HrPortalSetter, matching the getter isUnRegistered, which comes from
    * HrPortalGetter.
    */
   public void setUnRegistered(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnRegistered_21, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3382834698137493412L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is the last setter; a checked exception other than RemoteException is wrapped in
    * UnexpectedException, as in every method here.
    */
   public void setUnconfigured(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_22, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
