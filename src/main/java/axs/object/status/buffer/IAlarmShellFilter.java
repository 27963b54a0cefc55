package axs.object.status.buffer;

/**
 * Decides whether an alarm record may enter AlarmBuffer; returning true admits it.
 */
public interface IAlarmShellFilter {
	boolean filter(AlarmShell alarmShell);
}
