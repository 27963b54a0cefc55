package axs.interfaces.local.support;

/**
 * Exposes two separate boolean checks, one for entry and one for exit.
 */
public interface WayLocal {
	
	boolean isEntry();

	boolean isExit();
}
