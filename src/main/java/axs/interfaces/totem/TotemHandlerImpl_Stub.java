/*
 * Client-side RMI proxy for the totem handler that forwards getBaseBeans, ping and setTotemList to
 * the RemoteRef given at construction. Each call passes a reflective Method that is looked up once
 * when the class loads, and returns or rethrows whatever the remote call yields. A failed lookup
 * raises a linkage error during class initialization, so a missing interface or method stops the
 * stub from loading at all.
 */
package axs.interfaces.totem;

import axs.interfaces.TotemHandler;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class TotemHandlerImpl_Stub extends RemoteStub implements TotemHandler
{
	private static final long serialVersionUID = 2;

	private static Method getBaseBeansMethod;
	private static Method pingMethod;
	private static Method setTotemListMethod;
	static Class totemHandlerClass;
	static Class iProxyClass;
	static Class totemDeviceBeanArrayClass;

	/**
	 * Resolves each Method once; totemHandlerClass is filled by the first lookup and reused by the
	 * third, so TotemHandler is loaded only once.
	 */
	static
	{
		try
		{
			getBaseBeansMethod = 
				(totemHandlerClass != null ? totemHandlerClass
				 : (totemHandlerClass = loadClass("axs.interfaces.TotemHandler")))
				.getMethod("getBaseBeans", new Class[] {});

			pingMethod = 
				(iProxyClass != null ? iProxyClass
				 : (iProxyClass = loadClass("axs.interfaces.remote.IProxy")))
				.getMethod("ping", new Class[] {});

			setTotemListMethod = 
				(totemHandlerClass != null ? totemHandlerClass
				 : (totemHandlerClass = loadClass("axs.interfaces.TotemHandler")))
				.getMethod("setTotemList", new Class[] {
					(totemDeviceBeanArrayClass != null ? totemDeviceBeanArrayClass
					 : (totemDeviceBeanArrayClass = loadClass("[Laxs.object.beans.TotemDeviceBean;")))
				});
		} 
		catch (java.lang.NoSuchMethodException e)
		{
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	public TotemHandlerImpl_Stub(final RemoteRef ref)
	{
		super(ref);
	}

	/**
	 * Turns the checked ClassNotFoundException into an error so this can be called inside the
	 * initializer, which catches only NoSuchMethodException.
	 */
	static Class loadClass(final String name)
	{
		try
		{
			return Class.forName(name);
		} 
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public BaseBean[] getBaseBeans() throws RemoteException 
	{
		try 
		{
			// The method has no arguments, so a null array is sent, and the result is cast to the
			// array type that TotemHandler declares.
			Object result = ref.invoke(this, getBaseBeansMethod, null, -8324406904699724611L);
			return ((BaseBean[]) result);
		} 
		catch (RuntimeException e)
		{
			throw e;
		} 
		catch (RemoteException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			// Checked exceptions other than RemoteException are not declared by the interface, so
			// they are wrapped here; this catch must stay last because RemoteException is itself
			// an Exception.
			throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	public void ping() throws RemoteException 
	{
		try 
		{
			ref.invoke(this, pingMethod, null, 5866401369815527589L);
		} 
		catch (RuntimeException e)
		{
			throw e;
		} 
		catch (RemoteException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	public void setTotemList(TotemDeviceBean[] devices) throws RemoteException 
	{
		try 
		{
			// The bean array is sent as the call's only argument.
			ref.invoke(this, setTotemListMethod, new Object[] {devices}, 1128576794203395285L);
		} 
		catch (RuntimeException e)
		{
			throw e;
		} 
		catch (RemoteException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

}
