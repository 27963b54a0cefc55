/*
 * Supplies leave and arrival zone ids, each picked by the control-on-entry flag, plus a drop-zone
 * check.
 */
package axs.interfaces;

public interface ApbZoneChanger {

	public boolean isApbDropZone();
	
	public int getLeaveZoneId(boolean isControlOnEntry);
	
	public int getArrivalZoneId(boolean isControlOnEntry);
	
}
