/*
 * Client-side RMI proxy for a remote alarm filter. Each AlarmEmitter call is forwarded through the
 * inherited RemoteRef, and the reply is cast and unboxed into the declared return type. The static
 * initializer resolves each remote method to a reflective Method once, at class load, so a call
 * passes only that handle, the boxed arguments and a fixed per-method hash. Every call follows one
 * exception policy: runtime and remote exceptions propagate unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.object.status;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class AlarmFilter_Stub extends RemoteStub implements AlarmEmitter {

	private static final long serialVersionUID = 2L;
	private static Method acknowledgeMethod;
	private static Method acknowledgeShortMethod;
	private static Method getAlarmCodesMethod;
	private static Method isFilterEnabledMethod;
	private static Method notifyStatusChangeMethod;
	private static Method notifyStatusChangeWithDataMethod;
	private static Method pingMethod;
	private static Method saveEventMethod;
	private static Method setAcknowledgeNotifierMethod;
	private static Method unsetAcknowledgeNotifierMethod;

	/**
	 * Lazily filled class caches used only by the static initializer. Each lookup checks the cache
	 * before calling loadClass, so each class is loaded at most once.
	 */
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class objectClass;
	static Class iProxyClass;
	static Class baseBeanClass;
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;

	static {
		// Each method is looked up on the interface that declares it. acknowledge(),
		// isFilterEnabled and the two notifier setters come from AlarmEmitter. acknowledge(short),
		// getAlarmCodes, both notifyStatusChange overloads and saveEvent come from
		// FiltrableAlarmEmitter. ping comes from IProxy.
		try {
			acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
			acknowledgeShortMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });							
			getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");			
			isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled" );				
			notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
			// The parameter list must match the interface signature exactly, including Object for
			// the data argument, or getMethod throws NoSuchMethodException.
			notifyStatusChangeWithDataMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
			pingMethod = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
			// The array parameter is named by its JVM descriptor, which is the form Class.forName
			// needs to load the class of ExtDbType[].
			saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))});
			setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });			
			unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
		} catch (NoSuchMethodException e) {
			// A missing method becomes an Error, so the stub class fails to initialize instead of
			// leaving a null Method that would fail at the first call.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	public AlarmFilter_Stub(RemoteRef ref) {

		super(ref);
	}

	public final int acknowledge() throws java.rmi.RemoteException {

		try {
			// A null argument array stands for no arguments. The long is the method hash the
			// server side uses to identify the method. The reply arrives boxed, so it is cast to
			// Integer and unboxed.
			Object o = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
			return ((Integer) o).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Any other checked exception from invoke is not declared by this method, so it is
			// wrapped in UnexpectedException, which is itself a RemoteException.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final int acknowledge(short alarmCode) throws java.rmi.RemoteException {

		try {
			Object o = ref.invoke(this, acknowledgeShortMethod, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
			return ((Integer) o).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so it can be raised
	 * from the static initializer, which cannot throw checked exceptions.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public final AlarmCode[] getAlarmCodes() throws RemoteException {
	
		try {
			// The reply is cast straight to AlarmCode[]. When the remote object is an AlarmFilter,
			// a disabled filter returns an empty array, not null.
			return (AlarmCode[]) ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L	);						
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final boolean isFilterEnabled() throws RemoteException {

		try {
			return ((Boolean) ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final void notifyStatusChange(byte prop, boolean filterModel,
			short alarmCode) throws RemoteException {

		try {
			// Booleans travel as the shared Boolean.TRUE or Boolean.FALSE constants, and the null
			// result of a void remote method is discarded.
			ref.invoke(this, notifyStatusChangeMethod, new Object[] {new Byte(prop), filterModel ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);						
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final void notifyStatusChange(byte prop, boolean filterModel,
			short alarmCode, Object data) throws RemoteException {

		try {
			// This works like the three-argument overload but adds the data object, which RMI
			// marshals to the server, so it must be serializable or remote.
			ref.invoke(this, notifyStatusChangeWithDataMethod, new Object[] { new Byte(prop), filterModel ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);						
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final void ping() throws RemoteException {

		try {
			// It carries no arguments and no result. A normal return means the remote object
			// answered, while a broken connection surfaces as RemoteException.
			ref.invoke(this, pingMethod, null, 5866401369815527589L);						
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final void saveEvent(BaseBean bean, int prop, short alarmCode,	boolean filter, Object data, long timestamp, ExtDbType[] extData) throws RemoteException {

		try {
			// The arguments are boxed in the exact order of the saveEvent parameter types resolved
			// in the static initializer, so both places must change together.
			ref.invoke(this, saveEventMethod, new Object[] { bean, new Integer(prop), new Short(alarmCode), filter ? Boolean.TRUE : Boolean.FALSE, data, new Long(timestamp), extData }, 1921718741641641349L);						
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledger) throws RemoteException {

		try {
			// The reply is the notifier the remote side now holds. For an AlarmFilter that is the
			// first non-null notifier set, because a later call does not replace it.
			return (AcknowledgeNotifier) ref.invoke(this, setAcknowledgeNotifierMethod, new Object[] { acknowledger }, 748267450445004120L);								
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledger) throws RemoteException {

		try {
			// For an AlarmFilter, the notifier is cleared only when the argument is the one
			// currently held. The reply is whatever notifier remains, which is null after a
			// successful unset.
			return (AcknowledgeNotifier) ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[] { acknowledger }, -6667698203507052596L);																		
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
