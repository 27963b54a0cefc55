/*
 * Adds a tag and debug, report and two error outputs to the debug switches.
 */
package axs.interfaces;

public interface Debugger extends DebugEnabler {

	public String getDebugTag();
	
	public void debug(String subject);	

	public void error(Throwable tr);
	
	public void report(String subject);
	
	public void error(String subject);
	
}
