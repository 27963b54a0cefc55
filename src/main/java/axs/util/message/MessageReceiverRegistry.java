/*
 * Registers and unregisters MessageReceivers by string id; sender returns a receiver.
 */
package axs.util.message;

public interface MessageReceiverRegistry {

    public MessageReceiver sender();

    public boolean register(String id, MessageReceiver receiver);

    public boolean unregister(String id, MessageReceiver receiver);
}
