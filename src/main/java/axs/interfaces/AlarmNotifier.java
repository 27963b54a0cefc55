/*
 * Raises a pulse alarm for a short id and returns a boolean outcome.
 */
package axs.interfaces;

public interface AlarmNotifier {

	public boolean notifyPulseAlarm(short id);
	
}
