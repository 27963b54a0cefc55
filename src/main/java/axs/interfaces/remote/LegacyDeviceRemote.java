/*
 * Combines the legacy device getter, setter, command and visible-command contracts with the base
 * remote contract, so one reference exposes all of them.
 */
package axs.interfaces.remote;

import axs.interfaces.command.LegacyDeviceCommand;
import axs.interfaces.getter.LegacyDeviceGetter;
import axs.interfaces.setter.LegacyDeviceSetter;
import axs.interfaces.visible.LegacyDeviceVisibleCommand;

public interface LegacyDeviceRemote extends BaseRemote, LegacyDeviceGetter,
        LegacyDeviceSetter, LegacyDeviceCommand, LegacyDeviceVisibleCommand {
}
