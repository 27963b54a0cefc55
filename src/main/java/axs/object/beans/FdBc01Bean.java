/*
 * Device bean for typology 24 that changes battery and power settings on construction. Its two
 * battery setters switch send flags in the inherited event configuration.
 */
package axs.object.beans;

import axs.object.status.FdBc01Status;
import axs.object.status.Status;

public class FdBc01Bean extends IOXBean {
	private static final long serialVersionUID = -2109678625800130986L;

	public FdBc01Bean() {
		this(new FdBc01Status(), (byte) 24);
	}

	public FdBc01Bean(Status status, byte typology) {
		super(status, typology);
		// Defaults: battery failure is notified and power supply is on, while battery test and
		// charge events are not sent.
		this.setNotifyBatteryFailure(true);
		this.setPowerSupply(true);
		this.setSendBatteryTest(false);
		this.setSendBatteryCharge(false);
	}

	public void setSendBatteryTest(boolean send) {
		// Sets the send flag for event index 27 in the inherited event configuration; the charge
		// setter uses index 26.
		getEventCfg().setSend(27, send);
	}

	public void setSendBatteryCharge(boolean send) {
		getEventCfg().setSend(26, send);
	}

	protected boolean isValidTypology(byte typology) {
		return typology == 24;
	}

	public String toString() {
		StringBuilder strbuf = new StringBuilder();
		strbuf.append("\n\t{" + this.getClass().getName() + "}");
		strbuf.append(super.toString());
		return strbuf.toString();
	}
}
