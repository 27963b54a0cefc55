/*
 * Service base with empty lifecycle methods; the no-argument startup forwards to startup with
 * null.
 */
package axs.util.thread;

import axs.util.ProxyDebugger;

public abstract class BaseService extends ProxyDebugger implements Service {
	public BaseService() {
		super();
	}

	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public void startup(Object obj) {
	}

	@Override
	public void wakeUp() {
	}

	@Override
	public void shutdown() {
	}
}
