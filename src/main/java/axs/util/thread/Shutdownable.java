package axs.util.thread;

/**
 * Specify a class that can perform a shutdown.
 *
 */
public interface Shutdownable {
    /**
     * Shutdown a service.
     */
    void shutdown();
}
