/*
 * Invokes a method, constructor or array access named by a string on a target object with given
 * arguments, using reflection when it runs. invoke matches each argument's runtime class against
 * candidate parameter types, boxing primitive parameters and letting null match anything. It
 * handles Class.forName, new or newInstance on Class targets, and get or set on arrays as special
 * cases. Method lookups go through getMethod, which stores results in a static map keyed by
 * Signature after setCaching(true). toString renders the statement as Java-like text and also
 * serves as the message of the exceptions invoke raises.
 */
package axs.beans;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class Statement {
	
	/**
	 * Sentinel compared by identity in instanceName, where it prints as <unbound> instead of a
	 * generated name.
	 */
	private static Object unbound = new Object();	

    /**
     * Shared by all statements; null means caching is off, and only setCaching creates or drops
     * the map.
     */
    private static HashMap<Signature, Method> methodCache = null;
    
	/**
	 * Reports an exception on standard error and returns, so processing can go on.
	 */
	static ExceptionListener defaultExceptionListener = new ExceptionListener() {
		@Override
		public void exceptionThrown(Exception e) {
			System.err.println(e);
			System.err.println("Continuing ...");
		}
	};
	
	Object target;

    String methodName;

    Object[] arguments;
	
    /**
     * Creates a new <code>Statement</code> object
     * for the specified target object to invoke the method
     * specified by the name of the method and an array of arguments.
     * <p>
     * The method names "new" and "newInstance" on a <code>Class</code> target
     * invoke a matching public constructor, and "get"/"set" on an array
     * target access the element at the index given as first argument.
     *
     * @param target The object to apply this statement to.
     * @param methodName  The name of the method to invoke.
     * @param arguments   The arguments of the method.
     */
	public Statement(Object target, String methodName, Object[] arguments) {
    	// The arguments array is stored as given, so later changes to it affect what execute
    	// invokes.
    	this.target = target;
        this.methodName = methodName;
        this.arguments = arguments;
	}

    /**
     * Returns the target object for the statement.
     *
     * @return The target object for this statement.
     */
    public Object getTarget() {
        return target;
    }

    /**
     * Returns the name of the method to invoke.
     *
     * @return The name of the method.
     */
	public String getMethodName() {
		return methodName;
	}

    /**
     * Returns the arguments for the statement.
     *
     * @return The arguments for this statement.
     */
    public Object[] getArguments() {
        return arguments;
    }

	/**
     * Execute this statement.
     *
     * @throws Exception if the invoked method throws an exception.
     */
	public void execute() throws Exception {
		// The value returned by invoke is discarded.
		invoke();
	}

	/**
     * Returns the name used for the given instance in the string form of this statement.
     */
	private String instanceName(Object instance) {
        return (instance == unbound) ? "<unbound>" : NameGenerator.instanceName(instance);
	}	
	
    private static Class<?> typeToClass(Class<?> type) {
        // Maps a primitive type to its wrapper by name, e.g. int to Integer; other types pass
        // through unchanged.
        return type.isPrimitive() ? typeNameToClass(type.getName()) : type;
    }

    static Class<?> typeNameToClass(String type) {
        // Interning lets == compare with the literals, which are interned too; a name that is not
        // primitive returns null.
        String intern = type.intern();
        if (intern == "boolean") return Boolean.class;
        if (intern == "byte")    return Byte.class;
        if (intern == "char")    return Character.class;
        if (intern == "short")   return Short.class;
        if (intern == "int")     return Integer.class;
        if (intern == "long")    return Long.class;
        if (intern == "float")   return Float.class;
        if (intern == "double")  return Double.class;
        if (intern == "void")    return Void.class;
        return null;
    }

    private static Class<?> typeNameToPrimitiveClass(String type) {
        // Same lookup, but it returns the primitive class, e.g. "int" gives Integer.TYPE.
        String intern = type.intern();
        if (intern == "boolean") return Boolean.TYPE;
        if (intern == "byte")    return Byte.TYPE;
        if (intern == "char")    return Character.TYPE;
        if (intern == "short")   return Short.TYPE;
        if (intern == "int")     return Integer.TYPE;
        if (intern == "long")    return Long.TYPE;
        if (intern == "float")   return Float.TYPE;
        if (intern == "double")  return Double.TYPE;
        if (intern == "void")    return Void.TYPE;
        return null;
    }

    static Class<?> primitiveTypeFor(Class<?> wrapper) {
        // The inverse of typeToClass for wrappers, e.g. Integer.class gives int.class; any other
        // class gives null.
        if (wrapper == Boolean.class)   return Boolean.TYPE;
        if (wrapper == Byte.class)      return Byte.TYPE;
        if (wrapper == Character.class) return Character.TYPE;
        if (wrapper == Short.class)     return Short.TYPE;
        if (wrapper == Integer.class)   return Integer.TYPE;
        if (wrapper == Long.class)      return Long.TYPE;
        if (wrapper == Float.class)     return Float.TYPE;
        if (wrapper == Double.class)    return Double.TYPE;
        if (wrapper == Void.class)      return Void.TYPE;
        return null;
    }
    
    static Class<?> classForName(String type) throws ClassNotFoundException {
        // Primitive names are resolved first because a class loader cannot load "int"; every other
        // name goes through the thread's context class loader.
        Class<?> primitiveClass = typeNameToPrimitiveClass(type);
        if (primitiveClass != null) {
            return primitiveClass;
        }
        else {
            return Thread.currentThread().getContextClassLoader().loadClass(type);
        }
    }

    private static boolean matchArguments(Class<?>[] args, Class<?>[] params) {
        // Lengths must match exactly, so varargs are not expanded. Example: runtime classes
        // [Integer, null] match parameters (int, String), because int is boxed to Integer and null
        // matches any type.
        boolean applicable = (args.length == params.length);
        for (int i = 0; i < args.length && applicable; i++) {
            Class<?> param = params[i];
            if (param.isPrimitive()) {
                param = typeToClass(param);
            }
            if (args[i] != null && !param.isAssignableFrom(args[i])) {
                applicable = false;
            }
        }
        return applicable;
    }
    
    private static Method findPublicMethod(Class<?> type, String name, Class<?>[] args) {
        // With no arguments an exact getMethod lookup is enough; otherwise the first match by name
        // and arguments in getMethods order wins, not the most specific overload.
        if (args.length == 0) {
        	try {
        		return type.getMethod(name, args);
        	}
        	catch (NoSuchMethodException e) {
        		return null;
        	}
        }
        Method[] methods = type.getMethods(); // fetch the list just once.
        for(int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().equals(name) && matchArguments(args, method.getParameterTypes())) {
                return method;
            }
        }
        return null;
    }

    private static Method findMethod(Class<?> type, String name, Class<?>[] args) {
        Method m = findPublicMethod(type, name, args);
        // A public method declared in a non-public class cannot be invoked reflectively from
        // outside its package, so the search retries on the interfaces of the class and of each
        // superclass. If none of them declares a match, the result is null even though m was
        // found.
        if (m != null && Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
            return m;
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Class<?>[] intfs = c.getInterfaces();
            for(int i = 0; i < intfs.length; i++) {
                Method match = findPublicMethod(intfs[i], name, args);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }
    
    static Method getMethod(Class<?> type, String name, Class<?>[] args) {
        if (!isCaching()) {
            return findMethod(type, name, args);
        }
        // Only methods that were found are cached, so a failed lookup repeats its full search on
        // every call.
        Signature sig = new Signature(type, name, args);
        Method m =  methodCache.get(sig);
        if (m != null) {
            return m;
        }
        m = findMethod(type, name, args);
        if (m != null) {
            methodCache.put(sig, m);
        }
        return m;
    }
    
    static void setCaching(boolean caching) {
    	// Enabling always starts with an empty map and discards earlier entries.
    	methodCache = caching ? new HashMap<Signature, Method>() : null;
    }

    private static boolean isCaching() {
        return methodCache != null;
    }

	Object invoke() throws Exception {
		// Find the method corresponding to the given name.
		Object target = getTarget();
        // Interning makes the == comparisons with literals below valid; target and arguments must
        // be non-null for the branches that follow.
        String methodName = (getMethodName() == null) ? null : getMethodName().intern();
        Object[] arguments = getArguments();
        if ((target == Class.class) && (methodName == "forName")) {
            // Class.forName is handled directly so that primitive names such as "int" resolve too.
            return classForName((String)arguments[0]);
		}
        Class<?>[] args = new Class[arguments.length];
        for(int i = 0; i < arguments.length; i++) { // a null argument has no class and matches any parameter type
            args[i] = (arguments[i] == null) ? null : arguments[i].getClass();
        }
        Executable m = null;
        if (target instanceof Class) {
        	// new is an alias, so both spellings take the constructor path.
        	if (methodName == "new") {
                methodName = "newInstance";                
            }
        	if ((methodName == "newInstance") && ( arguments.length != 0)) {
        		// <type>.newInstance(arguments) -> new <type>(arguments)
        		Constructor<?>[] ctors = ((Class<?>)target).getConstructors();
        		// The loop does not stop at the first hit, so the last matching public constructor
        		// wins.
        		for(int i = 0; i < ctors.length; i++) {
        			Constructor<?> ctor = ctors[i];                                                                
                    if (matchArguments(args, ctor.getParameterTypes())) {
        				m = ctor;
        			}
        		}
        	}
            // Without a matching constructor, or with zero arguments, a static method of the
            // target class is tried; instance methods are rejected because the target is the Class
            // object itself.
            if (m == null) {                                                
	        	Method sm = getMethod((Class<?>)target, methodName, args);
	        	m = (sm != null && Modifier.isStatic(sm.getModifiers())) ? sm : null;
	        }                    
	        if (m == null) {
	        	// As a last step the method is looked up on Class itself: String.class with
	        	// newInstance and no arguments calls Class.newInstance, and getName returns the
	        	// class name.
	        	m = getMethod(Class.class, methodName, args);
	        }
        }
        else if (target.getClass().isArray() && 
        		 ((methodName == "set") || (methodName == "get"))) {
            // The first argument must be an Integer index; any other type throws
            // ClassCastException.
            int index = (Integer)arguments[0];
            if (methodName == "get") {
        		return Array.get(target, index);
            }
        	// set stores arguments[1] and returns null.
        	Array.set(target, index, arguments[1]);
        	return null;
        }
        else {	        
        	m = getMethod(target.getClass(), methodName, args);
        }
        if (m != null) {	
	        try {
	        	if (m instanceof Method) {
	        		return ((Method)m).invoke(target, arguments);
	        	}
	        	else {
	        		return ((Constructor<?>)m).newInstance(arguments);
	        	}
	        }
	        catch (IllegalAccessException e) {
	            // Uses the statement text as the message so the failing call can be identified.
	            throw new IllegalAccessException(toString());
	        }
	        catch (InvocationTargetException e) {
	        	// Unwraps the invoked code's own Exception so callers see it directly; Errors stay
	        	// wrapped in the InvocationTargetException.
	        	Throwable ex = e.getTargetException();
	        	if(ex instanceof Exception) {
	        		throw (Exception)ex;
	        	}else {
	        		throw e;
	        	}
	        }
	        
        }
        else {	        
        	// Raised when no method or constructor matched.
        	throw new NoSuchMethodException(toString());
        }
	}
   
	/**
     * Creates a string representation of this <code>Statement</code> in the form
     * <code>target.methodName(arg1, arg2);</code>, using <code>instanceName</code>
     * for the target and each of the arguments.
     *
     * @return A representation of the <code>Statement</code>, which resembles a Java statement.
     */
    public String toString() {
    	
    	Object target = getTarget();
    	String methodName = getMethodName();
    	Object[] arguments = getArguments();
    	
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(instanceName(target) + '.' + methodName + "(");
        // With two arguments the result reads target.name(a, b); because the separator is left out
        // after the last argument.
        int n = arguments.length;
        for(int i = 0; i < n; i++) {
            sb.append(instanceName(arguments[i]));
            if (i != n - 1) {
            	sb.append(", ");
            }
        }
        sb.append(");");
        return sb.toString();
    }
    
    /**
     * Cache key for getMethod, compared by class identity, method name and each argument class.
     */
    private static class Signature  {
        Class<?> targetClass;
        String methodName;
        Class<?>[] argClasses;
        
        public Signature(Class<?> targetClass, String methodName, Class<?>[] argClasses) {
            this.targetClass = targetClass;
            this.methodName = methodName;
            this.argClasses = argClasses;
        }

        public boolean equals(Object object) {
            if(object == null) return false;
            Signature signature = (Signature)object;
            if(targetClass != signature.targetClass)return false;
            if(!methodName.equals(signature.methodName))return false;
            if(argClasses.length != signature.argClasses.length) return false;
            for(int i = 0; i < argClasses.length; i++) {
                // Identity comparison also covers null entries that come from null arguments,
                // which match only null.
                if(argClasses[i] != signature.argClasses[i]) return false;
            }
            return true;
        }
        
        public int hashCode() {
            // Argument classes are left out of the hash, so overloads of one name share a hash and
            // only equals tells them apart.
            return targetClass.hashCode() * 35 + methodName.hashCode();
        }
    }
}
