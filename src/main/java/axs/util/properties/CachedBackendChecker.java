/*
 * Wraps another backend and remembers its lastModified value for up to one second, so frequent
 * checks do not hit the backend each time.
 */
package axs.util.properties;

import axs.util.MathUtils;

public class CachedBackendChecker implements PropertyBackend {
	private long dateTime = 0;
	private long modified = 0;
	private long lastCheck = 0;
	private long cacheTime = 1000;/*1sec*/
	private final PropertyBackend instance;
	private final Object lock;
	public CachedBackendChecker(PropertyBackend backend) {
		instance = backend;
		// Uses the backend's own lock when it offers one, so this wrapper and the file backend
		// serialize on the same monitor.
		lock = instance instanceof LockablePropertyBackend
			? ((LockablePropertyBackend)instance).lock()
			: instance;
	}
	public boolean isModified() {
		// dateTime is the timestamp seen at the last store or load. Until the one-second cache
		// runs out, a change made by someone else is not yet reported.
		return getDateTime() != lastModified();
	}
	@Override public String getName() { return instance.getName(); }
	@Override public long lastModified() {
		synchronized (lock) {
			final long now = System.currentTimeMillis();
			// abs makes a clock step backwards also refresh the cache. Example: checks at 1000 and
			// 1800 ms reuse the value; a check at 2100 ms asks the backend again.
			if (MathUtils.abs(now - lastCheck) > cacheTime) {
				lastCheck = now;
				modified = instance.lastModified();
			}
			return modified;
		}
	}
	@Override public void store(PropertyMap map) {
		synchronized (lock) {
			instance.store(map);
			// Both remembered times are set to the backend's time after writing, so isModified is
			// false right after a store or load.
			dateTime = modified = instance.lastModified();
		}
	}
	@Override public void load(PropertyMap map) {
		synchronized (lock) {
			instance.load(map);
			dateTime = modified = instance.lastModified();
		}
	}
	private long getDateTime() { return dateTime; }
	@Override public boolean isValueEscaped() { return instance.isValueEscaped(); }
}
