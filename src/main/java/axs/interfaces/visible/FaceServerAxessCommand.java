/*
 * Extends FaceServerEnrollCommand with three calls that return AxessEnrollResult. Two enroll image
 * bytes, with or without index, motion and legacyTemplate arguments, and one converts face data.
 */
package axs.interfaces.visible;

import axs.object.beans.AxessEnrollResult;

import java.rmi.RemoteException;

public interface FaceServerAxessCommand extends FaceServerEnrollCommand {
    public AxessEnrollResult enrollImage(byte[] image) throws RemoteException;
    public AxessEnrollResult enrollImage(byte[] image, int idx, float motion, boolean legacyTemplate) throws RemoteException;
    public AxessEnrollResult convertTemplate(byte[] faceData) throws RemoteException;
}
