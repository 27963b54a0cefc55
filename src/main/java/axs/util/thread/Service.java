package axs.util.thread;

/**
 * Specify common patterns of a service.
 *
 */
public interface Service extends Startable, Shutdownable, Wakeable  {
}
