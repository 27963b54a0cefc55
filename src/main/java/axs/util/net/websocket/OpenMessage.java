/*
 * Open notice for a named websocket endpoint, with a null payload.
 */
package axs.util.net.websocket;

public class OpenMessage extends WsMessage {
	public OpenMessage(String name, Object sender) {
		super(name, sender, null);
	}
}
