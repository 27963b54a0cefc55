package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

/**
 * A Socket Debugger.
 */

public class SocketDebugger implements Debugger {
	/**
	 * for identifying messages
	 */

	private final String tag;

	private final boolean debug;

	private final boolean deep;

	/**
	 * Create an instance with the default tag.
	 */

	public SocketDebugger() {
		this(null);
	}

	/**
	 * Create an instance.
	 */

	public SocketDebugger(String tag) {
		// A null or empty tag becomes the current thread's name in brackets. A given tag gets a
		// trailing space as a separator.
		this.tag = ((tag != null) && (tag.length() > 0))
				? tag + " "
				: "[Socket(" + Thread.currentThread() + ")]";

		debug = BaseSettings.isSocketDebug(this.tag);
		// Deep debug is never on unless plain debug is on.
		deep = debug && BaseSettings.isSocketDeepDebug(this.tag);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String getDebugTag() {
		// Always "Socket", whatever the instance tag is.
		return "Socket";
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public boolean isDebug() {
		return debug;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public boolean isDeepDebug() {
		return deep;
	}

	/**
	 * Print debug Message.
	 * 
	 * @param s the message.
	 */

	@Override
	public void debug(String s) {
		Logger.socketReport(tag + s);
	}

	/**
	 * Print error Message.
	 * 
	 * @param exx the error.
	 */

	@Override
	public void error(Throwable exx) {
		// The trace is printed without the instance tag.
		Logger.printTrace(exx);
	}

	/**
	 * Print general Message.
	 * 
	 * @param s the message.
	 */

	@Override
	public void report(String s) {
		Logger.socketReport(tag + s);
	}

	/**
	 * Print an error Message.
	 * 
	 * @param s the message.
	 */

	@Override
	public void error(String s) {
		Logger.socketError(tag + s);
	}
}
