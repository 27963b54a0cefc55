package axs.interfaces.status;

import axs.interfaces.remote.IProxy;

/**
 * base command interface to operate on the status of devices
 */
public interface BaseStatusCommand extends IProxy {
}
