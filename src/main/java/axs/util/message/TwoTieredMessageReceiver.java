package axs.util.message;

/*
 * provides past receiver a way of prioritizing messaging for wake up
 */
public interface TwoTieredMessageReceiver extends MessageReceiver {

    /**
     * Priority counterpart of enque, for messages that should wake the receiver first.
     */
    public void enqueWithPriority(Message msg);

    public boolean isCurrentThread();

}
