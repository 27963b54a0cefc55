/*
 * Unpacks one or more zip or jar streams into a single sorted map from entry name to entry bytes.
 * Each constructor except the debugger one starts with no map and then fills it from a map, a byte
 * array, a stream or a list of file names. All the unzip overloads end in unzip(InputStream), and
 * every pass adds to the same map, so a later archive replaces an earlier entry of the same name.
 * Failures go to the inherited error reporting and are not thrown to the caller.
 */
package axs.util.zip;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.FileUtils;
import axs.util.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A package will collect resources in a map by name. 
 * 
 * Group together the resources into zipped package.
 * 
 * */

public class ZipPackage extends ProxyDebugger implements Cloneable
{
	
	/**
	 * Entry name to byte array; getMap creates it lazily, so it stays null until first use.
	 */
	private Map map = null;

	public ZipPackage() {}
	
	public ZipPackage(Debugger debugger) 
	{
		super(debugger);
	}
	
	public ZipPackage(Map aMap)
	{
		this();
		setMap(aMap);
	}
	
	public ZipPackage(byte[] bytes)
	{
		this();
		unzip(bytes);
	}
	
	public ZipPackage(InputStream anIn)
	{
		this();
		unzip(anIn);
	}
	
	public ZipPackage(String names)
	{
		this();
		unzip(names);
	}
	
	/**
	 * The copy gets the same map object, so entries added through either package are seen by both.
	 */
	public Object clone()
	{
		return new ZipPackage(getMap());
	}

	
	public void unzip(byte[] bytes)
	{
		unzip(new ByteArrayInputStream(bytes));
	}
	
	/**
	 * Reads each name as a file through FileUtils, so "a.zip;b.zip" loads both archives into this
	 * map in order; if opening a name throws, the names after it are not read.
	 */
	public void unzip(String names)
	{
		try
		{
			StringTokenizer st = new StringTokenizer(names, ":;"); // colons and semi-colons
			while (st.hasMoreTokens())
			{
				String name = st.nextToken();
				unzip(FileUtils.getInputStream(name));
			}
		}
		catch(Throwable t)
		{
			error(t);
		}
	}
	
	public void unzip(InputStream anIn)
	{
		ZipInputStream zis = null;
		try
		{
			long start = System.nanoTime();
			// JarInputStream reads a leading manifest itself, so getNextEntry does not return that
			// entry and it never enters the map.
			zis = new JarInputStream(anIn);
			ZipEntry zipentry = null;
			int count = 0; 
			while ((zipentry = zis.getNextEntry()) != null)
			{
				if (!zipentry.isDirectory())
				{
					// getSize is -1 when the entry header records no size, so such entries, and
					// empty ones, fail the length check and are skipped.
					int length = (int)zipentry.getSize();
					if (length>0)
					{
						getMap().put(zipentry.getName(), FileUtils.loadBytes(zis, length));
						if (isDeepDebug()) report("Gotten:" + zipentry.getName() + "(size:" + length + ")");
						count++;
					} 
				}
				// The entry is closed whether or not it was stored, so the next getNextEntry
				// starts at the following entry.
				zis.closeEntry();
			}
			zis.close();
			long end = System.nanoTime();
			report("Unzip completed (" + count + " files) in " 
					+ TimeUtils.nanosToMillis(end-start) + " ms.");
		}
		catch(Throwable t)
		{
			error(t);
		}
		finally
		{
			try
			{
				// Closing the zip stream also closes the wrapped stream; the else branch only
				// closes anIn when wrapping failed before zis was set.
				if (zis != null) zis.close();
				else if (anIn != null) anIn.close();
			}
			catch(Throwable t) {}
		}
	}

	/**
	 * A TreeMap keeps entries sorted by name.
	 */
	public Map getMap()
	{
		if (map==null) map = new TreeMap();
		return map;
	}
	
	private void setMap(Map aMap)
	{
		map = aMap;
	}

}
