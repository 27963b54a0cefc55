/*
 * RMI client stub for Ring that sends each interface method to the remote object through the
 * inherited RemoteRef. The static initializer resolves one reflective Method per operation. Each
 * call boxes its arguments into an array and passes them to ref.invoke with a fixed long method
 * hash. Runtime exceptions and RemoteExceptions are rethrown unchanged. Any other exception is
 * wrapped in UnexpectedException, so callers only see what Ring declares.
 */
package axs.intercom.ring;

import axs.interfaces.intercom.Ring;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RingProxy_Stub extends RemoteStub implements Ring {

	private static final long serialVersionUID = 2L;

	private static Method $method_call_0;
	private static Method $method_hardClose_1;
	private static Method $method_ping_2;
	private static Method $method_setDurationOfClosureNotice_3;

	/**
	 * Class caches filled by the ternaries below on first use, so each class is loaded at most
	 * once.
	 */
	static Class ringClass;
	static Class stringClass;
	static Class iProxyClass;

	static {
		try {

			// The parameter list must match Ring.call exactly in order and types: int, short, two
			// Strings, four ints, short. Otherwise getMethod throws NoSuchMethodException.
			$method_call_0 =
			(ringClass != null ? ringClass :
				(ringClass = loadClass("axs.interfaces.intercom.Ring"))).getMethod("call", new Class[] {
					int.class, short.class,
					(stringClass != null ? stringClass :
						(stringClass = loadClass("java.lang.String"))),
						(stringClass != null ? stringClass :
							(stringClass = loadClass("java.lang.String"))),
							int.class, int.class, int.class, int.class, short.class
			});

			$method_hardClose_1 =
			(ringClass != null ? ringClass :
				(ringClass = loadClass("axs.interfaces.intercom.Ring"))).getMethod("hardClose", new Class[] { int.class });

			// Resolved on axs.interfaces.remote.IProxy rather than Ring. If that class cannot be
			// loaded, initialization fails with NoClassDefFoundError.
			$method_ping_2 =
			(iProxyClass != null ? iProxyClass :
				(iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});

			$method_setDurationOfClosureNotice_3 =
			(ringClass != null ? ringClass :
				(ringClass = loadClass("axs.interfaces.intercom.Ring"))).getMethod("setDurationOfClosureNotice", new Class[] { int.class });

		} catch (NoSuchMethodException ex) {
			// Turns a missing method into an Error during class initialization, which leaves the
			// stub class unusable.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	public RingProxy_Stub(RemoteRef ref) {
		super(ref);
	}

	public int call(int callingid, short serverid, String callingcode, String calledcode, int priority, int type, int timeout, int loop, short clientid) throws RemoteException {
		try {
			// Arguments are boxed in the declared parameter order, matching the Method resolved
			// for call.
			Object $result =
					ref.invoke(this, $method_call_0, new Object[] {
							new Integer(callingid),
							new Short(serverid),
							callingcode,
							calledcode,
							new Integer(priority),
							new Integer(type),
							new Integer(timeout),
							new Integer(loop),
							new Short(clientid)
					}, 8064296585140858883L);
			// A null result would make intValue throw NullPointerException.
			return ((Integer) $result).intValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			// Reached only by checked exceptions other than RemoteException. Ring.call does not
			// declare them, so they are wrapped.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Converts the checked ClassNotFoundException into an Error so that it can escape the static
	 * initializer.
	 */
	static java.lang.Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void hardClose(int callingid) throws RemoteException {
		try {
			ref.invoke(this, $method_hardClose_1, new Object[] { new Integer(callingid) }, -8261471143299294522L);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void ping() throws RemoteException {
		try {
			// ping takes no parameters, so null stands in for the argument array.
			ref.invoke(this, $method_ping_2, null, 5866401369815527589L);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setDurationOfClosureNotice(int durationOfClosureNotice) throws RemoteException {
		try {
			// Follows the same boxing and exception mapping as call, with one int argument and no
			// result.
			ref.invoke(this, $method_setDurationOfClosureNotice_3, new Object[] { new Integer(durationOfClosureNotice) }, -2790944118099573992L);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

}
