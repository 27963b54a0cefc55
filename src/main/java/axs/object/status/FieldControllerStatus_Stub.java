/*
 * Client-side RMI proxy that forwards field-controller status getters, setters and ping to a
 * remote object through the RemoteRef held by its superclass. A static initializer resolves each
 * remote operation once into a reflected Method field, loading each interface Class through
 * loadClass and caching it in a static field, so an interface shared by several operations is
 * loaded only once. Every call hands its Method, its boxed arguments and a fixed per-method long
 * hash to ref.invoke, and unboxes a Boolean result where there is one. Runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.interfaces.setter.NetDeviceSetter;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for FieldControllerStatus.
 */
public final class FieldControllerStatus_Stub
        extends RemoteStub
        implements FieldControllerGetter, FieldControllerSetter, NetDeviceGetter, NetDeviceSetter, BaseGetter, BaseSetter, IProxy
{

    /**
     * Fixed serialization identity for the stub. RemoteStub is serializable, so a serialized stub
     * reads back only into a class that declares the same value, 2.
     */
    private static final long serialVersionUID = 2;

    /**
     * One reflected Method per remote operation. The static block assigns each field once, and
     * every call passes its own field to ref.invoke, so none of them may be null when a method
     * runs.
     */
    private static java.lang.reflect.Method $method_isBatteryDisconnected_0;

    private static java.lang.reflect.Method $method_isBatteryFailure_1;

    private static java.lang.reflect.Method $method_isCommunicationFailure_2;

    private static java.lang.reflect.Method $method_isDisabled_3;

    private static java.lang.reflect.Method $method_isMaintenance_4;

    private static java.lang.reflect.Method $method_isNormal_5;

    private static java.lang.reflect.Method $method_isUnconfigured_6;

    private static java.lang.reflect.Method $method_ping_7;

    private static java.lang.reflect.Method $method_setCommunicationFailure_8;

    private static java.lang.reflect.Method $method_setDisabled_9;

    private static java.lang.reflect.Method $method_setMaintenance_10;

    private static java.lang.reflect.Method $method_setNormal_11;

    private static java.lang.reflect.Method $method_setUnconfigured_12;

    /**
     * Cached Class objects: loadClass fills each field on first use, and a non-null field skips the
     * Class.forName lookup.
     */
    static Class fmcGetterClass;

    static Class netDeviceGetterClass;

    static Class baseGetterClass;

    static Class proxyClass;

    static Class netDeviceSetterClass;

    static Class baseSetterClass;

    /**
     * Runs once during class initialization, before any constructor or method can run, so every
     * Method field is set by the time a call reaches ref.invoke.
     */
    static
    {
        try
        {
            // The first FMCGetter lookup loads the class and stores it in fmcGetterClass. The
            // isBatteryFailure lookup below finds the field non-null and skips loadClass. The
            // empty Class array selects the no-argument method.
            $method_isBatteryDisconnected_0 = ((fmcGetterClass != null) ? fmcGetterClass
                    : (fmcGetterClass = loadClass("axs.interfaces.getter.FMCGetter"))).getMethod("isBatteryDisconnected",
                                                                                                                   new java.lang.Class[]
                                                                                                                   {});

            $method_isBatteryFailure_1 = ((fmcGetterClass != null) ? fmcGetterClass
                    : (fmcGetterClass = loadClass("axs.interfaces.getter.FMCGetter"))).getMethod("isBatteryFailure",
                                                                                                                   new java.lang.Class[]
                                                                                                                   {});

            $method_isCommunicationFailure_2 = ((netDeviceGetterClass != null) ? netDeviceGetterClass
                    : (netDeviceGetterClass = loadClass("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure",
                                                                                                                                new java.lang.Class[]
                                                                                                                                {});

            // baseGetterClass is loaded here for isDisabled and reused by the isMaintenance,
            // isNormal and isUnconfigured lookups that follow.
            $method_isDisabled_3 = ((baseGetterClass != null) ? baseGetterClass
                    : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[]
                    {});

            $method_isMaintenance_4 = ((baseGetterClass != null) ? baseGetterClass
                    : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[]
                    {});

            $method_isNormal_5 = ((baseGetterClass != null) ? baseGetterClass
                    : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[]
                    {});

            $method_isUnconfigured_6 = ((baseGetterClass != null) ? baseGetterClass
                    : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured",
                                                                                                                      new java.lang.Class[]
                                                                                                                      {});

            $method_ping_7 = ((proxyClass != null) ? proxyClass
                    : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[]
                    {});

            // Boolean.TYPE is the primitive boolean class, so this resolves
            // setCommunicationFailure(boolean). That matches the single boxed argument the setter
            // passes at call time, whereas Boolean.class would find no such method.
            $method_setCommunicationFailure_8 = ((netDeviceSetterClass != null) ? netDeviceSetterClass
                    : (netDeviceSetterClass = loadClass("axs.interfaces.setter.NetDeviceSetter"))).getMethod("setCommunicationFailure",
                                                                                                                                new java.lang.Class[]
                                                                                                                                {
                                                                                                                                    Boolean.TYPE
                                                                                                                                });

            // baseSetterClass is loaded here and reused for setMaintenance, setNormal and
            // setUnconfigured. Among these, setNormal alone is looked up with no parameter types.
            $method_setDisabled_9 = ((baseSetterClass != null) ? baseSetterClass
                    : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[]
                    {
                        Boolean.TYPE
                    });

            $method_setMaintenance_10 = ((baseSetterClass != null) ? baseSetterClass
                    : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[]
                    {
                        Boolean.TYPE
                    });

            $method_setNormal_11 = ((baseSetterClass != null) ? baseSetterClass
                    : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[]
                    {});

            $method_setUnconfigured_12 = ((baseSetterClass != null) ? baseSetterClass
                    : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[]
                    {
                        Boolean.TYPE
                    });
        }
        catch (NoSuchMethodException e)
        {
            // A missing method becomes an Error thrown out of the static initializer. Class
            // initialization therefore fails and the stub cannot be used at all, rather than
            // keeping a null Method that would fail only when called.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // Constructors

    public FieldControllerStatus_Stub(RemoteRef ref)
    {
        // Stores the remote reference in the inherited ref field, which every method below invokes
        // through. The stub keeps no other per-instance state.
        super(ref);
    }

    /**
     * Loads a class by name, turning a missing class into an error.
     */
    static Class loadClass(String s)
    {
        try
        {
            // Class.forName loads the named class with the class loader that defined this stub and
            // initializes it.
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex)
        {
            // Turning the checked exception into an Error lets loadClass sit inside the static
            // block's expressions, whose catch handles only NoSuchMethodException. The original
            // message is kept, but the exception is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Methods

    @Override
    public boolean isBatteryDisconnected() throws RemoteException
    {
        try
        {
            // ref.invoke receives the Method, a null argument array because there are no
            // parameters, and the method hash. It returns the value sent back by the remote call.
            Object result =
                            ref.invoke(this, $method_isBatteryDisconnected_0, null, -7339227791433527919L);
            // The result is cast to Boolean and unboxed. A null result raises NullPointerException
            // and a non-Boolean one raises ClassCastException, and both leave through the
            // RuntimeException catch unchanged.
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            // Runtime exceptions are rethrown here first so the final Exception catch does not
            // wrap them.
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // RemoteException is declared by the method, so it propagates as is. This catch must
            // come before the Exception catch, which would otherwise wrap it.
            throw e;
        }
        catch (java.lang.Exception e)
        {
            // Any other checked exception from invoke cannot be rethrown, because the signature
            // declares only RemoteException. It is therefore wrapped in UnexpectedException, a
            // RemoteException subclass, keeping the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same invoke, unbox and rethrow pattern as isBatteryDisconnected, with its own Method field
     * and hash. Each Boolean getter below differs only in those two values.
     */
    @Override
    public boolean isBatteryFailure() throws RemoteException
    {
        try
        {
            Object result =
                            ref.invoke(this, $method_isBatteryFailure_1, null, -10763058537344349L);
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public boolean isCommunicationFailure() throws RemoteException
    {
        try
        {
            Object result =
                            ref.invoke(this, $method_isCommunicationFailure_2, null, 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public boolean isDisabled() throws RemoteException
    {
        try
        {
            // The hash passed last belongs to isDisabled alone; pairing it with a different Method
            // field would name two different operations in one call.
            Object result = ref.invoke(this, $method_isDisabled_3, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public boolean isMaintenance() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isMaintenance_4, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public boolean isNormal() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isNormal_5, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public boolean isUnconfigured() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isUnconfigured_6, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ping returns void, so whatever invoke returns is ignored. A call that returns normally shows
     * only that the remote side answered without throwing.
     */
    @Override
    public void ping() throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_ping_7, null, 5866401369815527589L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setCommunicationFailure(boolean ok) throws RemoteException
    {
        try
        {
            // The flag is boxed into a one-element array matching the Boolean.TYPE parameter
            // looked up for setCommunicationFailure. The ternary supplies the shared Boolean
            // constants rather than new objects.
            ref.invoke(this, $method_setCommunicationFailure_8, new java.lang.Object[]
            {
                ok ? Boolean.TRUE : Boolean.FALSE
            }, -6409511070073162237L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setDisabled(boolean ok) throws RemoteException
    {
        try
        {
            // Same argument packing as setCommunicationFailure, with the setDisabled Method and
            // hash.
            ref.invoke(this, $method_setDisabled_9, new java.lang.Object[]
            {
                ok ? Boolean.TRUE : Boolean.FALSE
            }, 8444281786628153408L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setMaintenance(boolean ok) throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMaintenance_10, new java.lang.Object[]
            {
                ok ? Boolean.TRUE : Boolean.FALSE
            }, 3232266083931455214L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setNormal() throws RemoteException
    {
        try
        {
            // setNormal takes no argument, so null is passed as the parameter array, as the
            // getters do.
            ref.invoke(this, $method_setNormal_11, null, 5406183078583716270L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void setUnconfigured(boolean ok) throws RemoteException
    {
        try
        {
            // The flag reaches the remote object only through invoke. The stub stores no local
            // copy, so a later isUnconfigured call goes back over the remote reference for the
            // current value.
            ref.invoke(this, $method_setUnconfigured_12, new java.lang.Object[]
            {
                ok ? Boolean.TRUE : Boolean.FALSE
            }, -2129857246010464879L);
        }
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            // Checked exceptions other than RemoteException are wrapped here exactly as in the
            // getters, so callers of every stub method see only RemoteException or unchecked
            // exceptions.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
