/*
 * Client-side RMI stub that forwards each BaseGetter, BaseSetter and IProxy call to a remote
 * status object. The static initializer resolves each interface method once through reflection.
 * Every call then passes that Method, its boxed arguments and a fixed method hash to the
 * RemoteRef, which performs the network call. Results come back as objects and are unboxed, and
 * exceptions are sorted so callers see only runtime, remote or UnexpectedException failures.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a remote status
 */
public final class BaseStatus_Stub extends RemoteStub implements BaseGetter, BaseSetter, IProxy {

	private static final long serialVersionUID = 2;

	/**
	 * Filled once by the static initializer. Each call hands the matching Method to ref.invoke so
	 * the RMI runtime knows which remote method to run.
	 */
	private static Method isDisabledMethod;
	private static Method isMaintenanceMethod;
	private static Method isNormalMethod;
	private static Method isUnconfiguredMethod;
	private static Method pingMethod;
	private static Method setDisabledMethod;
	private static Method setMaintenanceMethod;
	private static Method setNormalMethod;
	private static Method setUnconfiguredMethod;

	/**
	 * Caches for the interface classes. The ternaries in the static block load each class on first
	 * use and reuse it for the remaining lookups.
	 */
	static Class baseGetterClass;
	static Class proxyClass;
	static Class baseSetterClass;

	static {
		try {
			isDisabledMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[]{});
			isMaintenanceMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[]{});
			isNormalMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[]{});
			isUnconfiguredMethod = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[]{});
			pingMethod = ((proxyClass != null) ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[]{});
			setDisabledMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[]{boolean.class});
			setMaintenanceMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[]{boolean.class});
			setNormalMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[]{});
			setUnconfiguredMethod = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[]{boolean.class});
		}
		catch (NoSuchMethodException e) {

			// A missing interface method becomes an Error, so the stub class fails to initialise
			// instead of leaving a Method field null.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
	 * the static initializer.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public BaseStatus_Stub(RemoteRef ref) {
		super(ref);
	}

	public boolean isDisabled()
		throws RemoteException{


		try {
			// The long is the method hash, which the RMI runtime sends to the server to select the
			// method. It must match the server's hash for isDisabled. The reply is a Boolean and
			// is unboxed on the next line.
			Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e) {
			// Runtime and remote exceptions pass through unchanged. Only other checked exceptions,
			// which the interface does not declare, are wrapped in UnexpectedException.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",	e);
		}
	}

	public boolean isMaintenance()
		throws RemoteException {


		try {
			Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNormal()
		throws RemoteException {


		try {
			Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isUnconfigured()
		throws RemoteException {



		try {
			Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void ping()
		throws RemoteException {


		try {
			// Nothing is returned: the call either succeeds or throws, so it shows whether the
			// remote side answers.
			ref.invoke(this, pingMethod, null, 5866401369815527589L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDisabled(boolean voter)
		throws RemoteException {


		try {
			// The primitive argument is boxed into the shared Boolean constants because ref.invoke
			// takes an Object array.
			ref.invoke(this, setDisabledMethod, new Object[]{ voter ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMaintenance(boolean voter)
		throws RemoteException {


		try {
			ref.invoke(this, setMaintenanceMethod, new Object[]{ voter ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNormal()
		throws RemoteException {


		try {
			// With no arguments, null is passed in place of an argument array, as the getters do.
			ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUnconfigured(boolean voter)
		throws RemoteException {


		try {
			// Each setter passes the hash specific to its own method; reusing another method's
			// hash would invoke a different remote method.
			ref.invoke(this, setUnconfiguredMethod, new Object[]{ voter ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}


}
