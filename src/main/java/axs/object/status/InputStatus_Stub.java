/*
 * Client-side RMI proxy for a remote input-status object: every getter and setter forwards its
 * call through the RemoteRef passed to the constructor, which marshals the arguments, runs the
 * call on the server and returns the unmarshalled result. A static initializer resolves all 44
 * remote methods once into reflective Method handles, and the interface Class fields serve as a
 * cache so each interface is loaded only once during that setup. Every forwarding method shares
 * those handles and the inherited ref field, then unboxes the reply to its primitive return type.
 * Exceptions are rethrown unchanged when they are runtime or remote exceptions, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.InputStatusGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.InputStatusSetter;

import java.lang.reflect.Method;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Being final and extending RemoteStub, instances are serializable remote references: the object a
 * client receives is this proxy, not the server-side state, so every call below crosses the
 * network and can fail with RemoteException.
 */
public final class InputStatus_Stub extends RemoteStub implements InputStatusGetter, InputStatusSetter, BaseGetter, BaseSetter, IProxy{
   /**
    * The stub is serialized when it is handed to clients, so both ends must agree on this value or
    * deserialization fails with an InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   
   /**
    * Method handles for the remote operations, assigned once in the static initializer and read by
    * exactly one forwarding method each. The numeric suffix only keeps the names unique, which
    * matters for the two setPartialDisable overloads.
    */
   private static Method $method_getValue_0;
   private static Method $method_isAlarm_1;
   private static Method $method_isCutAlarm_2;
   private static Method $method_isDisabled_3;
   private static Method $method_isFailure_4;
   private static Method $method_isLedActive_5;
   private static Method $method_isMaintenance_6;
   private static Method $method_isMaskAlarm_7;
   private static Method $method_isNormal_8;
   private static Method $method_isPartialDisable_9;
   private static Method $method_isPreAlarm_10;
   private static Method $method_isSensorAutoExcluded_11;
   private static Method $method_isSensorNormal_12;
   private static Method $method_isShortCutAlarm_13;
   private static Method $method_isTamperAlarm_14;
   private static Method $method_isTampering_15;
   private static Method $method_isTest_16;
   private static Method $method_isUnconfigured_17;
   private static Method $method_isUnknown_18;
   private static Method $method_isZonePartialDisable_19;
   private static Method $method_ping_20;
   private static Method $method_resetPartialDisable_21;
   private static Method $method_setAlarm_22;
   private static Method $method_setCutAlarm_23;
   private static Method $method_setDisable_24;
   private static Method $method_setDisabled_25;
   private static Method $method_setEnable_26;
   private static Method $method_setLedActive_27;
   private static Method $method_setMaintenance_28;
   private static Method $method_setMemoryAlarm_29;
   private static Method $method_setNormal_30;
   private static Method $method_setPartialDisable_31;
   /**
    * Second setPartialDisable handle, for the boolean overload; keeping it separate from the
    * no-argument one lets each overload send its own Method and hash.
    */
   private static Method $method_setPartialDisable_32;
   private static Method $method_setPreAlarm_33;
   private static Method $method_setSensorAutoExcluded_34;
   private static Method $method_setSensorNormal_35;
   private static Method $method_setShortCutAlarm_36;
   private static Method $method_setTamperAlarm_37;
   private static Method $method_setTest_38;
   private static Method $method_setUnconfigured_39;
   private static Method $method_setUnknown_40;
   private static Method $method_setValue_41;
   private static Method $method_setZonePartialDisable_42;
   private static Method $method_verify_43;
    /**
     * Class caches shared by the static initializer: each starts null, is filled on its first
     * lookup, and is reused by every later lookup against the same interface. They are
     * package-private statics and are not used after class initialization.
     */
    static Class inputStatusGetterClass;
    static Class zoneInputGetterClass;
    static Class cutSensorGetterClass;
    static Class baseGetterClass;
    static Class tamperedSensorGetterClass;
    static Class proxyClass;
    static Class zoneInputSetterClass;
    static Class cutSensorSetterClass;
    static Class baseSetterClass;
    static Class inputStatusSetterClass;
    static Class tamperedSensorSetterClass;
   
   static {
      // The lookups run in a fixed order while the class initializes, so a missing interface or
      // method makes the class fail to initialize. Because NoSuchMethodError is an Error it
      // propagates as is, and later attempts to use the class then fail with NoClassDefFoundError.
      try{
         // The first lookup against InputStatusGetter finds the cache null, loads the interface
         // and stores it; the lookups for isLedActive and isMaskAlarm then take the cached value
         // through the left side of the conditional.
         $method_getValue_0                     = (inputStatusGetterClass!=null?inputStatusGetterClass:(inputStatusGetterClass=classForName("axs.interfaces.getter.InputStatusGetter"))).getMethod("getValue",new Class[]{});
         // ZoneInputGetter is loaded here on first use and serves most of the later getter
         // lookups, including verify at the very end.
         $method_isAlarm_1                      = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isAlarm",new Class[]{});
         $method_isCutAlarm_2                   = (cutSensorGetterClass!=null?cutSensorGetterClass:(cutSensorGetterClass=classForName("axs.interfaces.getter.CutSensorGetter"))).getMethod("isCutAlarm",new Class[]{});
         // getMethod also returns public methods inherited from superinterfaces, so the interface
         // named in each lookup only needs to expose the method, not declare it itself.
         $method_isDisabled_3                   = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled",new Class[]{});
         $method_isFailure_4                    = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isFailure",new Class[]{});
         $method_isLedActive_5                  = (inputStatusGetterClass!=null?inputStatusGetterClass:(inputStatusGetterClass=classForName("axs.interfaces.getter.InputStatusGetter"))).getMethod("isLedActive",new Class[]{});
         $method_isMaintenance_6                = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance",new Class[]{});
         $method_isMaskAlarm_7                  = (inputStatusGetterClass!=null?inputStatusGetterClass:(inputStatusGetterClass=classForName("axs.interfaces.getter.InputStatusGetter"))).getMethod("isMaskAlarm",new Class[]{});
         $method_isNormal_8                     = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal",new Class[]{});
         $method_isPartialDisable_9             = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isPartialDisable",new Class[]{});
         $method_isPreAlarm_10                  = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isPreAlarm",new Class[]{});
         $method_isSensorAutoExcluded_11        = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isSensorAutoExcluded",new Class[]{});
         $method_isSensorNormal_12              = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isSensorNormal",new Class[]{});
         $method_isShortCutAlarm_13             = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isShortCutAlarm",new Class[]{});
         $method_isTamperAlarm_14               = (tamperedSensorGetterClass!=null?tamperedSensorGetterClass:(tamperedSensorGetterClass=classForName("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm",new Class[]{});
         $method_isTampering_15                 = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isTampering",new Class[]{});
         $method_isTest_16                      = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isTest",new Class[]{});
         $method_isUnconfigured_17              = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured",new Class[]{});
         $method_isUnknown_18                   = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isUnknown",new Class[]{});
         $method_isZonePartialDisable_19        = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isZonePartialDisable",new Class[]{});
         // ping comes from the proxy interface rather than a status interface, and it takes no
         // arguments and returns nothing.
         $method_ping_20                        = (proxyClass!=null?proxyClass:(proxyClass=classForName("axs.interfaces.remote.IProxy"))).getMethod("ping",new Class[]{});
         $method_resetPartialDisable_21         = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("resetPartialDisable",new Class[]{});
         // The parameter array must name the primitive boolean.class: getMethod matches parameter
         // types exactly, so Boolean.class would find no method and fail initialization.
         $method_setAlarm_22                    = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setAlarm",new Class[]{boolean.class});
         $method_setCutAlarm_23                 = (cutSensorSetterClass!=null?cutSensorSetterClass:(cutSensorSetterClass=classForName("axs.interfaces.setter.CutSensorSetter"))).getMethod("setCutAlarm",new Class[]{boolean.class});
         $method_setDisable_24                  = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setDisable",new Class[]{});
         $method_setDisabled_25                 = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",new Class[]{boolean.class});
         $method_setEnable_26                   = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setEnable",new Class[]{});
         $method_setLedActive_27                = (inputStatusSetterClass!=null?inputStatusSetterClass:(inputStatusSetterClass=classForName("axs.interfaces.setter.InputStatusSetter"))).getMethod("setLedActive",new Class[]{boolean.class});
         $method_setMaintenance_28              = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",new Class[]{boolean.class});
         $method_setMemoryAlarm_29              = (inputStatusSetterClass!=null?inputStatusSetterClass:(inputStatusSetterClass=classForName("axs.interfaces.setter.InputStatusSetter"))).getMethod("setMemoryAlarm",new Class[]{boolean.class});
         $method_setNormal_30                   = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal",new Class[]{});
         // No-argument overload of setPartialDisable; the empty parameter array is what separates
         // it from the boolean overload resolved on the next line.
         $method_setPartialDisable_31           = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setPartialDisable",new Class[]{});
         // Same name as above but with a boolean parameter, so getMethod returns the other
         // overload and the two calls stay distinct on the server.
         $method_setPartialDisable_32           = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setPartialDisable",new Class[]{boolean.class});
         $method_setPreAlarm_33                 = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setPreAlarm",new Class[]{boolean.class});
         $method_setSensorAutoExcluded_34       = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setSensorAutoExcluded",new Class[]{boolean.class});
         $method_setSensorNormal_35             = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setSensorNormal",new Class[]{boolean.class});
         $method_setShortCutAlarm_36            = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setShortCutAlarm",new Class[]{boolean.class});
         $method_setTamperAlarm_37              = (tamperedSensorSetterClass!=null?tamperedSensorSetterClass:(tamperedSensorSetterClass=classForName("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm",new Class[]{boolean.class});
         $method_setTest_38                     = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setTest",new Class[]{boolean.class});
         $method_setUnconfigured_39             = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured",new Class[]{boolean.class});
         $method_setUnknown_40                  = (inputStatusSetterClass!=null?inputStatusSetterClass:(inputStatusSetterClass=classForName("axs.interfaces.setter.InputStatusSetter"))).getMethod("setUnknown",new Class[]{boolean.class});
         // setValue takes a primitive byte, matching the Byte that the forwarding method boxes
         // before sending.
         $method_setValue_41                    = (inputStatusSetterClass!=null?inputStatusSetterClass:(inputStatusSetterClass=classForName("axs.interfaces.setter.InputStatusSetter"))).getMethod("setValue",new Class[]{byte.class});
         $method_setZonePartialDisable_42       = (zoneInputSetterClass!=null?zoneInputSetterClass:(zoneInputSetterClass=classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setZonePartialDisable",new Class[]{boolean.class});
         // verify is the only operation whose reply is an int; it is resolved against
         // ZoneInputGetter, which by now is already cached.
         $method_verify_43                      = (zoneInputGetterClass!=null?zoneInputGetterClass:(zoneInputGetterClass=classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("verify",new Class[]{});
       }catch(java.lang.NoSuchMethodException noSuchMethodException){throw new java.lang.NoSuchMethodError("stub class initialization failed");}
    }
   
   // constructor
   public InputStatus_Stub(RemoteRef ref) {
      // RemoteStub keeps the reference in its protected ref field, and every forwarding method
      // sends its call through it. A null reference is not checked here and would surface only on
      // the first call.
      super(ref);
   }
   /**
    * Helper used only inside the initializer's lazy lookups, so the conditional expressions can
    * load an interface without handling a checked exception inline.
    */
   static Class classForName(String type){
      try{
        // Class.forName with a single argument loads through the defining loader of this class and
        // initializes the interface if it has not been initialized yet.
        return java.lang.Class.forName(type);
      } catch (java.lang.ClassNotFoundException classNotFoundException) {
        // Converts the checked ClassNotFoundException into an Error, which static initialization
        // may throw; only the message is carried over, not the original exception.
        throw new java.lang.NoClassDefFoundError(classNotFoundException.getMessage());
      }
   }
   
   // methods for remote interface
   public byte getValue() throws java.rmi.RemoteException{
      // Each forwarding method has this shape: the local is assigned only in the final catch, and
      // that catch is the only way control can reach the closing throw, because a successful try
      // returns.
      Exception $exception;
      try {
         // RemoteRef.invoke takes the target stub, the Method, the argument array and a long
         // method hash; null stands for no arguments. The hash has to agree with what the server
         // side expects for this signature.
         Object $result = ref.invoke(this, $method_getValue_0, null, -857188408822768299l);
         // The reply comes back boxed; if it is not a Byte, the ClassCastException is thrown
         // inside the try and passes back out through the RuntimeException catch unchanged.
         return ((Byte) $result).byteValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      // Only reached for a checked exception that is neither runtime nor remote, which the
      // declared throws clause does not allow, so it is wrapped with the original kept as the
      // cause.
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Returns the remote alarm flag; the Boolean reply is unboxed, so a null reply would throw
    * NullPointerException inside the try and leave through the runtime catch.
    */
   public boolean isAlarm() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         // No arguments are sent, so the array is null; the call blocks until the server replies
         // or the transport fails.
         Object $result = ref.invoke(this, $method_isAlarm_1, null, 5264157423731702558l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Reads the cut-alarm flag on the server; the handle was resolved against CutSensorGetter, the
    * only lookup made through that cache.
    */
   public boolean isCutAlarm() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isCutAlarm_2, null, -2050737738649311369l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Disabled-flag read from the base getter interface; its setter counterpart setDisabled also
    * uses a boolean, but through the separate base setter cache.
    */
   public boolean isDisabled() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isDisabled_3, null, 662154894340550194l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Failure-flag read; like the other getters, it sends no arguments and unboxes a Boolean reply.
    */
   public boolean isFailure() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isFailure_4, null, 3151396377877425584l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Reads the LED flag; setLedActive later writes the same state with a boxed boolean, so a write
    * followed by this read takes two network round trips.
    */
   public boolean isLedActive() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isLedActive_5, null, -9197583062756520629l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Maintenance-flag read resolved on BaseGetter, reusing the class cached by the isDisabled
    * lookup.
    */
   public boolean isMaintenance() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isMaintenance_6, null, -5423629433026162316l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Mask-alarm read; there is no matching setter among the remote methods here, so this flag can
    * only be observed through the proxy, not changed.
    */
   public boolean isMaskAlarm() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isMaskAlarm_7, null, 2754684070923498002l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Normal-state read; setNormal, unlike most setters, takes no argument, so the state it sets is
    * decided on the server.
    */
   public boolean isNormal() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isNormal_8, null, -5795505098630528714l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Partial-disable read; the related mutators are setPartialDisable in two overloads and
    * resetPartialDisable.
    */
   public boolean isPartialDisable() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isPartialDisable_9, null, 3362619142920292979l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Pre-alarm read through the cached ZoneInputGetter handle.
    */
   public boolean isPreAlarm() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isPreAlarm_10, null, -8420379768494098141l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sensor auto-exclusion read; the reply is unboxed the same way as every other boolean getter.
    */
   public boolean isSensorAutoExcluded() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isSensorAutoExcluded_11, null, -5681891919682474908l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sensor-normal read, separate from isNormal, which comes from the base getter interface.
    */
   public boolean isSensorNormal() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isSensorNormal_12, null, -3584156388265638573l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Short-cut alarm read; this flag is distinct from the cut alarm handled by isCutAlarm and
    * setCutAlarm.
    */
   public boolean isShortCutAlarm() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isShortCutAlarm_13, null, -4572103356538498347l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Tamper-alarm read resolved on TamperedSensorGetter, the only getter lookup made through that
    * cache.
    */
   public boolean isTamperAlarm() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isTamperAlarm_14, null, 8752018610478375279l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Tampering read, looked up on ZoneInputGetter rather than on the tampered-sensor interface
    * used by isTamperAlarm.
    */
   public boolean isTampering() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isTampering_15, null, 6907000140382987229l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Test-mode read; setTest writes the same state with a boolean argument.
    */
   public boolean isTest() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isTest_16, null, -5902191643326064219l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Unconfigured-flag read from the base getter interface.
    */
   public boolean isUnconfigured() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isUnconfigured_17, null, -8644401336018997099l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Unknown-state read; its setter setUnknown is looked up on InputStatusSetter, not on a zone
    * interface.
    */
   public boolean isUnknown() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isUnknown_18, null, -2332023469912709263l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Zone partial-disable read, distinct from isPartialDisable, each having its own handle and
    * hash.
    */
   public boolean isZonePartialDisable() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_isZonePartialDisable_19, null, -351022104776898129l);
         return ((Boolean) $result).booleanValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Round-trip liveness call: it returns normally only if the server answered, and a dead
    * connection surfaces as RemoteException.
    */
   public void ping() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         // The reply is ignored because the operation returns void; the call is still synchronous
         // and waits for the server.
         Object $result = ref.invoke(this, $method_ping_20, null, 5866401369815527589l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sends a no-argument request that clears partial disable on the server; the result is
    * discarded.
    */
   public void resetPartialDisable() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_resetPartialDisable_21, null, 4395851878282153499l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Boolean arguments are boxed into a one-element Object array, the form RemoteRef.invoke
    * marshals; for setAlarm(true) the server receives Boolean.TRUE.
    */
   public void setAlarm(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setAlarm_22, new java.lang.Object[]{new java.lang.Boolean(value)}, -3408774242103746645l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sets the cut-alarm flag through the handle resolved on CutSensorSetter.
    */
   public void setCutAlarm(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setCutAlarm_23, new java.lang.Object[]{new java.lang.Boolean(value)}, 7141655758343431009l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * No-argument disable, separate from setDisabled(boolean): the two have their own handles and
    * hashes and are not interchangeable.
    */
   public void setDisable() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setDisable_24, null, 2720150999572243801l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Base-interface form that takes the flag explicitly; passing false sends Boolean.FALSE over
    * the same path.
    */
   public void setDisabled(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setDisabled_25, new java.lang.Object[]{new java.lang.Boolean(value)}, 8444281786628153408l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * No-argument enable, the counterpart of setDisable; any combined effect on other flags is
    * decided on the server.
    */
   public void setEnable() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setEnable_26, null, 6886396688206776936l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Writes the LED flag; setLedActive followed by isLedActive costs two separate remote calls.
    */
   public void setLedActive(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setLedActive_27, new java.lang.Object[]{new java.lang.Boolean(value)}, 220438860606481490l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Maintenance write through the BaseSetter handle that setDisabled loaded into the cache.
    */
   public void setMaintenance(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setMaintenance_28, new java.lang.Object[]{new java.lang.Boolean(value)}, 3232266083931455214l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sets the memory-alarm flag; there is no matching getter among the remote methods here.
    */
   public void setMemoryAlarm(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setMemoryAlarm_29, new java.lang.Object[]{new java.lang.Boolean(value)}, -1396155286988806376l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Requests the normal state with no argument; the null argument array matches the empty
    * parameter list used in the lookup.
    */
   public void setNormal() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setNormal_30, null, 5406183078583716270l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * The no-argument overload sends only its own Method and hash, so the server runs the overload
    * without a parameter.
    */
   public void setPartialDisable() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setPartialDisable_31, null, -732406804132467471l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * The boolean overload boxes keepAlarm; if this handle were swapped with the one above, the
    * argument count would not match the method sent.
    */
   public void setPartialDisable(boolean keepAlarm) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setPartialDisable_32, new java.lang.Object[]{new java.lang.Boolean(keepAlarm)}, -483128922271445625l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Pre-alarm write with the usual one-element boxed argument.
    */
   public void setPreAlarm(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setPreAlarm_33, new java.lang.Object[]{new java.lang.Boolean(value)}, 9032262846602847081l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sets the auto-exclusion flag through the ZoneInputSetter handle.
    */
   public void setSensorAutoExcluded(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setSensorAutoExcluded_34, new java.lang.Object[]{new java.lang.Boolean(value)}, -5301411813118342687l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Sets the sensor-normal flag; the flag is read back through isSensorNormal.
    */
   public void setSensorNormal(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setSensorNormal_35, new java.lang.Object[]{new java.lang.Boolean(value)}, 8775713109141950141l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Short-cut alarm write, its own handle separate from setCutAlarm.
    */
   public void setShortCutAlarm(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setShortCutAlarm_36, new java.lang.Object[]{new java.lang.Boolean(value)}, -7294490476699998180l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Tamper-alarm write, the only lookup made through the TamperedSensorSetter cache.
    */
   public void setTamperAlarm(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setTamperAlarm_37, new java.lang.Object[]{new java.lang.Boolean(value)}, 95529648021081921l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Test-mode write; failures surface as RemoteException, not as a returned status.
    */
   public void setTest(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setTest_38, new java.lang.Object[]{new java.lang.Boolean(value)}, -32472517185463328l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Unconfigured-flag write through the base setter interface.
    */
   public void setUnconfigured(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setUnconfigured_39, new java.lang.Object[]{new java.lang.Boolean(value)}, -2129857246010464879l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Unknown-state write resolved on InputStatusSetter.
    */
   public void setUnknown(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setUnknown_40, new java.lang.Object[]{new java.lang.Boolean(value)}, 3660703607779712138l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * The byte is boxed as a Byte, matching the byte.class parameter in the lookup; setValue((byte)
    * 5) sends Byte 5, which getValue later unboxes.
    */
   public void setValue(byte value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setValue_41, new java.lang.Object[]{new java.lang.Byte(value)}, -4730934880281756963l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * Zone partial-disable write, kept apart from the setPartialDisable overloads.
    */
   public void setZonePartialDisable(boolean value) throws java.rmi.RemoteException{
      Exception $exception;
      try {
         Object $result = ref.invoke(this, $method_setZonePartialDisable_42, new java.lang.Object[]{new java.lang.Boolean(value)}, -2651391452990459430l);
         return;
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   /**
    * The only call returning an int: the Integer reply is unboxed, and a wrong type leaves as
    * ClassCastException through the runtime catch.
    */
   public int verify() throws java.rmi.RemoteException{
      Exception $exception;
      try {
         // No arguments are sent; the call waits for the server to finish verifying before it
         // returns.
         Object $result = ref.invoke(this, $method_verify_43, null, 2736972590126729651l);
         return ((Integer) $result).intValue();
      }catch(java.lang.RuntimeException runtimeException){throw runtimeException;
      }catch(java.rmi.RemoteException remoteException){throw remoteException;
      }catch(java.lang.Exception exception){$exception = exception;}
      
      throw new java.rmi.UnexpectedException("undeclared checked exception", $exception);
   }
   
}
