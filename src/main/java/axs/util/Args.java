/*
 * Turns command-line arguments of the form -key:value into a Properties object and answers typed
 * lookups against it, while passing debugging calls on to the wrapped Debugger. The constructor
 * hands the raw array to StringArrayBackend, whose load rewrites each argument as a key=value line
 * and feeds that text to the property loader. Every lookup strips the dashes and colons from the
 * requested name first, so "-port:" and "port" find the same entry. AllProperties remembers each
 * key read through its get, so all() can print the parameters that were actually consulted.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.collection.MapUtils;
import axs.util.properties.Properties;
import axs.util.properties.PropertyBackend;
import axs.util.properties.PropertyMap;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converte gli argomenti con la sintassi -key:value in hashtable. Reindirizza il
 * proxy debugger verso i property. Usa i caratteri - e : per contornare le chiavi.
 */
public class Args extends ProxyDebugger
{
	private final	AllProperties	props;

	public Args (final Debugger d, final String[] args)
	{
		super(d);
		// Arguments are parsed once here; later changes to the array are not seen.
		props	= toProps(d, args);
	}

	public final int get (final String id, final int defaultVal)
	{
		// The default goes through as text and is parsed back; a stored value that is not an
		// integer makes Integer.valueOf throw NumberFormatException.
		return Integer.valueOf(get(id, Integer.toString(defaultVal))).intValue();
	}

	public final boolean get (final String id, final boolean defaultVal)
	{
		// Boolean.valueOf gives false for any text other than "true" in any case, so a mistyped
		// value reads as false.
		return Boolean.valueOf(get(id, Boolean.toString(defaultVal))).booleanValue();

	}

	public final String get (final String id, final String defaultVal)
	{
		return props().get(key(id), defaultVal);
	}

	public final String get (String id)
	{
		id = key(id);

		// Tells a key that is absent (null) apart from one that is present: a present key is read
		// with an empty-string default.
		if (props().containsKey(id))
		{
			return get(id, "");
		}
		else
		{
			return null;
		}
	}

	public Enumeration<String> keys ()
	{
		return keys(props().propertyNames());
	}

	public static String toPar (final String s)
	{
		return "-" + s + ":";
	}

	public static Enumeration<String> keys (final Enumeration e)
	{
		// Names come out sorted and wrapped back into switch form, e.g. "port" becomes "-port:".
		Enumeration sorter	= MapUtils.sort(e);

		return new Enumeration<String>()
		{
			@Override
			public boolean hasMoreElements ()
			{
				return sorter.hasMoreElements();
			}

			@Override
			public String nextElement ()
			{
				return toPar(sorter.nextElement().toString());
			}
		};
	}

	protected final Properties props ()
	{
		return props;
	}

	protected String key (final String key)
	{
		return toKey(key);
	}

	public static String toKey (final String key)
	{
		if (TextUtils.isEmpty(key))
		{
			return key;
		}
		else
		{
			// Trims, then strips every leading dash and trailing colon, e.g. " --port:: " becomes
			// "port"; null or empty input is returned unchanged.
			String ret	= key.trim();

			while ((ret.length() > 0) && (ret.charAt(0) == '-')) ret = ret.substring(1);
			while ((ret.length() > 0) && (ret.charAt(ret.length() - 1) == ':')) ret = ret.substring(0, ret.length() - 1);

			return ret;
		}
	}

	public static String toString (Debugger d, String[] args)
	{
		StringBuffer	sb	= new StringBuffer(args.length * 100);

		for (String arg : args)
		{
			try
			{
				Tokenizer	st	= new Tokenizer(arg, "-:");
				String		key	= st.nextToken();

				try
				{
					if (st.hasMoreTokens())
					{
						// Takes the rest of the argument from the tokenizer's position and drops
						// its first character; an argument with no further token adds no line, so
						// a bare "-flag" is not stored.
						String value = st.subStringToEnd().substring(1);

						sb.append(key);
						sb.append('=');
						sb.append(value);
						sb.append(TextUtils.getCRLF());
					}
				}
				catch (Throwable e)
				{
					// A failing argument is only logged, and the loop goes on with the next one.
					ProxyDebugger.instance(d).error("Failed on key '" + key + "': " + e);
				}
			}
			catch (Throwable e)
			{
				ProxyDebugger.instance(d).error(e);
			}
		}

		return sb.toString();
	}

	public static AllProperties toProps (Debugger d, String[] args)
	{
		StringArrayBackend	sab	= new StringArrayBackend(d, args);

		return new AllProperties(sab, "Args");
	}

	public static void header (Debugger b, String name, String ver, Args args)
	{
		header(b, name, ver, args, System.currentTimeMillis());
	}

	public static void header (Debugger b, String name, String ver, Args args, long now)
	{
		b.debug("#------------------------------------------");
		if (!TextUtils.isEmpty(name)) b.debug("# " + name);
		if (!TextUtils.isEmpty(ver)) b.debug("# ver. " + ver);
		b.debug("#");
		b.debug("# Parameters : ");

		Enumeration	e	= args.keys();

		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();

			// The key is already in "-name:" form; get strips it again, so the lookup succeeds.
			b.debug("! " + key + args.get(key));
		}

		b.debug("#");
		b.debug("# Started at: " + TextUtils.getPreciseTime(now));
		b.debug("#------------------------------------------");
	}

	public static void all (Debugger b, String name, String ver, Args args)
	{
		b.debug("#------------------------------------------");
		if (!TextUtils.isEmpty(name)) b.debug("# " + name);
		if (!TextUtils.isEmpty(ver)) b.debug("# " + ver);
		b.debug("#");
		b.debug("# Parameters : ");

		AllProperties a = args.props;

		for (Enumeration e = a.allKeys(); e.hasMoreElements();)
		{
			String	key	= (String) e.nextElement();

			// Lists only keys read through AllProperties.get, each with the value it returned,
			// including defaults.
			b.debug("! " + toPar(key) + a.fromKey(key));
		}

		b.debug("#");
		b.debug("# Started at: " + TextUtils.getPreciseNow());
		b.debug("#------------------------------------------");
	}

	public static class StringArrayBackend extends ProxyDebugger implements PropertyBackend
	{
		private final String[]	args;

		public StringArrayBackend (Debugger d, String[] args)
		{
			super(d);

			this.args	= args;
		}

		@Override
		public String getName ()
		{
			return TextUtils.getName(this);
		}

		@Override
		public long lastModified ()
		{
			// Returns 0 and keeps no store, since the array is the only source and cannot be
			// written back.
			return 0;
		}

		@Override
		public void store (PropertyMap p)
		{
		}

		@Override
		public void load (PropertyMap p)
		{
			try
			{
				// getBytes uses the platform default charset, so non-ASCII values depend on that
				// encoding.
				p.load(new ByteArrayInputStream(Args.toString(this, args).getBytes()));
			}
			catch (Throwable t)
			{
				error(t);
			}
		}
		
		@Override
		public boolean isValueEscaped ()
		{
			return false;
		}
	}

	private static class AllProperties extends Properties
	{
		private static final long	serialVersionUID	= 1L;
		private final Map<String, String>	all	= new TreeMap<String, String>();

		AllProperties (PropertyBackend b, String name)
		{
			super(b, false, name, false, true, false, true);
		}

		@Override
		public synchronized String get (String key, String def, boolean createIfNotFound)
		{
			String	ret	= super.get(key, def, createIfNotFound);

			// Records the key even when the default was returned, which is how all() shows
			// defaulted parameters.
			this.all.put(key, ret);

			return ret;
		}

		public Enumeration<String> allKeys ()
		{
			return Collections.enumeration(all.keySet());
		}

		public String fromKey (String key)
		{
			return all.get(key);
		}
	}
}
