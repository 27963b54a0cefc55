/*
 * A service that can start, shut down and report changed properties.
 */
package axs.util.thread;

public interface ExternalService extends Shutdownable {
	public void 	startup				();

	public boolean 	isPropertiesChanged	();
}
