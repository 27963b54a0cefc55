/*
 * Remote enrollment of raw image bytes, and conversion of template bytes, each returning a
 * RankOneEnrollResult, layered over FaceServerEnrollCommand.
 */
package axs.interfaces.visible;

import axs.object.beans.RankOneEnrollResult;

import java.rmi.RemoteException;

public interface FaceServerRankOneCommand
extends FaceServerEnrollCommand {

    public RankOneEnrollResult enrollImage(byte[] image)
    throws RemoteException;

    /**
     * Overload that also passes an int timeout, high and low match percentages as floats, and an
     * onlyPrincipalAngle flag.
     */
    public RankOneEnrollResult enrollImage(
        byte[] image,
        int timeout,
        float HighMatchPercentage,
        float LowMatchPercentage,
        boolean onlyPrincipalAngle)
    throws RemoteException;

    public RankOneEnrollResult convertTemplate(byte[] template)
    throws RemoteException;

}
