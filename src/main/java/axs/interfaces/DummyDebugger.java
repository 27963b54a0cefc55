/*
 * A Debugger that drops every debug, report and error call. It still answers with the tag and
 * debug flags fixed at construction. The no-argument form gives a null tag with both flags off.
 */
package axs.interfaces;

import axs.util.TextUtils;

public class DummyDebugger implements Debugger {

	private final String tag;
	private final boolean debug;
	private final boolean deep;
	
	public DummyDebugger() {
		this(null, false, false);
	}
	
	public DummyDebugger(String tag, boolean debug, boolean deep) {
		this.tag = tag;
		this.debug = debug;
		this.deep = deep;
	}

	@Override
	public void debug(String subject) {
	}

	@Override
	public void error(Throwable tr) {
	}

	@Override
	public void error(String subject) {
	}

	@Override
	public String getDebugTag() {
		return tag;
	}

	@Override
	public boolean isDebug() {
		return debug;
	}

	@Override
	public boolean isDeepDebug() {
		return deep;
	}

	@Override
	public void report(String subject) {
	}

	/**
	 * Describes itself through TextUtils.getName, not through the stored tag.
	 */
	@Override
	public String toString() {
		return TextUtils.getName(this);
	}

	
}
