/*
 * Holds two gate causal values, written and read as consecutive ints followed by 4 skipped bytes,
 * so the stored block is 12 bytes. copyTo and set must keep the same order.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class SecurityAlarmCausalsSettings {

	/**
	 * Both the public fields and the setters accept any int, with no range check.
	 */
	public int gateCausalEnabled = 0;
	public int gateCausalDisabled = 0;

	public String toString() {
		return TextUtils.getName(this) + "[gateCausalEnabled=" + getGateCausalEnabled()
				+ ",gateCausalDisabled=" + getGateCausalDisabled() + "]";
	}

	public int getGateCausalEnabled() {
		return gateCausalEnabled;
	}

	public void setGateCausalEnabled(int gateCausalEnabled) {
		this.gateCausalEnabled = gateCausalEnabled;
	}

	public int getGateCausalDisabled() {
		return gateCausalDisabled;
	}

	public void setGateCausalDisabled(int gateCausalDisabled) {
		this.gateCausalDisabled = gateCausalDisabled;
	}

	public void copyTo(ByteStore bs) {
		bs.putInt(getGateCausalEnabled());
		bs.putInt(getGateCausalDisabled());
		bs.move(4);
	}

	public void set(ByteStore bs) {
		setGateCausalEnabled(bs.getInt());
		setGateCausalDisabled(bs.getInt());
		bs.move(4);
	}
}
