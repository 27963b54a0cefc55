package axs.beans;

import java.util.HashMap;

/**
 * Keys match by reference, not equals. Only put, get and remove wrap keys; keySet and other
 * inherited methods see the wrappers.
 */
class IdentityHashtable extends HashMap {
	private static final long serialVersionUID = 3858297941535501456L;

	public Object put(Object key, Object value) {
        return super.put(new InstanceWrapper(key), value);
    }

	public Object get(Object key) {
		return super.get(new InstanceWrapper(key));
	}

	public Object remove(Object key) {
		return super.remove(new InstanceWrapper(key));
	}

	private class InstanceWrapper {
		public Object object;

		public InstanceWrapper(Object object) {
			this.object = object;
		}

		public boolean equals(Object o) {
			// The exact-class check keeps plain objects from ever matching a wrapper.
			return (o != null) && (o.getClass() == InstanceWrapper.class) && (this.object == ((InstanceWrapper)o).object);
		}

		public int hashCode() {
			return System.identityHashCode(object);
		}
	}
}
