package axs.interfaces.remote;

import axs.object.beans.BaseBeanPublisher;

import java.rmi.RemoteException;

/**
 * <p>Title: IndexedTamperedSensor</p>
 *
 * <p>Description: The tamper socket for an Indexed Device.
 *                 This interface manages the index code
 *                 of the index device to which the sensor is connected </p>
 */
public interface IndexedTamperedSensor extends TamperedSensor {
    /**
     * The index is a byte, so it has at most 256 distinct values. It names the indexed device port
     * the sensor is attached to; that device also drives bindObject and unbindObject below.
     */
    public byte getPortIndex() throws RemoteException ;
    /**
     *
     * <p/>
     * The IndexedDevice calls it in the 'onBind' event of the
     * associated BaseClientPublisher
     *
     * @param obj BaseBeanPublisher
     */
    public void bindObject(BaseBeanPublisher obj) throws RemoteException ;
    /**
     *
     * <p/>
     * The IndexedDevice calls it in the 'onUnbind' event of the
     * associated BaseClientPublisher
     * 
     * @param obj BaseBeanPublisher
     */
    public void unbindObject(BaseBeanPublisher obj) throws RemoteException ;

}
