package axs.interfaces.remote;

import axs.interfaces.visible.AxelPhysicalDebugVisibleCommand;
import axs.interfaces.visible.AxelPhysicalVisibleCommand;

/**
 * Physical device interface, cut and tampered sensor aware.
 */
public interface AxelPhysicalRemote extends AXLRemote, AxelPhysicalVisibleCommand, AxelPhysicalDebugVisibleCommand {
}
