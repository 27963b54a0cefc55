/*
 * Callback given an option's old and new value when a SocketSettings value changes.
 */
package axs.util.net.tunnel;

public interface SettingChangeListener
{
    void settingChanged(SocketSettings.Option option, int oldValue, int newValue);
}
