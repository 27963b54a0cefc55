/*
 * Extends Debugger with Object-message info and warn, error with a message plus throwable, and
 * pattern-with-arguments forms.
 */
package axs.interfaces;

public interface ExtendedDebugger extends Debugger {

	public void info(Object msg);
	
	public void warn(Object msg);
	
	public void error(Object msg, Throwable t);
	
	public void info(String pattern, Object ... arguments);
	
	public void debug(String pattern, Object ... arguments);

	public void warn(String pattern, Object ... arguments);
	
	public void error(String pattern, Object ... arguments);
	
}
