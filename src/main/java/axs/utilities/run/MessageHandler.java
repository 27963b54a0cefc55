package axs.utilities.run;

/**
 * Interface for interaction, displaying the waiting message.
 * 
 */
public interface MessageHandler {

	/**
	 * The interaction in which there is a chance to take advantage of 
	 * the waiting time for something else. It will be used in the loop where waiting for a logic token 
	 * and an operation has been already done but there is no content on the stream because it is being enqueued now.
	 * The whole container is crafted by the implementor. The class uses this interface as an tool.
	 * Takes the work mechanism of the logical token seen through the critical resorce.  
	 */
	public void messageHandler();
	
}
