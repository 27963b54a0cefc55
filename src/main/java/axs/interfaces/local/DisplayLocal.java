/*
 * Combines entry and exit checks with the status, session and idle display setters into one local
 * display type, and adds a single LayoutDLB setter for LEDs and buzzer.
 */
package axs.interfaces.local;

import axs.interfaces.local.support.DisplayIdleSetter;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.local.support.DisplayStatusSetter;
import axs.interfaces.local.support.WayLocal;
import axs.object.beans.LayoutDLB;

public interface DisplayLocal extends WayLocal, DisplayStatusSetter, DisplaySessionSetter, DisplayIdleSetter {
	void setDisplayLedBuzzer(LayoutDLB led);
}
