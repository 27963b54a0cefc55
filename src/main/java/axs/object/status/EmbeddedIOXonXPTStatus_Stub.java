/*
 * Client-side RMI stub that forwards each status getter and setter of an EmbeddedIOXonXPT device,
 * plus ping, to a remote object through the RemoteRef kept by RemoteStub. A static initializer
 * resolves one java.lang.reflect.Method per remote operation from the interface that declares it.
 * It loads each interface class once and caches it in a static Class field. Every call then hands
 * ref.invoke this stub, the cached Method, the boxed arguments and the operation's method hash,
 * and unboxes any Boolean result. Checked failures other than RemoteException are wrapped in
 * UnexpectedException, so callers only need to handle the declared RemoteException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.EmbeddedIOXonXPTGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.IOXGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.EmbeddedIOXonXPTSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.IOXSetter;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for the embedded IOX on XPT status.
 */
public final class EmbeddedIOXonXPTStatus_Stub extends RemoteStub implements EmbeddedIOXonXPTGetter, EmbeddedIOXonXPTSetter, IOXGetter, IOXSetter, FieldDeviceGetter, FieldDeviceSetter, BaseGetter, BaseSetter, IProxy {
    /**
     * Fixed serialization version for the stub, which is serialized whenever it is passed or
     * returned as a remote reference; peers must agree on this value or deserialization fails.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles for the remote operations, assigned once in the static initializer and
     * shared by every instance. Each is looked up on the interface that declares the operation, so
     * renaming or changing the signature of such an interface method makes class initialization
     * fail.
     */
    private static Method isBatteryDisconnectedMethod;
    private static Method isBatteryFailureMethod;
    private static Method isCommunicationFailureMethod;
    private static Method isDebugMethod;
    private static Method isDeepDebugMethod;
    private static Method isDisabledMethod;
    private static Method isMaintenanceMethod;
    private static Method isNormalMethod;
    private static Method isTamperAlarmMethod;
    private static Method isTamperBoxAlarmMethod;
    private static Method isUnconfiguredMethod;
    private static Method pingMethod;
    private static Method setCommunicationFailureMethod;
    private static Method setDebugMethod;
    private static Method setDeepDebugMethod;
    private static Method setDisabledMethod;
    private static Method setMaintenanceMethod;
    private static Method setNormalMethod;
    private static Method setTamperAlarmMethod;
    private static Method setTamperBoxAlarmMethod;
    private static Method setUnconfiguredMethod;

    // Lazily resolved remote interface classes
    static Class ioxGetterClass;
    /**
     * Like the commented field above, these start null and are filled on first need by the static
     * initializer. The two tampered-sensor classes supply only the handles for isTamperAlarm and
     * setTamperAlarm.
     */
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class tamperedSensorGetterClass;
    static Class proxyClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class tamperedSensorSetterClass;
    static Class ioxSetterClass;

    static {
        // All lookups share one try, so a single missing method aborts initialization of the whole
        // class instead of leaving one handle null.
        try {
            Class remoteClass;
            // The interface is loaded only if no earlier step cached it. The same check repeats
            // before every lookup, so each of the nine interfaces is loaded by name at most once
            // here and reused by later lookups.
            if (ioxGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.IOXGetter");
                ioxGetterClass = remoteClass;
            }
            else {
                remoteClass = ioxGetterClass;
            }
            // An empty Class array selects the no-argument method; every getter below is looked up
            // this way.
            EmbeddedIOXonXPTStatus_Stub.isBatteryDisconnectedMethod = remoteClass.getMethod("isBatteryDisconnected", new Class[0]);
            if (ioxGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.IOXGetter");
                ioxGetterClass = remoteClass;
            }
            else {
                remoteClass = ioxGetterClass;
            }
            // isBatteryFailure, like isBatteryDisconnected and isTamperBoxAlarm, is taken from
            // IOXGetter rather than from a more general getter interface.
            EmbeddedIOXonXPTStatus_Stub.isBatteryFailureMethod = remoteClass.getMethod("isBatteryFailure", new Class[0]);
            if (fieldDeviceGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.FieldDeviceGetter");
                fieldDeviceGetterClass = remoteClass;
            }
            else {
                remoteClass = fieldDeviceGetterClass;
            }
            // The communication-failure and both debug getters come from FieldDeviceGetter.
            EmbeddedIOXonXPTStatus_Stub.isCommunicationFailureMethod = remoteClass.getMethod("isCommunicationFailure", new Class[0]);
            if (fieldDeviceGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.FieldDeviceGetter");
                fieldDeviceGetterClass = remoteClass;
            }
            else {
                remoteClass = fieldDeviceGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isDebugMethod = remoteClass.getMethod("isDebug", new Class[0]);
            if (fieldDeviceGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.FieldDeviceGetter");
                fieldDeviceGetterClass = remoteClass;
            }
            else {
                remoteClass = fieldDeviceGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isDeepDebugMethod = remoteClass.getMethod("isDeepDebug", new Class[0]);
            if (baseGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.BaseGetter");
                baseGetterClass = remoteClass;
            }
            else {
                remoteClass = baseGetterClass;
            }
            // Disabled, maintenance, normal and unconfigured getters come from BaseGetter.
            EmbeddedIOXonXPTStatus_Stub.isDisabledMethod = remoteClass.getMethod("isDisabled", new Class[0]);
            if (baseGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.BaseGetter");
                baseGetterClass = remoteClass;
            }
            else {
                remoteClass = baseGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isMaintenanceMethod = remoteClass.getMethod("isMaintenance", new Class[0]);
            if (baseGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.BaseGetter");
                baseGetterClass = remoteClass;
            }
            else {
                remoteClass = baseGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isNormalMethod = remoteClass.getMethod("isNormal", new Class[0]);
            // isTamperAlarm is the only getter resolved against TamperedSensorGetter, while
            // isTamperBoxAlarm is taken from IOXGetter further down.
            if (tamperedSensorGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.TamperedSensorGetter");
                tamperedSensorGetterClass = remoteClass;
            }
            else {
                remoteClass = tamperedSensorGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isTamperAlarmMethod = remoteClass.getMethod("isTamperAlarm", new Class[0]);
            if (ioxGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.IOXGetter");
                ioxGetterClass = remoteClass;
            }
            else {
                remoteClass = ioxGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isTamperBoxAlarmMethod = remoteClass.getMethod("isTamperBoxAlarm", new Class[0]);
            if (baseGetterClass == null) {
                remoteClass = classForName("axs.interfaces.getter.BaseGetter");
                baseGetterClass = remoteClass;
            }
            else {
                remoteClass = baseGetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.isUnconfiguredMethod = remoteClass.getMethod("isUnconfigured", new Class[0]);
            // ping is the one operation resolved on IProxy; it has neither arguments nor a result.
            if (proxyClass == null) {
                remoteClass = classForName("axs.interfaces.remote.IProxy");
                proxyClass = remoteClass;
            }
            else {
                remoteClass = proxyClass;
            }
            EmbeddedIOXonXPTStatus_Stub.pingMethod = remoteClass.getMethod("ping", new Class[0]);
            if (fieldDeviceSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.FieldDeviceSetter");
                fieldDeviceSetterClass = remoteClass;
            }
            else {
                remoteClass = fieldDeviceSetterClass;
            }
            // Setters are looked up with Boolean.TYPE, the primitive boolean class, to match a
            // boolean parameter; Boolean.class would not match and getMethod would throw
            // NoSuchMethodException.
            EmbeddedIOXonXPTStatus_Stub.setCommunicationFailureMethod = remoteClass.getMethod("setCommunicationFailure", Boolean.TYPE);
            if (fieldDeviceSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.FieldDeviceSetter");
                fieldDeviceSetterClass = remoteClass;
            }
            else {
                remoteClass = fieldDeviceSetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.setDebugMethod = remoteClass.getMethod("setDebug", Boolean.TYPE);
            if (fieldDeviceSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.FieldDeviceSetter");
                fieldDeviceSetterClass = remoteClass;
            }
            else {
                remoteClass = fieldDeviceSetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.setDeepDebugMethod = remoteClass.getMethod("setDeepDebug", Boolean.TYPE);
            if (baseSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.BaseSetter");
                baseSetterClass = remoteClass;
            }
            else {
                remoteClass = baseSetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.setDisabledMethod = remoteClass.getMethod("setDisabled", Boolean.TYPE);
            if (baseSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.BaseSetter");
                baseSetterClass = remoteClass;
            }
            else {
                remoteClass = baseSetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.setMaintenanceMethod = remoteClass.getMethod("setMaintenance", Boolean.TYPE);
            if (baseSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.BaseSetter");
                baseSetterClass = remoteClass;
            }
            else {
                remoteClass = baseSetterClass;
            }
            // setNormal is the one setter without a parameter, so it uses an empty Class array and
            // its call later passes a null argument array.
            EmbeddedIOXonXPTStatus_Stub.setNormalMethod = remoteClass.getMethod("setNormal", new Class[0]);
            if (tamperedSensorSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.TamperedSensorSetter");
                tamperedSensorSetterClass = remoteClass;
            }
            else {
                remoteClass = tamperedSensorSetterClass;
            }
            // setTamperAlarm comes from TamperedSensorSetter and setTamperBoxAlarm from IOXSetter,
            // the same split as between their getters.
            EmbeddedIOXonXPTStatus_Stub.setTamperAlarmMethod = remoteClass.getMethod("setTamperAlarm", Boolean.TYPE);
            if (ioxSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.IOXSetter");
                ioxSetterClass = remoteClass;
            }
            else {
                remoteClass = ioxSetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.setTamperBoxAlarmMethod = remoteClass.getMethod("setTamperBoxAlarm", Boolean.TYPE);
            if (baseSetterClass == null) {
                remoteClass = classForName("axs.interfaces.setter.BaseSetter");
                baseSetterClass = remoteClass;
            }
            else {
                remoteClass = baseSetterClass;
            }
            EmbeddedIOXonXPTStatus_Stub.setUnconfiguredMethod = remoteClass.getMethod("setUnconfigured", Boolean.TYPE);
        }
        catch (NoSuchMethodException ex) {
            // The checked lookup failure becomes an Error. Thrown from a static initializer it
            // propagates unchanged and leaves the class unusable, so any later attempt to use the
            // stub fails as well.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }


    /**
     * Creates a stub from the specified <code>RemoteRef</code>.
     *
     * @param ref the remote reference
     */
    public EmbeddedIOXonXPTStatus_Stub(final RemoteRef ref) {
        // The reference carries the connection to the remote object; every call below goes through
        // it as this.ref.
        super(ref);
    }

    /**
     * Loads an interface by name via Class.forName, which uses the class loader of this class.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is turned into an Error carrying its message,
            // because the static initializer that calls this cannot throw checked exceptions.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    /**
     * Returns whether batteryDisconnected
     */
    public boolean isBatteryDisconnected() throws RemoteException {
        // The initial false is only for definite assignment: every path that leaves the try
        // without setting result throws instead.
        boolean result = false;
        try {
            // invoke sends the call with a null argument array and this operation's method hash,
            // and returns the remote boolean boxed as an Object; the cast to Boolean and
            // booleanValue unbox it.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isBatteryDisconnectedMethod, (Object[])null, -7339227791433527919L)).booleanValue();
        }
        catch (RuntimeException ex) {
            // Runtime exceptions from the call, including those the remote method threw and RMI
            // rethrows here, pass through unchanged.
            throw ex;
        }
        catch (RemoteException ex2) {
            // RemoteException covers transport and marshalling failures and is declared, so it is
            // rethrown as is; this catch must come before the Exception catch or it would be
            // wrapped.
            throw ex2;
        }
        catch (Exception ex3) {
            // Any other checked exception cannot escape a method that declares only
            // RemoteException. It is wrapped in UnexpectedException, itself a RemoteException,
            // with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether batteryFailure
     */
    public boolean isBatteryFailure() throws RemoteException {
        boolean result = false;
        try {
            // Same call pattern as isBatteryDisconnected, using the handle resolved on IOXGetter
            // and its own method hash.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isBatteryFailureMethod, (Object[])null, -10763058537344349L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether communicationFailure
     */
    public boolean isCommunicationFailure() throws RemoteException {
        boolean result = false;
        try {
            // Uses the handle resolved on FieldDeviceGetter; result handling and exception mapping
            // match the other getters.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isCommunicationFailureMethod, (Object[])null, 5022468809669797327L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether debug
     */
    public boolean isDebug() throws RemoteException {
        boolean result = false;
        try {
            // Uses the FieldDeviceGetter handle for isDebug.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isDebugMethod, (Object[])null, -207604931764522218L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether deepDebug
     */
    public boolean isDeepDebug() throws RemoteException {
        boolean result = false;
        try {
            // Uses the FieldDeviceGetter handle for isDeepDebug.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isDeepDebugMethod, (Object[])null, -8056675390306621628L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether disabled
     */
    public boolean isDisabled() throws RemoteException {
        boolean result = false;
        try {
            // Uses the BaseGetter handle for isDisabled.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isDisabledMethod, (Object[])null, 662154894340550194L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether maintenance
     */
    public boolean isMaintenance() throws RemoteException {
        boolean result = false;
        try {
            // Uses the BaseGetter handle for isMaintenance.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isMaintenanceMethod, (Object[])null, -5423629433026162316L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether normal
     */
    public boolean isNormal() throws RemoteException {
        boolean result = false;
        try {
            // Uses the BaseGetter handle for isNormal.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isNormalMethod, (Object[])null, -5795505098630528714L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether tamperAlarm
     */
    public boolean isTamperAlarm() throws RemoteException {
        boolean result = false;
        try {
            // Uses the handle resolved on TamperedSensorGetter, the only getter call routed
            // through that interface.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isTamperAlarmMethod, (Object[])null, 8752018610478375279L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether tamperBoxAlarm
     */
    public boolean isTamperBoxAlarm() throws RemoteException {
        boolean result = false;
        try {
            // Uses the IOXGetter handle, not the TamperedSensorGetter one used by isTamperAlarm.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isTamperBoxAlarmMethod, (Object[])null, -2078010289758410735L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Returns whether unconfigured
     */
    public boolean isUnconfigured() throws RemoteException {
        boolean result = false;
        try {
            // Uses the BaseGetter handle for isUnconfigured.
            result = ((Boolean)this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.isUnconfiguredMethod, (Object[])null, -8644401336018997099L)).booleanValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
        return result;
    }
	
    /**
     * Pings the remote object.
     */
    public void ping() throws RemoteException {
        try {
            // ping has no result, so the Object returned by invoke is ignored. The call only
            // reaches the remote side and surfaces a RemoteException if it cannot.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.pingMethod, (Object[])null, 5866401369815527589L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets communicationFailure
     */
    public void setCommunicationFailure(final boolean b) throws RemoteException {
        try {
            // The primitive is boxed to one of the shared Boolean constants and sent as the single
            // argument, matching the Boolean.TYPE parameter the handle was looked up with.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setCommunicationFailureMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets debug
     */
    public void setDebug(final boolean b) throws RemoteException {
        try {
            // Same single boxed argument as the other setters, sent with the FieldDeviceSetter
            // handle for setDebug.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setDebugMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets deepDebug
     */
    public void setDeepDebug(final boolean b) throws RemoteException {
        try {
            // Sent with the FieldDeviceSetter handle for setDeepDebug.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setDeepDebugMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets disabled
     */
    public void setDisabled(final boolean b) throws RemoteException {
        try {
            // Sent with the BaseSetter handle for setDisabled.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setDisabledMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets maintenance
     */
    public void setMaintenance(final boolean b) throws RemoteException {
        try {
            // Sent with the BaseSetter handle for setMaintenance.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setMaintenanceMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets normal
     */
    public void setNormal() throws RemoteException {
        try {
            // setNormal's handle has no parameters, so a null array stands for the empty argument
            // list, as in the getters.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setNormalMethod, (Object[])null, 5406183078583716270L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets tamperAlarm
     */
    public void setTamperAlarm(final boolean b) throws RemoteException {
        try {
            // Sent with the handle resolved on TamperedSensorSetter.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setTamperAlarmMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets tamperBoxAlarm
     */
    public void setTamperBoxAlarm(final boolean b) throws RemoteException {
        try {
            // Sent with the IOXSetter handle, the only setter call routed through that interface.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setTamperBoxAlarmMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
	
    /**
     * Sets unconfigured
     */
    public void setUnconfigured(final boolean b) throws RemoteException {
        try {
            // Sent with the BaseSetter handle for setUnconfigured.
            this.ref.invoke((Remote)this, EmbeddedIOXonXPTStatus_Stub.setUnconfiguredMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
}
