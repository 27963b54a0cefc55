package axs.db.store.remote;

/**
 * Key filter that can signal when the key selection should stop.
 *
 */
public interface StoppableKeyFilter extends KeyFilter {
    /**
     * Lets callers end key selection early. BlockKeyFilter also rejects every key once this is
     * true.
     */
    public boolean isStopOperation();
}
