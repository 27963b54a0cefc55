/*
 * Zone ids for entering and leaving, where the arrival and leave ids depend on a guest flag.
 */
package axs.object.beans;

public interface IZoneChanger {

	boolean isEnabled();
	
	int getNetDeviceId();
	
	int getArrivalZoneId(boolean isGuest);
	
	int getEnteringReachedZone();
	
	int getLeaveZoneId(boolean isGuest);
	
	int getExitingReachedZone();
}
