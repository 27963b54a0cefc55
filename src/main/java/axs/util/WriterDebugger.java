package axs.util;

import axs.interfaces.Debugger;

import java.io.Writer;

/**
 * Debugger that writes its messages to a Writer.
 */
public class WriterDebugger implements Debugger {
	
	/**
	 * With a null writer, every message is discarded.
	 */
	private Writer out;
	
	/** Default debug value */
	private boolean debug = true;

	/** Default deepDebug value */
	private boolean deepDebug = true;
	
	/**
	 * Empty constructor for bean instantation.
	 * By default the handle also uses the default debug values.
	 * Also, it doesn't use any debug tracing tag.
	 */
	public WriterDebugger() {		
		// No writer is given, so this instance writes nothing.
		this(null);
	}

	/**
	 * By default the handle also uses the default debug values.
	 * Also, it doesn't use any debug tracing tag.
	 */
	public WriterDebugger(Writer out) {		
		this.out = out;
	}

	/**
	 * Won't use default debug values
	 */
	public WriterDebugger(boolean debug, boolean deepDebug) {
		// The writer stays null here, so output is discarded too.
		this.debug = debug;
		this.deepDebug = deepDebug;
	}
	
	public String getDebugTag() {
		return null;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isDeepDebug() {
		return deepDebug;
	}
	
	public void debug(String text) {
		println("[DEBUG]", text);
	}
	
	public void error(Throwable exception) {		
		println("[EXCEPTION]", exception + JdkUtil.getStackTrace(exception));
	}

	public void report(String msg) {
		println("[REPORT]", msg);
	}

	public void error(String msg) {
		println("[ERROR]", msg);
	}
	
	protected void println(String tag, String msg) {
		// Each message is prefixed with a timestamp and its tag, for example "<time> [REPORT]
		// msg".
		println(TextUtils.getPreciseNow() + " " + tag + " " + msg);
	}

	private void println(String msg) {
		// Write failures are swallowed, so logging never throws to the caller. Each message is
		// flushed immediately.
		try {
			if (out!=null) {
				out.write(msg + System.getProperty("line.separator"));
				out.flush();
			}
		} 
		catch (Throwable ignored) {}
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setDeepDebug(boolean deepDebug) {
		this.deepDebug = deepDebug;
	}
}
