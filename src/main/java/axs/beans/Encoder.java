package axs.beans;

import java.lang.reflect.Array;
import java.util.HashMap;

/**
 * Keeps, for each object written through a PersistenceDelegate, the copy that its expression
 * made. The delegates ask it for the copy (get), drop a copy that can't be reused (remove), have
 * the instantiating expressions run (writeExpression) and get the delegate of a type
 * (getPersistenceDelegate).
 */
public class Encoder {

    private final IdentityHashtable bindings = new IdentityHashtable();

    private final HashMap<Class<?>, PersistenceDelegate> delegates = new HashMap<Class<?>, PersistenceDelegate>();

    /**
     * Ends the walk of PersistenceDelegate.initialize up the types (the super type of Object and of
     * interfaces is null).
     */
    private static final PersistenceDelegate NULL_DELEGATE = new PersistenceDelegate() {
        @Override
        protected Expression instantiate(Object oldInstance, Encoder out) {
            return new Expression(null, Object.class, "cast", new Object[] { null });
        }

        @Override
        protected void initialize(Class<?> type, Object oldInstance, Object newInstance, Encoder out) {
        }
    };

    /**
     * Strings, primitive wrappers and classes can't change, so they are their own copy.
     */
    private static boolean isValue(Object o) {
        return o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Character || o instanceof Class;
    }

    /**
     * @return the copy made for oldInstance, oldInstance itself for null and unchangeable values,
     * null if none was made yet.
     */
    public Object get(Object oldInstance) {
        if (oldInstance == null || isValue(oldInstance)) {
            return oldInstance;
        }
        return bindings.get(oldInstance);
    }

    /**
     * Forgets the copy made for oldInstance.
     *
     * @return the copy forgotten, or null.
     */
    public Object remove(Object oldInstance) {
        return bindings.remove(oldInstance);
    }

    /**
     * Runs the expression again on the copies of its target and arguments (written first when
     * they have none), and keeps the result as the copy of the expression's value. A failure goes
     * to the default exception listener of Statement.
     */
    public void writeExpression(Expression oldExp) {
        try {
            Object oldValue = oldExp.getValue();
            if (get(oldValue) != null) {
                return;
            }
            Object[] oldArgs = oldExp.getArguments();
            Object[] newArgs = new Object[oldArgs.length];
            for (int i = 0; i < oldArgs.length; i++) {
                newArgs[i] = copyOf(oldArgs[i]);
            }
            Expression newExp = new Expression(copyOf(oldExp.getTarget()), oldExp.getMethodName(), newArgs);
            bindings.put(oldValue, newExp.getValue());
        } catch (Exception e) {
            Statement.defaultExceptionListener.exceptionThrown(e);
        }
    }

    private Object copyOf(Object oldInstance) {
        Object copy = get(oldInstance);
        if (copy == null && oldInstance != null) {
            getPersistenceDelegate(oldInstance.getClass()).writeObject(oldInstance, this);
            copy = get(oldInstance);
        }
        return copy;
    }

    /**
     * @return the delegate of type: one that does nothing for null, one that makes a new
     * instance of the same length for an array, one that calls the public no-argument constructor
     * for any other type.
     */
    public PersistenceDelegate getPersistenceDelegate(Class<?> type) {
        if (type == null) {
            return NULL_DELEGATE;
        }
        synchronized (delegates) {
            PersistenceDelegate delegate = delegates.get(type);
            if (delegate == null) {
                delegate = type.isArray() ? new ArrayDelegate() : new DefaultDelegate();
                delegates.put(type, delegate);
            }
            return delegate;
        }
    }

    private static class DefaultDelegate extends PersistenceDelegate {
        @Override
        protected Expression instantiate(Object oldInstance, Encoder out) {
            return new Expression(oldInstance, oldInstance.getClass(), "new", new Object[0]);
        }
    }

    private static class ArrayDelegate extends PersistenceDelegate {
        @Override
        protected Expression instantiate(Object oldInstance, Encoder out) {
            return new Expression(oldInstance, Array.class, "newInstance",
                new Object[] { oldInstance.getClass().getComponentType(), Integer.valueOf(Array.getLength(oldInstance)) });
        }
    }
}
