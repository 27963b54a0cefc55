/*
 * Checked exception whose message always reports an out-of-bounds index.
 */
package axs.utilities.factory;

public class PullerException extends Exception 
{
	private static final long serialVersionUID = -1498071836181320866L;

	public PullerException() 
	{
		super("Index is out of bound");
	}

}
