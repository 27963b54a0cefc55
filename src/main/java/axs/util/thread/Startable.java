package axs.util.thread;

/**
 * Specify a class that can perform a startup.
 *
 */
public interface Startable {
    /**
     * Startup a service.
     */
    void startup();
    
    /**
     * Startup a service with an argument.
     */
    void startup(Object arg);
}
