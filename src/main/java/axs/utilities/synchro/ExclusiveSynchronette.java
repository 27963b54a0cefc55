/*
 * Grants a single pass. The first call to synchro returns true and every later call, from any
 * thread, returns false, because the flag is tested and cleared under one monitor and never set
 * back.
 */
package axs.utilities.synchro;

public class ExclusiveSynchronette implements Synchronette {
	// -------------------------------------------------------------------------
	// Object
	// -------------------------------------------------------------------------
	private Object monitor;

	private boolean available;

	public ExclusiveSynchronette() {
		super();
		monitor = new Object();
		available = true;
	}

	@Override
	public boolean synchro() {
		synchronized (monitor) {
			if(!available) return false;
			available = false;
			return true;
		}
	}

}
