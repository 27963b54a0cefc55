package axs.interfaces.intercom;

/**
 * This interface may be implemented by Objects interested by {@link Thread} lifecycles and in particular by
 * {@link Thread} listeners that are interested by recycling unused {@link Thread} to free available
 * {@link Thread} again.
 */
public interface ThreadRegister {

    /**
     * This method is invoked by a Thread to inform the registered listeners that the operation for which it
     * has been launched is now complete and that it could be recycled for another operation.
     * <p/>
     * This method is only useful for Thread management and handling.
     *
     * @param id The id of the endings call.
     */
    public void unregisterThread(Integer id);
}
