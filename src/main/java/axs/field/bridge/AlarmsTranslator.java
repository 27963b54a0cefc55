/*
 * Maps an alarm code to display text using the given layout settings.
 */
package axs.field.bridge;

/**
 * Interface AlarmsTranslator.
 */
public interface AlarmsTranslator
{
	public String getAlarm(LayoutSettings s, short alarm);
}
