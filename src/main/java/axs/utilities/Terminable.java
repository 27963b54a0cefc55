package axs.utilities;

/**
 * Lets an object be told to terminate.
 */
public interface Terminable 
{

	void terminate();

}
