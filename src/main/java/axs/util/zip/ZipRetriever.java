/*
 * Gives path lookups over the entries of a ZipPackage, either one it builds from names or a
 * stream, or one it is handed. Lookups read the package map directly, so they see entries added to
 * that package later.
 */
package axs.util.zip;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ZipRetriever
{
	
	private ZipPackage zp = null;
	
	public ZipRetriever(String names)
	{
		zp = new ZipPackage(names);
	}

	public ZipRetriever(InputStream anIn)
	{
		zp = new ZipPackage(anIn);
	}
	
	public ZipRetriever(ZipPackage aZp)
	{
		zp = aZp;
	}

	/**
	 * Returns null when no entry has this exact name.
	 */
	public byte[] getByteArray(String aPath)
	{
		return (byte[])zp.getMap().get(aPath);
	}
	
	/**
	 * For a missing path the null array makes the ByteArrayInputStream constructor throw
	 * NullPointerException.
	 */
	public InputStream getInputStream(String aPath)
	{
		return new ByteArrayInputStream(getByteArray(aPath));
	}

}
