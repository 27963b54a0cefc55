/*
 * A no-op properties object that orDefault puts in place of a missing one, so callers need no null
 * checks. Every getter returns the caller's default, and every put does nothing. contains reports
 * true for any key, yet nothing is stored.
 */
package axs.util.properties;

import axs.util.StringUtils;
import axs.util.file.MethodUtils;

public class DefaultProperties implements IObfuscatedRemovableProperties {
	@Override public boolean contains(final String key) { return true; }
	@Override public int get(String key, int dflt) { return dflt; }
	@Override public double get(String key, double dflt) { return dflt; }
	@Override public boolean get(String key, boolean dflt) { return dflt; }
	@Override public String get(String key, String dflt) { return dflt; }
	@Override public void put(String key, boolean value) { }
	@Override public long get(String key, long dflt) { return dflt; }
	@Override public void put(String key, int value) { }
	@Override public void put(String key, String value) { }
	@Override public void put(String key, long value) { }
	@Override public void put(String key, double value) { }
	/**
	 * max hands back the given value, and constraint below always returns min, whatever the value.
	 */
	@Override public int max(String key, int value) { return value; }
	@Override public int constraint(String key, int value, int min, int max) {
		return min;
	}
	@Override public long lastModified() { return 0; }
	public void put(String key, boolean value, boolean verbose) { }
	public void put(String key, int value, boolean verbose) { }
	public void put(String key, String value, boolean verbose) { }
	@Override public boolean removeKey(String key) { return false; }
	@Override public String getObfuscated(String key, String defaultValue) { return defaultValue; }
	@Override public int getObfuscated(String key, int defaultValue) { return defaultValue; }
	@Override public void putObfuscated(String key, String value) { }
	@Override public void putObfuscated(String key, int value) { }
	@Override public boolean containsObfuscated(String key) { return true; }
	@Override public Object remove(Object key) { return null; }
	public static IObfuscatedProperties orDefault(IObfuscatedProperties p) {
		return p == null ? new DefaultProperties() : p;
	}
	public static IObfuscatedRemovableProperties orDefault(IObfuscatedRemovableProperties p) {
		return p == null ? new DefaultProperties() : p;
	}
	public static IObfuscatedProperties orDefault(IPropertiesGetter pg) {
		// A null getter, or one whose props() returns null, both end up with a new
		// DefaultProperties.
		return orDefault(pg == null ? null : pg.props());
	}
	/**
	 * Calls a "size" method on the object by reflection and returns its text. If that fails, the
	 * exception's own text is returned instead of being thrown.
	 */
	public static String sizeOf(Object o) {
		try {
			return StringUtils.toString(MethodUtils.invoke(o, "size"));
		} catch (Throwable th) {
			return th.toString();
		}
	}
}
