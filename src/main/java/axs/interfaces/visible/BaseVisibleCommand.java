/*
 * Combines BaseStatusCommand and AlarmEmitter into one type that several visible command
 * interfaces here extend.
 */
package axs.interfaces.visible;

import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.status.BaseStatusCommand;

public interface  BaseVisibleCommand extends BaseStatusCommand, AlarmEmitter {
}
