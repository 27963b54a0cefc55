package axs.util.thread;

/**
 * Perform a shutdown on a service.
 *
 */
public class Shutdown extends ServiceCaller {
    public Shutdown(Service service) {
        super(service);
    }

    @Override
	protected void invoke() {
        // Runs in the ServiceManager worker thread; a throw is kept by ServiceCaller and rethrown
        // by the manager.
        service.shutdown();
    }
}
