/*
 * Keeps a key-to-owner table of named locks, guarded by synchronising on the map itself. lock
 * claims a free key or confirms a hold by the same owner, and release frees a key only for its
 * owner. isHeld and isLocked answer from a given owner's point of view. A null key or owner makes
 * these four methods return false.
 */
package axs.utilities.synchro;

import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.TreeMap;

public class Lock {
	// -------------------------------------------------------------------------
	// Object
	// -------------------------------------------------------------------------
	private final TreeMap map;

	public Lock() {
		this(null);
	}

	public Lock(final TreeMap map) {
		super();
		// A subclass may supply its own map, such as a bounded one; null gives a plain TreeMap.
		this.map=(map==null ? new TreeMap() : map);
	}

	public boolean lock(final String key, final String who) {
		if(key==null || who==null) return false; // Safety
		synchronized (map) {
			final String val=(String)map.get(key);
			if(val==null) {
				map.put(key, who);
				return true;
			}
			// A second lock by the holder succeeds without change, while another owner gets false.
			// For example, lock("door","A") is true, lock("door","B") is false, and
			// lock("door","A") is true again.
			return who.equals(val);
		} // synchronized
	}

	public boolean release(final String key, final String who) {
		if(key==null || who==null) return false; // Safety
		synchronized (map) {
			final String val=(String)map.get(key);
			if(val==null) return false;
			if(who.equals(val)) {
				map.remove(key);
				return true;
			} else {
				// A key held by someone else stays locked.
				return false;
			}
		} // synchronized
	}

	public boolean isHeld(final String key, final String who) {
		if(key==null || who==null) return false; // Safety
		synchronized (map) {
			final String val=(String)map.get(key);
			return (val==null ? false : who.equals(val));
		} // synchronized
	}

	public boolean isLocked(final String key, final String who) {
		if(key==null || who==null) return false; // Safety
		synchronized (map) {
			final String val=(String)map.get(key);
			// True only when the key is held by a different owner.
			return (val==null ? false : !who.equals(val));
		} // synchronized
	}

	public int size() {
		synchronized (map) {
			return map.size();
		} // synchronized
	}

	@Override
	public String toString() {
		return toString(false);
	}

	public String toString(final boolean keysOnly) {
		synchronized (map) {
			return TextUtils.getName(this)+
				   (keysOnly ? "{" + MapUtils.toString(map.keySet())+"}"
					         : MapUtils.toString(map));
		} // synchronized
	}

}
