/*
 * Client-side RMI proxy for a remote selector status object, exposing the selector and base getter
 * and setter interfaces plus ping. The static initializer resolves one reflected Method per remote
 * operation, and each public method hands that Method, its boxed arguments and a fixed method hash
 * to the RemoteRef from the RemoteStub superclass. Each of the seventeen methods treats failures
 * the same way: runtime and remote exceptions pass through unchanged, while any other checked
 * exception is wrapped in UnexpectedException. The boolean getters unbox the Boolean the remote
 * side returns.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.SelectorGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.SelectorSetter;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

public final class SelectorStatus_Stub
    extends RemoteStub
    implements SelectorGetter, SelectorSetter, BaseGetter, BaseSetter, IProxy
{
    /**
     * Fixed serialization version; stubs are serialized when passed between VMs, so both sides
     * must agree on it.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * The seventeen Method fields are numbered in alphabetical order of method name and filled
     * once in the static initializer; each is passed to ref.invoke by exactly one public method.
     */
    private static java.lang.reflect.Method $method_isDisabled_0;
    
    private static java.lang.reflect.Method $method_isInactive_1;
    
    private static java.lang.reflect.Method $method_isMaintenance_2;
    
    private static java.lang.reflect.Method $method_isMaxSelected_3;
    
    private static java.lang.reflect.Method $method_isNormal_4;
    
    private static java.lang.reflect.Method $method_isSomeSelected_5;
    
    private static java.lang.reflect.Method $method_isUnconfigured_6;
    
    private static java.lang.reflect.Method $method_ping_7;
    
    private static java.lang.reflect.Method $method_setDisable_8;
    
    private static java.lang.reflect.Method $method_setDisabled_9;
    
    private static java.lang.reflect.Method $method_setEnable_10;
    
    private static java.lang.reflect.Method $method_setInactive_11;
    
    private static java.lang.reflect.Method $method_setMaintenance_12;
    
    private static java.lang.reflect.Method $method_setMaxSelected_13;
    
    private static java.lang.reflect.Method $method_setNormal_14;
    
    private static java.lang.reflect.Method $method_setSomeSelected_15;
    
    private static java.lang.reflect.Method $method_setUnconfigured_16;
    
    /**
     * all classes we need
     */
    static Class baseGetterClass;
    /**
     * Interface classes cached by the static initializer so each is loaded through loadClass at
     * most once, however many methods it supplies.
     */
    static Class selectorGetterClass;
    static Class iProxyClass;
    static Class selectorSetterClass;
    static Class baseSetterClass;
    
    static {
	// Resolves every remote method by name and parameter types; if any interface lacks a method
	// with that exact signature, the whole stub class fails to initialize.
	try {
	    // The conditional expression loads and caches the interface on first use, then reuses the
	    // cached class, as in every lookup below; an empty Class array selects the no-argument
	    // overload.
	    $method_isDisabled_0 = (baseGetterClass == null 
		? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) 
		: baseGetterClass).getMethod("isDisabled", new java.lang.Class[] {
		
	    });
	    // isInactive, isMaxSelected and isSomeSelected come from SelectorGetter, while isDisabled,
	    // isMaintenance, isNormal and isUnconfigured come from BaseGetter.
	    $method_isInactive_1 = (selectorGetterClass == null 
		? (selectorGetterClass = loadClass("axs.interfaces.getter.SelectorGetter")) 
		: selectorGetterClass).getMethod("isInactive", new java.lang.Class[] {
		
	    });
	    $method_isMaintenance_2 = (baseGetterClass == null 
		? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) 
		: baseGetterClass).getMethod("isMaintenance", new java.lang.Class[] {
		
	    });
	    $method_isMaxSelected_3 = (selectorGetterClass == null 
		? (selectorGetterClass = loadClass("axs.interfaces.getter.SelectorGetter")) 
		: selectorGetterClass).getMethod("isMaxSelected", new java.lang.Class[] {
		
	    });
	    $method_isNormal_4 = (baseGetterClass == null 
		? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) 
		: baseGetterClass).getMethod("isNormal", new java.lang.Class[] {
		
	    });
	    $method_isSomeSelected_5 = (selectorGetterClass == null 
		? (selectorGetterClass = loadClass("axs.interfaces.getter.SelectorGetter")) 
		: selectorGetterClass).getMethod("isSomeSelected", new java.lang.Class[] {
		
	    });
	    $method_isUnconfigured_6 = (baseGetterClass == null 
		? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) 
		: baseGetterClass).getMethod("isUnconfigured", new java.lang.Class[] {
		
	    });
	    $method_ping_7 = (iProxyClass == null 
		? (iProxyClass = loadClass("axs.interfaces.remote.IProxy")) 
		: iProxyClass).getMethod("ping", new java.lang.Class[] {
		
	    });
	    // setDisable and setEnable are looked up on SelectorSetter, whereas the boolean
	    // setDisabled below is looked up on BaseSetter.
	    $method_setDisable_8 = (selectorSetterClass == null 
		? (selectorSetterClass = loadClass("axs.interfaces.setter.SelectorSetter")) 
		: selectorSetterClass).getMethod("setDisable", new java.lang.Class[] {
		
	    });
	    $method_setDisabled_9 = (baseSetterClass == null 
		? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) 
		: baseSetterClass).getMethod("setDisabled", new java.lang.Class[] {
		boolean.class
	    });
	    $method_setEnable_10 = (selectorSetterClass == null 
		? (selectorSetterClass = loadClass("axs.interfaces.setter.SelectorSetter")) 
		: selectorSetterClass).getMethod("setEnable", new java.lang.Class[] {
		
	    });
	    // Only the boolean overload of setInactive is resolved; the parameterless setActive and
	    // setInactive of SelectorStatus have no remote counterpart here.
	    $method_setInactive_11 = (selectorSetterClass == null 
		? (selectorSetterClass = loadClass("axs.interfaces.setter.SelectorSetter")) 
		: selectorSetterClass).getMethod("setInactive", new java.lang.Class[] {
		boolean.class
	    });
	    $method_setMaintenance_12 = (baseSetterClass == null 
		? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) 
		: baseSetterClass).getMethod("setMaintenance", new java.lang.Class[] {
		boolean.class
	    });
	    $method_setMaxSelected_13 = (selectorSetterClass == null 
		? (selectorSetterClass = loadClass("axs.interfaces.setter.SelectorSetter")) 
		: selectorSetterClass).getMethod("setMaxSelected", new java.lang.Class[] {
		boolean.class
	    });
	    $method_setNormal_14 = (baseSetterClass == null 
		? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) 
		: baseSetterClass).getMethod("setNormal", new java.lang.Class[] {
		
	    });
	    $method_setSomeSelected_15 = (selectorSetterClass == null 
		? (selectorSetterClass = loadClass("axs.interfaces.setter.SelectorSetter")) 
		: selectorSetterClass).getMethod("setSomeSelected", new java.lang.Class[] {
		boolean.class
	    });
	    $method_setUnconfigured_16 = (baseSetterClass == null 
		? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) 
		: baseSetterClass).getMethod("setUnconfigured", new java.lang.Class[] {
		boolean.class
	    });
	} catch (NoSuchMethodException e) {
	    // A checked NoSuchMethodException cannot leave a static initializer, so it is turned into
	    // an Error that makes the class unusable.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef carries the connection to the exported server object; the superclass stores it
     * as the ref field used by every method below.
     */
    public SelectorStatus_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Loads a class by name, turning a missing class into an error.
     */
    static Class loadClass(String className) {
	// Used only during static initialization; a missing interface becomes a NoClassDefFoundError,
	// so class loading fails instead of leaving a null cache entry.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.BaseGetter
     */
    public boolean isDisabled()
    	throws java.rmi.RemoteException
    {
	try {
	    // Calls the remote method with no arguments (null array); the long is the method hash the
	    // server side uses to pick the operation.
	    Object result = ref.invoke(this, $method_isDisabled_0, null, 662154894340550194L);
	    
	    // The remote boolean comes back boxed, so the result is cast to Boolean and unboxed.
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    // Runtime exceptions and RemoteException are rethrown as they are, so callers see the
	    // original type and message.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception is not declared by this method, so it is wrapped in
	    // UnexpectedException, itself a RemoteException, to fit the throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.SelectorGetter
     */
    public boolean isInactive()
    	throws java.rmi.RemoteException
    {
	try {
	    // Same pattern as isDisabled, with this method's own Method object and hash; the hash must
	    // match the server's method or the call fails.
	    Object result = ref.invoke(this, $method_isInactive_1, null, -617390576578516384L);
	    
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.BaseGetter
     */
    public boolean isMaintenance()
    	throws java.rmi.RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_isMaintenance_2, null, -5423629433026162316L);
	    
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.SelectorGetter
     */
    public boolean isMaxSelected()
    	throws java.rmi.RemoteException
    {
	try {
	    // Reads the remote max-selected flag through the same invoke, unbox and exception path.
	    Object result = ref.invoke(this, $method_isMaxSelected_3, null, 3427808542707901706L);
	    
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.BaseGetter
     */
    public boolean isNormal()
    	throws java.rmi.RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_isNormal_4, null, -5795505098630528714L);
	    
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.SelectorGetter
     */
    public boolean isSomeSelected()
    	throws java.rmi.RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_isSomeSelected_5, null, 8671102045081389390L);
	    
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.getter.BaseGetter
     */
    public boolean isUnconfigured()
    	throws java.rmi.RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_isUnconfigured_6, null, -8644401336018997099L);
	    
	    return ((Boolean) result).booleanValue();
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.remote.IProxy
     */
    public void ping()
    	throws java.rmi.RemoteException
    {
	try {
	    // ping returns nothing, so the invoke result is discarded; a call that returns normally
	    // shows the remote object answered.
	    ref.invoke(this, $method_ping_7, null, 5866401369815527589L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.SelectorSetter
     */
    public void setDisable()
    	throws java.rmi.RemoteException
    {
	try {
	    // Parameterless setter: passes a null argument array, like ping.
	    ref.invoke(this, $method_setDisable_8, null, 2720150999572243801L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.BaseSetter
     */
    public void setDisabled(boolean isDisabled)
    	throws java.rmi.RemoteException
    {
	try {
	    // The boolean argument is boxed to the shared Boolean.TRUE or Boolean.FALSE and sent as a
	    // one-element array.
	    ref.invoke(this, $method_setDisabled_9, new java.lang.Object[] {
		    (isDisabled ? Boolean.TRUE : Boolean.FALSE)
	    }, 8444281786628153408L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.SelectorSetter
     */
    public void setEnable()
    	throws java.rmi.RemoteException
    {
	try {
	    // Same no-argument invoke as setDisable, using the SelectorSetter setEnable method.
	    ref.invoke(this, $method_setEnable_10, null, 6886396688206776936L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.SelectorSetter
     */
    public void setInactive(boolean isInactive)
    	throws java.rmi.RemoteException
    {
	try {
	    // Sends the inactive flag to the remote object; this is the only remote way to change it,
	    // since the convenience wrappers are not proxied.
	    ref.invoke(this, $method_setInactive_11, new java.lang.Object[] {
		    (isInactive ? Boolean.TRUE : Boolean.FALSE)
	    }, 835509104240238165L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.BaseSetter
     */
    public void setMaintenance(boolean isMaintenance)
    	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setMaintenance_12, new java.lang.Object[] {
		    (isMaintenance ? Boolean.TRUE : Boolean.FALSE)
	    }, 3232266083931455214L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.SelectorSetter
     */
    public void setMaxSelected(boolean isMaxSelected)
    	throws java.rmi.RemoteException
    {
	try {
	    // Boxes the max-selected flag into a one-element array as the other boolean setters do.
	    ref.invoke(this, $method_setMaxSelected_13, new java.lang.Object[] {
		    (isMaxSelected ? Boolean.TRUE : Boolean.FALSE)
	    }, 5041745376259252833L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.BaseSetter
     */
    public void setNormal()
    	throws java.rmi.RemoteException
    {
	try {
	    // No-argument call to BaseSetter setNormal with its own hash.
	    ref.invoke(this, $method_setNormal_14, null, 5406183078583716270L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.SelectorSetter
     */
    public void setSomeSelected(boolean isSomeSelected)
    	throws java.rmi.RemoteException
    {
	try {
	    // Boxes the some-selected flag and forwards it with this method's hash.
	    ref.invoke(this, $method_setSomeSelected_15, new java.lang.Object[] {
		    (isSomeSelected ? Boolean.TRUE : Boolean.FALSE)
	    }, 4519046316711507272L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Implementation of methods in interface axs.interfaces.setter.BaseSetter
     */
    public void setUnconfigured(boolean isUnconfigured)
    	throws java.rmi.RemoteException
    {
	try {
	    // Last of the boolean setters; the pattern matches setDisabled, differing only in the
	    // Method object and hash.
	    ref.invoke(this, $method_setUnconfigured_16, new java.lang.Object[] {
		    (isUnconfigured ? Boolean.TRUE : Boolean.FALSE)
	    }, -2129857246010464879L);
	    
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
