/*
 * Prints each formatted line to System.err. Any Throwable from printing is swallowed, but it is
 * counted and kept with its time as the last failure. properties and info show that count only
 * when it is not zero.
 */
package axs.util.logger;

import axs.util.TextUtils;

public class StdErrLogger extends StandardLogger {

	private ThrowableTracker last;
	private long fatalErrors;

	public StdErrLogger() {}

	@Override protected void printStrategy(int type, String text) {
		try {
			System.err.println(text);
		} catch(Throwable t) {
			last = new ThrowableTracker(t,System.currentTimeMillis());
			++fatalErrors;
		}
	}

	@Override public String properties() {
		// After two failed prints this appends "*ERRORS: 2*LAST  : " and the last tracker text.
		return fatalErrors == 0 ? super.properties() :
		       super.properties()+TextUtils.getCRLF()+"*ERRORS: "+fatalErrors+"*LAST  : "+last;
	}

	@Override protected String info() {
		String s = super.info();
		// After two failed prints the base info text gains "(2)".
		return fatalErrors == 0 ? s : s+"("+fatalErrors+")";
	}
}
