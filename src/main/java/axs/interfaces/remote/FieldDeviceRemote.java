/*
 * A base remote combined with the field device getter, setter and command interfaces and both
 * visible-command interfaces. It declares nothing further.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FieldDeviceCommand;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.visible.FieldDeviceDebugVisibleCommand;
import axs.interfaces.visible.FieldDeviceVisibleCommand;

public interface FieldDeviceRemote extends BaseRemote, FieldDeviceGetter, FieldDeviceSetter, FieldDeviceCommand, FieldDeviceVisibleCommand, FieldDeviceDebugVisibleCommand {
}
