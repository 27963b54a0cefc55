package axs.interfaces;

/**
 * The time base of the returned long is left to implementations.
 */
public interface Timerable {
    /**
     * What is the next time this object should be updated
     */
    long getNextDateTime();

}
