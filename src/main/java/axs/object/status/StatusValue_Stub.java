package axs.object.status;

import axs.interfaces.remote.IProxy;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for IProxy. Every call is forwarded through the RemoteRef given to the
 * constructor.
 */
public final class StatusValue_Stub extends RemoteStub implements IProxy { 
    @Override
    public void ping()
        throws java.rmi.RemoteException
    { 
        try { 
            // The last argument is the method hash that RemoteRef.invoke uses to pick the remote
            // method. It must equal the hash the server side uses for ping().
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
            return;
        } catch (RuntimeException e) { 
            throw e;
        } catch (RemoteException e) { 
            throw e;
        } catch (Exception e) { 
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }
    private static final long serialVersionUID = 2;
    private static java.lang.reflect.Method pingMethod;
    static Class iProxyClass;
    static Class loadClass(final String className)
    { 
        try { 
            return Class.forName(className);
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage());
        } 
    } 
    static { 
        // The Method is resolved once, at class load. If ping is missing, class initialization
        // fails with NoSuchMethodError.
        try { 
            pingMethod = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod( "ping", new Class[] {});
        } catch (NoSuchMethodException e) { 
            throw new NoSuchMethodError("stub class initialization failed");
        } 
    } 
    public StatusValue_Stub(RemoteRef ref)
    { 
        super(ref);
    } 
}
