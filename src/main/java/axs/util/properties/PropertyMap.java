package axs.util.properties;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * String map in the properties file format. Loading is the JDK's; storing writes the entries
 * sorted by key and without a date line, so the same content always gives the same bytes.
 * With escapeBlanks every blank of a value is escaped, not only a leading one.
 */
public class PropertyMap extends java.util.Properties
{
	private static final long serialVersionUID = -3425587470123816071L;

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private final boolean escapeBlanks;

	public PropertyMap(boolean escapeBlanks)
	{
		this.escapeBlanks = escapeBlanks;
	}

	/**
	 * Null gives "", anything else its String.valueOf.
	 */
	public static String toString(Object o)
	{
		return o == null ? "" : String.valueOf(o);
	}

	/**
	 * Sorted copy of the entries, keys and values as text.
	 */
	private synchronized TreeMap<String, String> sorted()
	{
		TreeMap<String, String> map = new TreeMap<String, String>();
		for (Map.Entry<Object, Object> e : entrySet())
			map.put(toString(e.getKey()), toString(e.getValue()));
		return map;
	}

	/**
	 * Bytes that store writes, without escapes: key, '=', value and a line end for each entry.
	 */
	public synchronized int sizeOf()
	{
		int size = 0;
		for (Map.Entry<Object, Object> e : entrySet())
			size += toString(e.getKey()).length() + toString(e.getValue()).length() + 2;
		return size;
	}

	@Override
	public void store(OutputStream out, String comments) throws IOException
	{
		Writer w = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.ISO_8859_1));
		store(w, comments, true);
		w.flush();
	}

	@Override
	public void store(Writer writer, String comments) throws IOException
	{
		store(writer, comments, false);
		writer.flush();
	}

	private void store(Writer w, String comments, boolean ascii) throws IOException
	{
		if (comments != null) for (String line : comments.split("\r\n|\r|\n", -1))
			w.write("#" + line + "\n");
		for (Map.Entry<String, String> e : sorted().entrySet())
			w.write(escape(e.getKey(), true, ascii) + "=" + escape(e.getValue(), false, ascii) + "\n");
	}

	/**
	 * Escapes a key or value for the properties format: '\\', tab, line ends, form feed, the
	 * separators and comment marks, blanks (in keys always, in values the leading one or, with
	 * escapeBlanks, all) and, for a byte stream, characters outside printable ASCII as \\uXXXX.
	 */
	private String escape(String s, boolean key, boolean ascii)
	{
		StringBuilder sb = new StringBuilder(s.length() + 8);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case ' ':
					if (key || i == 0 || escapeBlanks) sb.append('\\');
					sb.append(' ');
					break;
				case '\\': sb.append("\\\\"); break;
				case '\t': sb.append("\\t"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\f': sb.append("\\f"); break;
				case '=':
				case ':':
				case '#':
				case '!':
					sb.append('\\').append(c);
					break;
				default:
					if (ascii && (c < 0x20 || c > 0x7e))
						sb.append("\\u").append(HEX[(c >> 12) & 15]).append(HEX[(c >> 8) & 15])
							.append(HEX[(c >> 4) & 15]).append(HEX[c & 15]);
					else sb.append(c);
			}
		}
		return sb.toString();
	}

	public void list(PrintStream out, String header)
	{
		out.print(listText(header));
		out.flush();
	}

	public void list(PrintWriter out, String header)
	{
		out.print(listText(header));
		out.flush();
	}

	private String listText(String header)
	{
		StringBuilder sb = new StringBuilder();
		if (header != null) sb.append(header).append('\n');
		for (Map.Entry<String, String> e : sorted().entrySet())
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		return sb.toString();
	}

	/**
	 * The entries on one line, sorted: "a=1,b=2".
	 */
	public synchronized String getList()
	{
		StringBuilder sb = new StringBuilder(sizeOf());
		for (Map.Entry<String, String> e : sorted().entrySet())
		{
			if (sb.length() > 0) sb.append(',');
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString();
	}

	/**
	 * The entries as store writes them, one escaped line each.
	 */
	public synchronized String getCompleteList()
	{
		try
		{
			StringWriter sw = new StringWriter(sizeOf());
			store(sw, null, false);
			return sw.toString();
		} catch (IOException e)
		{
			return e.toString();
		}
	}
}
