package axs.utilities.run;

import axs.interfaces.local.support.Level;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.utilities.basic.Flag;
import axs.utilities.basic.PrintOutUtils;

public abstract class FlagNotifyRunnable implements RunnableWithLevel {

	/**
	 * Awaits for notification on the Flag until any message Runnable throws up.
	 * @param flag Flag to be watched.
	 * @param about Information about the Flag, techical information rather than the Flag function.
	 * @param runnableMessager Runnable implementation
	 */
	public static void waitForFlag(Flag flag, String about, MessageHandler runnableMessager) {
		// With no Flag there is nothing to watch, so return at once instead of looping forever.
		if (flag == null) {
			return;
		}
		SmartCounter counter = new SmartCounter(100);
		while (true) {
			// The check holds the Flag's lock, the same lock setFlag() takes when raising it.
			synchronized (flag) {if (flag.isFlag()) {
				break;
				}
			}
			if (runnableMessager != null) {
				runnableMessager.messageHandler();
			}
			// The waiting report is written only when the counter says its interval elapsed, not
			// on every pass.
			if (counter.isElapsed()) {
				Logger.xpointMenuReport(about + " is waiting on the queue.");
			}
			// Short pause between polls; the loop has no timeout and ends only when the Flag is
			// raised.
			ThreadUtils.suspend(10);
		}
	}
	
	public static void waitForFlag(Flag flag, String about) {
		waitForFlag(flag, about, null);
	}
	
	/**
	 * Constructor with a Flag that is raised when the Runnable ends up its work.
	 * @param flag the Flag that signals the the end of the Runnable work.
	 */
	public FlagNotifyRunnable(Flag flag) {
		this.flag = flag;
	}
	
	/**
	 * the Flag that signals the the end of the Runnable work.
	 */
	private Flag flag = null;
	
	/**
	 * Level that is mutually used by the launching and performing components and which says to the performer what is the level number, 
	 * when it was run and to the launcher waiting long how many Level work increase identifiers are on the list at the moment--they show 
	 * how many Runnable objects still are on the queue. It prevents the waiting on the very long quere of tasks but on the number of
	 * them that still have to be accomplished. 
	 */
	private Level level = null;
	
	/**
	 * pulls the Flag up in a synchronized way.
	 */
	private void setFlag() {
		if (flag == null)
			return;
		synchronized (flag) {
			flag.setFlag(true);
			// The Level is reduced inside the Flag lock, once for each finished run.
			if (this.level != null) {
				level.reduceLevel();
			}
		}
	}
	
	/**
	 * Implementation of interface Runnable thet runs an <code>innerRun</code> method and watches the Flag.
	 * Being an asynchronous operation it forces to use the manual try - catch - finally method.
	 */
	@Override
	public final void run() {
		try {
			innerRun();
		} catch (final Throwable e) {
			final Throwable throwable = e;
			PrintOutUtils.catchedThrowable(this.getClass(), throwable);
		} finally {
			// The Flag is raised even when innerRun throws, so waitForFlag does not hang on a
			// failed task.
			setFlag();
		}
	}

	/**
	 * For an implementor to perform smth.
	 */
	protected abstract void innerRun();

	@Override
	public void setLevel(Level level) {
		this.level = level;
	}
	
}
