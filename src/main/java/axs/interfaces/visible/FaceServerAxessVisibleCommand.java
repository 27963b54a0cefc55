/*
 * Adds to the face server command set a parameterless convertTemplate returning an int, marked
 * @InterceptedCommand under the type-level HasInterceptedCommands marker.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasInterceptedCommands
public interface FaceServerAxessVisibleCommand
extends FaceServerVisibleCommand {

    @InterceptedCommand
    public int convertTemplate()
    throws RemoteException;

}
