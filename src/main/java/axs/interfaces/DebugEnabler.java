/*
 * Two boolean switches, normal and deep debug, that callers test before producing output.
 */
package axs.interfaces;

public interface DebugEnabler {

	public boolean isDebug();
	
	public boolean isDeepDebug();
	
}
