/*
 * Keeps string settings in a map and writes them to a storage backend after each effective change,
 * with typed reads that parse stored text and can record a missing key's default. The constructor
 * picks the backend, wraps it in CachedBackendChecker and loads from it before any read. Writes
 * flow put, then putMap, then save; save counts every change but stores only while saving is
 * enabled. Subclasses cache an instance in a static field and pass it to getInstance, which reuses
 * it until checkInstance reports a forced or external reload.
 */
package axs.util.properties;

import axs.util.ArrayUtils;
import axs.util.PropertyObfuscator;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.exception.Trace;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

public class Properties extends PropertyMap implements IObfuscatedRemovableProperties
{
	private static final long serialVersionUID = 9046104201051730003L;

	/**
	 * Set with the system property axs.properties.debug; when true, debug messages go to standard
	 * output.
	 */
	private static final boolean DEBUG = TextUtils.getBoolean(System.getProperty("axs.properties.debug", "false"));

	/**
	 * Default for the constructors that take no saveDefaults argument; when true, reading a
	 * missing key stores the given default and saves.
	 */
	private static final boolean SAVE_DEFAULTS =
		TextUtils.getBoolean(System.getProperty("axs.properties.save.defaults", "true"));

	/**
	 * Always false, so each getProperty call below falls back to the caller's default rather than
	 * to the key.
	 */
	private static final boolean USE_GIVEN_KEY = false;

	private static final String LOG_BACKEND_PROPERTY = "xatlas.properties.traceSqlBackend";

	private static final String EXIT_ON_ALT_BACKEND_FAILURE = "xatlas.properties.exitOnAltBackendFailure";

	/**
	 * Guards alternativeBackend, both where it is set and where constructors read it to build a
	 * backend.
	 */
	private static final Object abLock = new Object();

	private static Class<?> alternativeBackend = null;

	/**
	 * Taken as checkExternalModify by the constructors that don't receive it, so a change affects
	 * only instances built afterwards.
	 */
	private static boolean CHECK_EXTERNAL_MODIFIES = true;

	private final boolean saveDefaults, trim;

	private final CachedBackendChecker backend;

	private final boolean checkExternalModify;

	private boolean disableSave = false;

	/**
	 * totalModifies grows on every save call, including suppressed ones; tempModifies snapshots it
	 * when saving is disabled so a later re-enable can tell whether anything changed.
	 */
	private long tempModifies, totalModifies;

	private final String internalName;

	private boolean forceReload = false;

	public Properties()
	{
		this(null, false, false);
	}

	public Properties(String internalName)
	{
		this(internalName, SAVE_DEFAULTS, false);
	}

	public Properties(PropertyBackend backend, String internalName)
	{
		this(backend, false, internalName, CHECK_EXTERNAL_MODIFIES, SAVE_DEFAULTS, false, false);
	}

	public Properties(String internalName, boolean saveDefaults)
	{
		this(false, internalName, CHECK_EXTERNAL_MODIFIES, saveDefaults, false, false);
	}

	public Properties(String internalName, boolean saveDefaults, boolean escapeBlanks)
	{
		this(false, internalName, CHECK_EXTERNAL_MODIFIES, saveDefaults, escapeBlanks, false);
	}

	public Properties(String internalName, boolean saveDefaults, boolean escapeBlanks, boolean trim)
	{
		this(false, internalName, CHECK_EXTERNAL_MODIFIES, saveDefaults, escapeBlanks, trim);
	}

	private Properties(boolean disableSave, String internalName, boolean checkExternalModify, boolean saveDefaults,
		boolean escapeBlanks, boolean trim)
	{
		this(null, disableSave, internalName, checkExternalModify, saveDefaults, escapeBlanks, trim);
	}

	public Properties(PropertyBackend backend, boolean disableSave, String internalName, boolean checkExternalModify,
		boolean saveDefaults, boolean escapeBlanks, boolean trim)
	{
		super(escapeBlanks);
		this.saveDefaults = saveDefaults;
		this.internalName = internalName;
		// The trim flag can be overridden per class with the system property "<name>.trim", where
		// the name comes from TextUtils.getName(this).
		this.trim = boolValue(System.getProperty(TextUtils.getName(this) + ".trim", Boolean.toString(trim)));
		CachedBackendChecker be;
		try
		{
			be = new CachedBackendChecker(backend != null ? backend : getBackEnd(internalName));
		} catch (Throwable th)
		{
			be = null;
			th.printStackTrace();
		}
		this.backend = be;
		// Loading precedes setDisableSave, which starts out false, so enabling disable here
		// snapshots the counters after the load.
		reload();
		setDisableSave(disableSave);
		this.checkExternalModify = checkExternalModify;
	}

	protected static Properties getInstance(Properties inst, String clazzName)
	{
		inst = checkInstance(inst);
		if (inst == null) try
		{
			inst = (Properties) ClassUtils.newInstance(clazzName);
			inst.debug("NEW INSTANCE BY NAME: " + clazzName);
			synchronized (COUNTER)
			{
				Integer i = COUNTER.get(clazzName);
				if (i == null) i = new Integer(0);
				COUNTER.put(clazzName, new Integer(i.intValue() + 1));
			}
		} catch (Throwable th)
		{
			th.printStackTrace();
			inst = null;
		}
		return inst;
	}

	protected static Properties getInstance(Properties inst, Class<?>[] parTypes, Object[] par)
	{
		inst = checkInstance(inst);
		if (inst == null) try
		{
			inst =
				Properties.class.getDeclaredConstructor(parTypes).newInstance(par);
			String key = Properties.class.getName() + ArrayUtils.toString(par, false, false, 10, "(", ",", ")");
			inst.debug("NEW INSTANCE BY PARS: " + key);
			synchronized (COUNTER)
			{
				Integer i = COUNTER.get(key);
				if (i == null) i = new Integer(0);
				COUNTER.put(key, new Integer(i.intValue() + 1));
			}
		} catch (Throwable th)
		{
			th.printStackTrace();
			inst = null;
		}
		return inst;
	}

	public void forceReload()
	{
		forceReload = true;
	}

	protected static Properties checkInstance(Properties inst)
	{
		if (inst == null) return null;
		synchronized (inst)
		{
			if (inst.forceReload)
			{
				inst.forceReload = false;
				return null;
			}
			if (!inst.isCheckExternalModify()) return inst;
			return !inst.isModified() ? inst : null;
		}
	}

	private boolean isModified()
	{
		// A failing backend counts as unmodified, so the cached instance stays in use.
		try
		{
			return getBackend().isModified();
		} catch (Throwable th)
		{
		}
		return false;
	}

	public static boolean setAlternativeBackend(Class<?> clazz, boolean checkExternalModifies)
	{
		synchronized (abLock)
		{
			if (Boolean.getBoolean(LOG_BACKEND_PROPERTY))
				System.out.println("PROPERTIES TRACE: setting alternative backend -> "
					+ (clazz == null ? "null" : clazz.getName()));
			CHECK_EXTERNAL_MODIFIES = checkExternalModifies;
			if (clazz == null || !PropertyBackend.class.isAssignableFrom(clazz))
				return false;
			alternativeBackend = clazz;
			return true;
		}
	}

	/**
	 * Null or empty text gives 0; other text is trimmed and parsed, and malformed text throws
	 * NumberFormatException, which the typed get methods catch.
	 */
	public static double doubleValue(String v)
	{
		return TextUtils.isEmpty(v) ? 0 : Double.valueOf(v.trim()).doubleValue();
	}

	public static boolean boolValue(String v)
	{
		return TextUtils.getBoolean(v);
	}

	public static int intValue(String v)
	{
		return TextUtils.isEmpty(v) ? 0 : Integer.parseInt(v.trim());
	}

	public static long longValue(String v)
	{
		return TextUtils.isEmpty(v) ? 0 : Long.parseLong(v.trim());
	}

	public static void putAll(IProperties props, Map<?, ?> map, boolean blankOk)
	{
		if (map != null) for (Map.Entry<?, ?> e : map.entrySet())
		{
			if (e == null || !blankOk && e.getValue() == null) continue;
			props.put(toString(e.getKey()), toString(e.getValue()));
		}
	}

	public synchronized void clearAndSave()
	{
		if (size() > 0)
		{
			super.clear();
			save();
		}
	}

	public synchronized void loadAndSave(InputStream inStream) throws IOException
	{
		super.load(inStream);
		save();
	}

	public String getBackendName()
	{
		String name;
		try
		{
			name = getBackend().getName();
		} catch (Throwable th)
		{
			name = internalName;
		}
		return name;
	}

	public String toString()
	{
		return getBackendName();
	}

	/**
	 * Reads name with value as its default, which may be stored, and returns the larger of the
	 * two.
	 */
	public int max(String name, int value)
	{
		return Math.max(value, get(name, value));
	}

	public int constraint(String name, int step, int min, int max)
	{
		int val = get(name, min);
		if (val < step) val = step;
		else if (val > max) val = max;
		return val;
	}

	public synchronized Object remove(Object key)
	{
		// Saves only when an entry was actually removed.
		Object o = super.remove(key);
		if (o != null) save();
		return o;
	}

	public synchronized boolean removeKey(String name)
	{
		remove(name);
		return true;
	}

	public synchronized boolean contains(String name)
	{
		return containsKey(name);
	}

	public synchronized String get(String keys[], String def)
	{
		if (keys != null && keys.length > 0) for (int i = 0; i < keys.length; i++)
			if (contains(keys[i])) return get(keys[i], def);
		return def;
	}

	public synchronized double get(String key, double def)
	{
		try
		{
			String defaultValue = null;
			// A missing key returns def and, with saveDefaults, stores its text form and saves; a
			// present key that fails to parse also returns def, through the catch.
			if (!containsKey(key))
			{
				if (saveDefaults) putMap(key, defaultValue = "" + def);
				return def;
			}
			defaultValue = Double.toString(def);
			return doubleValue(getProperty(key, USE_GIVEN_KEY ? key : defaultValue));
		} catch (Throwable th)
		{
		}
		return def;
	}

	public synchronized boolean get(String key, boolean def)
	{
		try
		{
			String defaultValue = null;
			if (!containsKey(key))
			{
				if (saveDefaults) putMap(key, defaultValue = "" + def);
				return def;
			}
			defaultValue = Boolean.toString(def);
			return boolValue(getProperty(key, USE_GIVEN_KEY ? key : defaultValue));
		} catch (Throwable th)
		{
		}
		return def;
	}

	public synchronized int get(String key, int def)
	{
		try
		{
			String defaultValue = null;
			if (!containsKey(key))
			{
				if (saveDefaults) putMap(key, defaultValue = "" + def);
				return def;
			}
			defaultValue = Integer.toString(def);
			return intValue(getProperty(key, USE_GIVEN_KEY ? key : defaultValue));
		} catch (Throwable th)
		{
		}
		return def;
	}

	public synchronized long get(String key, long def)
	{
		try
		{
			String defaultValue = null;
			if (!containsKey(key))
			{
				if (saveDefaults) putMap(key, defaultValue = "" + def);
				return def;
			}
			defaultValue = Long.toString(def);
			return longValue(getProperty(key, USE_GIVEN_KEY ? key : defaultValue));
		} catch (Throwable th)
		{
		}
		return def;
	}

	public synchronized String get(String key, String def)
	{
		return get(key, def, false);
	}

	private String toProtected(String name)
	{
		return name + ".protected";
	}

	public synchronized boolean containsObfuscated(String name)
	{
		return containsKey(name) || containsKey(toProtected(name));
	}

	public synchronized String getObfuscated(String name, String defaultValue)
	{
		String value;
		try
		{
			if (!containsKey(name))
			{
				return PropertyObfuscator.toPlain(get(toProtected(name),
					PropertyObfuscator.toObfuscated(defaultValue)));
			}
			value = get(name, defaultValue);
			putObfuscated(name, value);
		} catch (Throwable th)
		{
			value = defaultValue;
		}
		return value;
	}

	public synchronized void putObfuscated(String name, String value)
	{
		if (containsKey(name)) remove(name);
		put(toProtected(name), PropertyObfuscator.toObfuscated(value));
	}

	public synchronized void putObfuscated(String name, int value)
	{
		putObfuscated(name, Integer.toString(value));
	}

	public synchronized int getObfuscated(String name, int defaultValue)
	{
		int value;
		try
		{
			value = intValue(getObfuscated(name, Integer.toString(defaultValue)));
		} catch (Throwable th)
		{
			value = defaultValue;
		}
		return value;
	}

	/**
	 * forceSave stores def for a missing key even when saveDefaults is off. A present value is
	 * trimmed when trim is set; a null lookup returns null rather than def.
	 */
	public synchronized String get(String key, String def, boolean forceSave)
	{
		String defaultValue;
		try
		{
			if (!containsKey(key))
			{
				if (forceSave || saveDefaults) putMap(key, defaultValue = def);
				else defaultValue = def;
			} else
			{
				defaultValue = getProperty(key, USE_GIVEN_KEY ? key : def);
				if (defaultValue == null) return null;
				if (trim) defaultValue = defaultValue.trim();
			}
		} catch (Throwable th)
		{
			defaultValue = def;
		}
		return defaultValue;
	}

	public synchronized long lastModified()
	{
		try
		{
			return getBackend().lastModified();
		} catch (Throwable th)
		{
		}
		return 0L;
	}

	/**
	 * Maps a class name, or a class name plus arguments, to the number of instances built through
	 * getInstance.
	 */
	private static final Map<String, Integer> COUNTER = new TreeMap<String, Integer>();

	public static void listCounter(PrintWriter out)
	{
		synchronized (COUNTER)
		{
			out.println(TextUtils.addReturn(COUNTER.toString()));
		}
	}

	public synchronized void list(PrintWriter out)
	{
		super.list(out, "-- listing " + getBackendName() + " --");
	}
	
	public synchronized void list(PrintStream out)
	{
		super.list(out, "-- listing " + getBackendName() + " --");
	}

	public String getReport()
	{	
		return "[" + getBackendName() + ",{" + getList() + "},lastModify=" + TextUtils.getPreciseTime(lastModified()) + "]";
	}

	public synchronized String getList()
	{
		return super.getList();
	}

	public synchronized String getCompleteList()
	{
		return super.getCompleteList();
	}

	public void put(String name, double value)
	{
		put(name, "" + value);
	}

	public void put(String name, boolean value)
	{
		put(name, "" + value);
	}

	public void put(String name, int value)
	{
		put(name, "" + value);
	}

	public void put(String name, long value)
	{
		put(name, "" + value);
	}

	/**
	 * Final so every typed put funnels through putMap and its save logic.
	 */
	public final void put(String name, String value)
	{
		putMap(name, value);
	}

	private final synchronized void putMap(String name, String value)
	{
		String elem = getProperty(name);
		if (elem == null || !elem.equals(value))
		{
			setProperty(name, value);
			save();
		}
	}

	public synchronized void setDisableSave(boolean disableSave)
	{
		if (disableSave != isDisableSave())
		{
			this.disableSave = disableSave;
			if (isDisableSave()) tempModifies = totalModifies;
			else if (tempModifies != totalModifies)
			{
				save();
				debug("NEW PROPERTIES SAVED.");
			} else debug("NO NEW PROPERTY.");
		}
	}

	private void debug(String msg)
	{
		if (DEBUG) System.out.println("*---> " + this + ": " + msg);
	}

	private boolean isDisableSave()
	{
		return disableSave;
	}

	public boolean isCheckExternalModify()
	{
		return checkExternalModify;
	}

	private void reload()
	{
		try
		{
			getBackend().load(this);
		} catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	/**
	 * Counts the change even while saving is disabled, which is how setDisableSave detects pending
	 * changes; store failures are printed, never thrown.
	 */
	private void save()
	{
		try
		{
			totalModifies++;
			if (!isDisableSave()) getBackend().store(this);
		} catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	protected final boolean isBackendValueEscaped()
	{
		// CachedBackendChecker is used as a PropertyBackend here; no backend means false.
		PropertyBackend be = getBackend();
		return be == null ? false : be.isValueEscaped();
	}

	private CachedBackendChecker getBackend()
	{
		return backend;
	}

	private PropertyBackend getBackEnd(String internalName)
	{
		synchronized (abLock)
		{
			if (alternativeBackend == null)
			{
				if (Boolean.getBoolean(EXIT_ON_ALT_BACKEND_FAILURE))
				{
					System.err.println("PROPERTIES TRACE: WRONG INIT START SEQUENCE FOR"
						+ " ALTERNATIVE BACKEND; called from:");
					System.err.println(Thread.currentThread());
					StackTraceElement[] ste = new Trace().getStackTrace();
					for (int i = 0; i < ste.length; i++)
						System.err.println("\t" + ste[i]);
					System.err.println("---");
					System.exit(-1);
				}
				if (Boolean.getBoolean(LOG_BACKEND_PROPERTY))
				{
					System.out.println("PROPERTIES TRACE: no alternative backend found "
						+ "for " + internalName + ": using file backend; called from:");
					StackTraceElement[] ste = new Trace().getStackTrace();
					for (int i = 0; i < ste.length; i++)
						System.out.println("\t" + ste[i]);
					System.out.println("---");
				}
				return newPropertyBackend(internalName);
			}
			try
			{
				// The alternative class is reloaded by name and must have a public constructor
				// taking one String, the internalName.
				return (PropertyBackend) ClassUtils.forName(alternativeBackend.getName()).getConstructor(
					new Class[] { String.class }).newInstance(new Object[] { internalName });
			} catch (Throwable th)
			{
				th.printStackTrace();
				// On failure, exits with status -2 when the exit property is set; otherwise falls
				// back to the file or dummy backend.
				if (Boolean.getBoolean(EXIT_ON_ALT_BACKEND_FAILURE)) System.exit(-2);
				return newPropertyBackend(internalName);
			}
		}
	}

	private PropertyBackend newPropertyBackend(String internalName)
	{
		PropertyBackend be;
		// A null or empty name gives a DummyPropertyBackend. Otherwise ".properties" is appended
		// when absent, so "ntp" becomes "ntp.properties" while "ntp.properties" stays unchanged.
		if (internalName == null || internalName.length() <= 0) be = new DummyPropertyBackend();
		else
		{
			if (!internalName.endsWith(".properties")) internalName += ".properties";
			be = new BackuppedFilePropertyBackend(internalName);
		}
		return be;
	}
}
