/*
 * Contract for fetching a numbered instance, building it from keys when it is not ready yet.
 */
package axs.utilities.factory;

public interface PullFactory 
{
	public Object getInstance(int instance, Object keys) throws PullerException;
}
