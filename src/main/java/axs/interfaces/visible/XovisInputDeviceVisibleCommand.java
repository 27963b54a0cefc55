/*
 * Adds getHardwareInfo, which returns a String, to the IOX visible commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface XovisInputDeviceVisibleCommand
      extends IOXVisibleCommand {
    String getHardwareInfo() throws RemoteException;

}
