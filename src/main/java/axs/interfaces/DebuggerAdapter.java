/*
 * Turns a plain Debugger into an ExtendedDebugger. Each Debugger call is forwarded to the wrapped
 * instance returned by ProxyDebugger.instance. The Object-based info, warn and error calls are
 * mapped onto debug or error by the message's runtime type.
 */
package axs.interfaces;

import axs.util.ProxyDebugger;

public class DebuggerAdapter extends Sl4jAdapter {

	private final Debugger debugger;
	
	public DebuggerAdapter(Debugger debugger) {
		super();
		this.debugger = ProxyDebugger.instance(debugger);
	}

	@Override
	public String getDebugTag() {
		return debugger.getDebugTag();
	}

	@Override
	public boolean isDebug() {
		return debugger.isDebug();
	}

	@Override
	public boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}

	@Override
	public void debug(String subject) {
		debugger.debug(subject);
	}
	
	@Override
	public void error(Throwable tr) {
		debugger.error(tr);
	}

	@Override
	public void report(String subject) {
		debugger.report(subject);
	}
	
	@Override
	public void error(String subject) {
		debugger.error(subject);
	}

	@Override
	public void info(Object msg) {
		// A null message re-enters this method with the text null, which then takes the String
		// branch and goes to debug.
		if(msg == null) {
			info("null");
		}
		else if(msg instanceof Throwable) {
			// A Throwable is reported at error level even when it is passed to info.
			error((Throwable)msg);
		}
		else if(msg instanceof String) {
			debug((String)msg);
		}
		else {
			debug(msg.toString());
		}
	}

	@Override
	public void warn(Object msg) {
		// There is no separate warn output, so every non-null warning ends up in an error call;
		// null re-enters as the text null.
		if(msg == null) {
			warn("null");
		}
		else if(msg instanceof Throwable) {
			error((Throwable)msg);
		}
		else if(msg instanceof String) {
			error((String)msg);
		}
		else {
			error(msg.toString());
		}
	}

	@Override
	public void error(Object msg, Throwable t) {
		// Logs the message joined to the throwable's toString, then passes the throwable itself so
		// it is reported on its own.
		error(msg + ":" + t);
		error(t);
	}

	/**
	 * Returns the input unchanged when it is already an ExtendedDebugger; otherwise, null
	 * included, wraps it in a new adapter.
	 */
	public static ExtendedDebugger toExtended(Debugger in) {
		if(in != null && in instanceof ExtendedDebugger) {
			return (ExtendedDebugger)in;
		}
		return new DebuggerAdapter(in);
	}
	
}
