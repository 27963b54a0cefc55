/*
 * Exposes a request as a string array through getRequest.
 */
package axs.util;

public interface URLManagerRequest
{	
	public String[] getRequest();

}//URLManagerRequest
