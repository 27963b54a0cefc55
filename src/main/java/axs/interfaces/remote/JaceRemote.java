package axs.interfaces.remote;

import axs.interfaces.visible.JaceDebugVisibleCommand;
import axs.interfaces.visible.JaceVisibleCommand;

/**
 * <p>Title: JaceRemote.java</p>
 *
 * <p>Description: Interfaccia Jace</p>
 *
 */
public interface JaceRemote extends SECRemote, CutSensor, TamperedSensor, JaceVisibleCommand, JaceDebugVisibleCommand {
}
