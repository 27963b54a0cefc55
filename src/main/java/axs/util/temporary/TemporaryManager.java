/*
 * Tracks which Temporary is current, starting from a required default, and turns settings on
 * either directly or by reapplying the current one.
 */
package axs.util.temporary;

public class TemporaryManager {
	private Temporary current = null;
	private Temporary currentDefault = null;

	public TemporaryManager(Temporary currentDefault) throws Exception {
		if (currentDefault==null) {
			throw new Exception("currentDefault should not be null");
		}
		this.currentDefault = currentDefault;
		current = this.currentDefault;
	}

	public void setOn(Temporary t, boolean current) {
		if (current) {
			if (t==null) {
				return;
			}
			if (t.isDefault()) {
				this.current=t;
			}
			t.setOn();
		} else {
			// A current setting that reports itself as default is reset to the stored default
			// before being turned on again.
			if (this.current.isDefault()) {
				this.current=currentDefault;
			}
			setOnCurrent();
		}
	}

	public void setOnCurrent() {
		current.setOn();
	}
}
