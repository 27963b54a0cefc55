/*
 * Adds to the face server command set a parameterless remote enroll call returning an
 * EnrollResult.
 */
package axs.interfaces.visible;

import axs.object.beans.EnrollResult;

import java.rmi.RemoteException;

public interface FaceServerHertaVisibleCommand
extends FaceServerVisibleCommand {

    public EnrollResult enroll()
    throws RemoteException;

}
