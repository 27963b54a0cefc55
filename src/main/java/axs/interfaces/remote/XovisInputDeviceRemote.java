package axs.interfaces.remote;

import axs.interfaces.command.XovisInputDeviceCommand;
import axs.interfaces.getter.XovisInputDeviceGetter;
import axs.interfaces.setter.XovisInputDeviceSetter;
import axs.interfaces.visible.XovisInputDeviceDebugVisibleCommand;
import axs.interfaces.visible.XovisInputDeviceVisibleCommand;

/**
 * Xovis Input Device remote interface
 */
public interface XovisInputDeviceRemote extends IOXRemote, XovisInputDeviceGetter, XovisInputDeviceSetter, XovisInputDeviceCommand, XovisInputDeviceVisibleCommand, XovisInputDeviceDebugVisibleCommand
{

}
