package axs.util.thread;

/**
 * Perform a startup on a service.
 *
 */
public class Startup extends ServiceCaller {
    public Startup(Service service) {
        super(service);
    }

    @Override
	protected void invoke() {
        // Only the no-argument startup is called; startup(Object) cannot be reached through
        // ServiceManager.
        service.startup();
    }
}
