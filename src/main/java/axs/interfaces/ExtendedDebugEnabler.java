/*
 * Adds fatal, error, warn and info level checks to the debug switches.
 */
package axs.interfaces;

public interface ExtendedDebugEnabler extends DebugEnabler {

	public boolean isFatal();
	
	public boolean isError();
	
	public boolean isWarn();
	
	public boolean isInfo();
	
}
