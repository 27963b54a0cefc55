/*
 * Stands alone on java.rmi.Remote with a single call that sends a face as a byte array and
 * receives a CommandFaceMaskResult.
 */
package axs.interfaces.visible;

import axs.object.beans.CommandFaceMaskResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface FaceServerMaskCommand
extends Remote {

    public CommandFaceMaskResult faceMask(
        byte[] face
    )
    throws RemoteException;
}
