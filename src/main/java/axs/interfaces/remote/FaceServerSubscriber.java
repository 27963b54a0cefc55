/*
 * A callback with start and server-stop notices; neither call declares RemoteException.
 */
package axs.interfaces.remote;

public interface FaceServerSubscriber {
	void start();

	void serverStop();
}
