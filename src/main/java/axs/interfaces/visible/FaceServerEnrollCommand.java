/*
 * Extends the template-conversion remote commands with one query returning the minimum face enroll
 * size as an int.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FaceServerEnrollCommand
extends FaceSeverConvertTemplateCommand {

    public int getFaceEnrollMinSize()
    throws RemoteException;

}
