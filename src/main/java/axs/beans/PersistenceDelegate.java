package axs.beans;

public abstract class PersistenceDelegate {
    /**
     * Produces an expression whose value may be used as
     * the initialization of <code>oldInstance</code> in the output stream.
     *
     * @param oldInstance The object that is to be instantiated.
     * @param out The stream to which the expression will be written.
     *
     * @return An expression creating <code>oldInstance</code>.
     *
     * @see Expression
     * @see #mutatesTo
     */
    protected abstract Expression instantiate(Object oldInstance, Encoder out);

    /**
     * Returns true if <code>object</code> is non-null and of exactly the same class
     * as <code>instance</code>, so that it can be initialized rather than re-instantiated.
     *
     * @param instance The candidate object.
     * @param object The object already present in the output stream.
     * @return True if <code>object</code> can be mutated into <code>instance</code>.
     *
     * @see #instantiate
     */
    protected boolean mutatesTo(Object instance, Object object) {
	// The classes must match exactly; a subclass instance is re-instantiated. instance must not be
	// null.
	return object != null && instance.getClass() == object.getClass();
    }

    /* Writes oldInstance to the output stream <code>out</code>.
     * If the instance already in the stream cannot be mutated into oldInstance,
     * it is removed and a new instantiating expression is written;
     * otherwise it is initialized from oldInstance.
     *
     * @see #mutatesTo
     * @see #instantiate
     */
    public void writeObject(Object oldInstance, Encoder out) {
	Object newInstance = out.get(oldInstance);
	// A missing or differently-classed entry is removed before the instantiating expression is
	// written.
	if (!mutatesTo(oldInstance, newInstance)) {
	    out.remove(oldInstance);
	    out.writeExpression(instantiate(oldInstance, out));
	}
	else {
	    initialize(oldInstance.getClass(),
		       oldInstance,
		       newInstance,
		       out);
	}
    }

    /**
     * Initializes newInstance from oldInstance by delegating to the persistence
     * delegates of the superclass and, for classes, of each implemented interface.
     *
     * @param type         The type of the instances.
     * @param oldInstance  The instance that is to be reinitialized
     * @param newInstance  The instance in the output stream which is to be reinitialized.
     * @param out          The stream to which any initialization statements should be written.
     * @see #mutatesTo
     */
    protected void initialize(Class<?> type, Object oldInstance, Object newInstance, Encoder out) {
	// getSuperclass is null for Object and for interfaces. The encoder's delegate for null must
	// therefore end this recursion.
	Class<?> superType = type.getSuperclass();
	PersistenceDelegate info = out.getPersistenceDelegate(superType);
	info.initialize(superType, oldInstance, newInstance, out);
	// Interfaces are visited only from a class, so each interface's delegate runs once per
	// implementing class in the chain.
	if (!type.isInterface()) {
	    for(Class<?> iface: type.getInterfaces()) {
		info = out.getPersistenceDelegate(iface);
		info.initialize(iface, oldInstance, newInstance, out);
	    }
	}
    }
}
