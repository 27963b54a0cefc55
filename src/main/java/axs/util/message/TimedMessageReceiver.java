package axs.util.message;

/*
 * These are message receivers that have enforcement of time to process messages occurring
 *   in their design
 */
public interface TimedMessageReceiver extends MessageReceiver {

	/**
	 * Reports the time limit this receiver enforces for processing messages.
	 */
	public int getMaxMessageReply();

}
