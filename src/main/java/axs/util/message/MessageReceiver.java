package axs.util.message;

import axs.util.thread.Wakeable;

/**
 * Often barebones interfaces are better to stand on their own; that seems to be
 * the case here.
 */
public interface MessageReceiver extends Wakeable {

	/**
	 * We can't block indefinitely; we may be dealing with a slow, not crashed
	 * thread
	 */
	static final int MAX_MESSAGE_WAIT = 10 * 1000;

	static final boolean YIELD_ON_WAKE_UP = true;

	/**
	 * MessageUtils only calls this with a non-null message.
	 */
	public void enque(Message msg);

	public String getName();

}
