package axs.interfaces.db;

/**
 * Record identifying a queue
 */
public interface IQueueRecord
{
    /**
     * Timestamp of a queued record; IGenericEvent inherits it.
     */
    long getTsDate();
    void setTsDate(long date);
}
