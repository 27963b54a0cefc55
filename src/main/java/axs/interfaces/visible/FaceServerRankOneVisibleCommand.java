/*
 * Face server commands for reading license information as a string and for an intercepted
 * parameterless convertTemplate.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasInterceptedCommands
public interface FaceServerRankOneVisibleCommand
extends FaceServerVisibleCommand {

    public String licenseInfo()
    throws RemoteException;

    @InterceptedCommand
    public int convertTemplate()
    throws RemoteException;

    /**
     * Sends the license content as a raw byte array; the result is a boolean.
     */
    public boolean updatelicense(final byte[] bytes)
    throws RemoteException;

}
