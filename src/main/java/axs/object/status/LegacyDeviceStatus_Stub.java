/*
 * Client-side proxy that forwards boolean status reads and writes, plus a ping, to a remote object
 * over Java RMI. A static initializer resolves one reflective Method per operation from the five
 * implemented interfaces when the class loads, and every instance shares these. Each public method
 * passes its Method, its arguments boxed into an Object array (or null when there are none) and a
 * fixed long to the RemoteRef that the constructor hands to RemoteStub. Getters unbox the returned
 * Boolean, and void methods discard the result. In every method, runtime and remote exceptions
 * pass through unchanged and any other checked exception is wrapped in UnexpectedException.
 */
package axs.object.status;

/**
 * Declared final, so no subclass can replace the forwarding behaviour, and each method is final as
 * well.
 */
public final class LegacyDeviceStatus_Stub 
    extends java.rmi.server.RemoteStub
    implements axs.interfaces.getter.LegacyDeviceGetter, axs.interfaces.setter.LegacyDeviceSetter, axs.interfaces.getter.BaseGetter, axs.interfaces.setter.BaseSetter, axs.interfaces.remote.IProxy
{
    /**
     * Fixed serialization version, so a stub serialized in one JVM deserializes in another only
     * when both hold this same value.
     */
    private static final long serialVersionUID = 2;
    

    
    /**
     * Each of these 27 Method handles is set once in the static block and then only read. The
     * numeric suffix just keeps the names distinct; it is not sent anywhere.
     */
    private static java.lang.reflect.Method $method_isBufferFull_0;
    private static java.lang.reflect.Method $method_isBufferQuiteFull_1;
    private static java.lang.reflect.Method $method_isCommunicationFailure_2;
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_3;
    private static java.lang.reflect.Method $method_isDebug_4;
    private static java.lang.reflect.Method $method_isDeepDebug_5;
    private static java.lang.reflect.Method $method_isDisabled_6;
    private static java.lang.reflect.Method $method_isHasTransactions_7;
    private static java.lang.reflect.Method $method_isMaintenance_8;
    private static java.lang.reflect.Method $method_isNeedSyncTime_9;
    private static java.lang.reflect.Method $method_isNormal_10;
    private static java.lang.reflect.Method $method_isPauseDataCollection_11;
    private static java.lang.reflect.Method $method_isUnconfigured_12;
    /**
     * The only handle taken from IProxy; all the others come from the getter and setter
     * interfaces.
     */
    private static java.lang.reflect.Method $method_ping_13;
    /**
     * Setter handles are looked up with a primitive boolean parameter, so they match only the
     * single-argument boolean signatures.
     */
    private static java.lang.reflect.Method $method_setBufferFull_14;
    private static java.lang.reflect.Method $method_setBufferQuiteFull_15;
    private static java.lang.reflect.Method $method_setCommunicationFailure_16;
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_17;
    private static java.lang.reflect.Method $method_setDebug_18;
    private static java.lang.reflect.Method $method_setDeepDebug_19;
    private static java.lang.reflect.Method $method_setDisabled_20;
    private static java.lang.reflect.Method $method_setHasTransactions_21;
    private static java.lang.reflect.Method $method_setMaintenance_22;
    private static java.lang.reflect.Method $method_setNeedSyncTime_23;
    private static java.lang.reflect.Method $method_setNormal_24;
    private static java.lang.reflect.Method $method_setPauseDataCollection_25;
    private static java.lang.reflect.Method $method_setUnconfigured_26;
    
    /**
     * Cached Class objects for the five interfaces. Each is loaded on first use by the ternary in
     * the static block and reused by later lookups, so each interface is loaded at most once.
     */
    static java.lang.Class legacyDeviceGetterClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class proxyClass;
    static java.lang.Class legacyDeviceSetterClass;
    static java.lang.Class baseSetterClass;
    
    static {
	// Every lookup must succeed before any instance is usable. getMethod searches the named
	// interface, so each handle records the interface that declares the operation.
	try {
	    $method_isBufferFull_0 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isBufferFull", new java.lang.Class[] {}));
	    $method_isBufferQuiteFull_1 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isBufferQuiteFull", new java.lang.Class[] {}));
	    $method_isCommunicationFailure_2 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isCommunicationFailure", new java.lang.Class[] {}));
	    $method_isDataCollectionAnomaly_3 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isDataCollectionAnomaly", new java.lang.Class[] {}));
	    $method_isDebug_4 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isDebug", new java.lang.Class[] {}));
	    $method_isDeepDebug_5 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isDeepDebug", new java.lang.Class[] {}));
	    // isDisabled, isMaintenance, isNormal and isUnconfigured are resolved from BaseGetter
	    // instead of LegacyDeviceGetter, and the matching setters come from BaseSetter.
	    $method_isDisabled_6 = (((baseGetterClass!=null?baseGetterClass:(baseGetterClass=loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", new java.lang.Class[] {}));
	    $method_isHasTransactions_7 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isHasTransactions", new java.lang.Class[] {}));
	    $method_isMaintenance_8 = (((baseGetterClass!=null?baseGetterClass:(baseGetterClass=loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", new java.lang.Class[] {}));
	    $method_isNeedSyncTime_9 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isNeedSyncTime", new java.lang.Class[] {}));
	    $method_isNormal_10 = (((baseGetterClass!=null?baseGetterClass:(baseGetterClass=loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", new java.lang.Class[] {}));
	    $method_isPauseDataCollection_11 = (((legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=loadClass("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isPauseDataCollection", new java.lang.Class[] {}));
	    $method_isUnconfigured_12 = (((baseGetterClass!=null?baseGetterClass:(baseGetterClass=loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", new java.lang.Class[] {}));
	    $method_ping_13 = (((proxyClass!=null?proxyClass:(proxyClass=loadClass("axs.interfaces.remote.IProxy")))).getMethod("ping", new java.lang.Class[] {}));
	    // Boolean.TYPE is the Class for primitive boolean, not java.lang.Boolean, so the lookup
	    // needs a declared parameter of type boolean.
	    $method_setBufferFull_14 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setBufferFull", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setBufferQuiteFull_15 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setBufferQuiteFull", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setCommunicationFailure_16 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setCommunicationFailure", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setDataCollectionAnomaly_17 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setDataCollectionAnomaly", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setDebug_18 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setDebug", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setDeepDebug_19 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setDeepDebug", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setDisabled_20 = (((baseSetterClass!=null?baseSetterClass:(baseSetterClass=loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setHasTransactions_21 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setHasTransactions", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setMaintenance_22 = (((baseSetterClass!=null?baseSetterClass:(baseSetterClass=loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setNeedSyncTime_23 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setNeedSyncTime", new java.lang.Class[] {Boolean.TYPE}));
	    // Unlike the other setters, setNormal is looked up with an empty parameter list, and its
	    // stub method sends no arguments.
	    $method_setNormal_24 = (((baseSetterClass!=null?baseSetterClass:(baseSetterClass=loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", new java.lang.Class[] {}));
	    $method_setPauseDataCollection_25 = (((legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=loadClass("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setPauseDataCollection", new java.lang.Class[] {Boolean.TYPE}));
	    $method_setUnconfigured_26 = (((baseSetterClass!=null?baseSetterClass:(baseSetterClass=loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new java.lang.Class[] {Boolean.TYPE}));
	} catch (java.lang.NoSuchMethodException $e) {
	    // A missing method turns into an Error, so class initialization fails. The JVM then throws
	    // NoClassDefFoundError on any later attempt to use this class.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    

    

    
    /**
     * The given reference becomes the inherited ref field that every remote call below goes
     * through. Nothing here checks it, so a null reference only fails at the first invocation.
     */
    public LegacyDeviceStatus_Stub(java.rmi.server.RemoteRef $ref) {
	super($ref);
    }
    

    
    /**
     * Helper used only by the static block to load an interface by its fully qualified name.
     */
    static java.lang.Class
	loadClass(java.lang.String $className)
	
    {
	try {
	    // Class.forName uses the class loader of this class to resolve the name.
	    return java.lang.Class.forName($className);
	} catch (java.lang.ClassNotFoundException $e) {
	    // The checked ClassNotFoundException becomes an unchecked Error that keeps the same
	    // message. The cast is needed because fillInStackTrace is declared to return Throwable.
	    throw (NoClassDefFoundError) new java.lang.NoClassDefFoundError(
							$e.getMessage()).fillInStackTrace();
	}
    }

    

    
    /**
     * Reads a flag from the remote object. The call blocks until the remote side replies or the
     * transport fails.
     */
    public final boolean
	isBufferFull()
        throws java.rmi.RemoteException
    {
	try {
	    // The null argument array matches the empty parameter list. The long is the method hash
	    // that RemoteRef.invoke takes to identify the operation on the server, and it must match
	    // what the server expects for this method.
	    java.lang.Object $result = ref.invoke(this, $method_isBufferFull_0, null, -6700092528785445397L);
	    // The remote result arrives as a boxed Boolean. A null result would make booleanValue
	    // throw NullPointerException, and a result of another type would throw ClassCastException.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    // Runtime exceptions are caught first, so the generic Exception clause below cannot wrap
	    // them.
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    // RemoteException is the one checked type the method declares, so it is rethrown as is.
	    throw $e;
	} catch (java.lang.Exception $e) {
	    // Any other checked exception cannot escape this method's throws clause. It is wrapped in
	    // UnexpectedException, a RemoteException subclass, with the original kept as its cause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Same flow as isBufferFull: no arguments, its own hash, and the Boolean result unboxed.
     */
    public final boolean
	isBufferQuiteFull()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isBufferQuiteFull_1, null, 8145667522916553846L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Resolved from LegacyDeviceGetter, and it forwards and unboxes in the same way as the other
     * getters.
     */
    public final boolean
	isCommunicationFailure()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isCommunicationFailure_2, null, 5022468809669797327L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Returns the remote flag. Its hash differs from the one used by setDataCollectionAnomaly, so
     * reads and writes are separate operations on the server.
     */
    public final boolean
	isDataCollectionAnomaly()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isDataCollectionAnomaly_3, null, 8785701690958665726L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Remote read of the debug flag. The deep-debug flag is a separate remote call, so reading
     * both takes two round trips.
     */
    public final boolean
	isDebug()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isDebug_4, null, -207604931764522218L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Separate remote read from isDebug. The two values are fetched independently, so they may
     * reflect different moments on the server.
     */
    public final boolean
	isDeepDebug()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isDeepDebug_5, null, -8056675390306621628L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Forwards through the handle taken from BaseGetter. The result is unboxed with the same null
     * and type rules as the other getters.
     */
    public final boolean
	isDisabled()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isDisabled_6, null, 662154894340550194L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Forwards with no arguments and unboxes the reply, like the other LegacyDeviceGetter reads.
     */
    public final boolean
	isHasTransactions()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isHasTransactions_7, null, 8406269329932492963L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Handle resolved from BaseGetter, and the reply is unboxed like the other getters.
     */
    public final boolean
	isMaintenance()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isMaintenance_8, null, -5423629433026162316L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Remote read of the flag that setNeedSyncTime writes, using its own hash.
     */
    public final boolean
	isNeedSyncTime()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isNeedSyncTime_9, null, 7823906646358485396L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Reads the flag remotely. Its write counterpart, setNormal, takes no argument.
     */
    public final boolean
	isNormal()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isNormal_10, null, -5795505098630528714L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Remote read through the LegacyDeviceGetter handle, with the usual unboxing.
     */
    public final boolean
	isPauseDataCollection()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isPauseDataCollection_11, null, 8644232901923586384L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Last of the getters, resolved from BaseGetter and handled the same way.
     */
    public final boolean
	isUnconfigured()
        throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isUnconfigured_12, null, -8644401336018997099L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Sends a call that carries no arguments and returns no value, so a normal return shows that
     * the remote object answered. A failure arrives as RemoteException.
     */
    public final void
	ping()
        throws java.rmi.RemoteException
    {
	try {
	    // Any return value from invoke is ignored, because the interface method is void.
	    ref.invoke(this, $method_ping_13, null, 5866401369815527589L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Sends one boolean to the remote object. No local state changes, so a later read always makes
     * a fresh remote call.
     */
    public final void
	setBufferFull(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    // The primitive is boxed into the shared Boolean.TRUE or Boolean.FALSE constant and
	    // wrapped in a one-element array, which matches the single boolean parameter resolved for
	    // this handle.
	    ref.invoke(this, $method_setBufferFull_14, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Boxes the argument and forwards it, following the same pattern as setBufferFull.
     */
    public final void
	setBufferQuiteFull(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setBufferQuiteFull_15, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Single-argument remote write. Exceptions are handled in the same three tiers as in every
     * other method.
     */
    public final void
	setCommunicationFailure(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setCommunicationFailure_16, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Forwards the boxed flag under its own hash, separate from the one used by the getter.
     */
    public final void
	setDataCollectionAnomaly(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setDataCollectionAnomaly_17, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Remote write of the debug flag. It leaves the deep-debug flag alone, which has its own
     * setter.
     */
    public final void
	setDebug(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setDebug_18, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Boxes and forwards the value through the LegacyDeviceSetter handle.
     */
    public final void
	setDeepDebug(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setDeepDebug_19, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Handle comes from BaseSetter. The boolean is sent in a one-element argument array.
     */
    public final void
	setDisabled(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setDisabled_20, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Same boxing and forwarding as the other single-argument setters.
     */
    public final void
	setHasTransactions(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setHasTransactions_21, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Forwards through the BaseSetter handle, wrapping any undeclared checked exception in
     * UnexpectedException.
     */
    public final void
	setMaintenance(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setMaintenance_22, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Writes the flag that isNeedSyncTime reads. The two calls use different hashes.
     */
    public final void
	setNeedSyncTime(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setNeedSyncTime_23, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * The only setter with no parameter, so the remote side decides what value to store.
     */
    public final void
	setNormal()
        throws java.rmi.RemoteException
    {
	try {
	    // A null argument array matches the empty parameter list resolved in the static block.
	    // Passing an array here would not match that signature.
	    ref.invoke(this, $method_setNormal_24, null, 5406183078583716270L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Boxes the argument and forwards it through the LegacyDeviceSetter handle.
     */
    public final void
	setPauseDataCollection(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setPauseDataCollection_25, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    

    
    /**
     * Last remote write, resolved from BaseSetter.
     */
    public final void
	setUnconfigured(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
	try {
	    // As in the other boolean setters, the one-element array must match the single boolean
	    // parameter of the resolved Method.
	    ref.invoke(this, $method_setUnconfigured_26, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    
}
