/*
 * Debug-side HR photo calls, both returning HRPhotoResult: getHRPhoto takes person and terminal
 * uid strings, an int compression rate, an int JPEG quality and a short width; setHRPhoto takes a
 * result configuration string and a server uid.
 */
package axs.interfaces.visible;

import axs.object.beans.HRPhotoResult;

import java.rmi.RemoteException;

public interface HrPortalDebugVisibleCommand
extends BaseDebugVisibleCommand {

    public HRPhotoResult getHRPhoto(
        String uidPerson,
        String uidTerminal,
        int compressionRate,
        int jpegQuality,
        short width
    )
    throws RemoteException;

    public HRPhotoResult setHRPhoto(
        String resultConf,
        String uidAxSServer
    )
    throws RemoteException;

}
