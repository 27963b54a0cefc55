package axs.interfaces.local.support;

import axs.object.beans.LayoutDLB;

/**
 * Declares one setter that takes a LayoutDLB for the idle display, LEDs and buzzer.
 */
public interface DisplayIdleSetter {
	public void setIdleDisplayLedBuzzer(LayoutDLB led);
}
