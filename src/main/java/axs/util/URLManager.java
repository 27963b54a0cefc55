/*
 * Declares a handler that processes a URL, writing to a stream.
 */
package axs.util;

import java.io.OutputStream;

public interface URLManager
{
	public boolean processUrl(String url, OutputStream outStr) throws Throwable;
	
}//URLManager
