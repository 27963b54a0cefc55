package axs.utilities.files;

import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;

import java.io.InputStream;
import java.net.URL;

/**
 * Helper class with static functions to retrieve URL and InputStream objects.
 */
public class URLRetriver 
{
	
	/**
	 * getURL(String fullPath) 
	 * uses getResource from ClassLoader to find a URL for the given path.
	 * @param fullPath	path used to find resource.
	 */
	public static URL getURL(String fullPath)
	{
		URL base;
		
		base = ClassUtils.getResource(fullPath);
		// A null URL is returned to the caller as is; it is only logged, and only when logging is
		// enabled.
		if(base == null) 
		{
			if(Logger.isEnabled()) Logger.xpointMenuError(fullPath + " is unreachable");
		} 
		else 
		{
			if(Logger.isEnabled()) Logger.xpointMenuReport(fullPath +" found");
		}

		return base;
	}

	public static InputStream getInputStream(String fullpath)
	{
		InputStream infile = ClassUtils.getResourceAsStream(fullpath);
		// Unlike getURL, this error is logged without checking Logger.isEnabled(); null is still
		// returned.
		if (infile==null) 
		{
			Logger.xpointError("Unable to get stream from " + fullpath);
		}
		return infile;	
	}
	
}
