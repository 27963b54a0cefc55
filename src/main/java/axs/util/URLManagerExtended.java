/*
 * Adds a processUrl overload writing to a BasicServletResponseInterface instead.
 */
package axs.util;

public interface URLManagerExtended extends URLManager
{
	public boolean processUrl(String url, BasicServletResponseInterface bsri) throws Throwable;
	
}//URLManagerExtended
