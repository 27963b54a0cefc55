package axs.interfaces.linkable;

import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.Informations;
import axs.object.beans.BaseBean;

import java.rmi.RemoteException;

/**
 * This is the interface required by export classes such as AXSPBX, Exporter to have
 * RMI lookup functionnality.
 */
public interface BeanExporter extends IProxy {
    /**
     * Method getBaseBeans.
     *
     * @return BaseBean[] - bools beans to publish
     */
    BaseBean[] getBaseBeans() throws RemoteException;

    /**
     * @return true if ready from RMI point of view CPU485, otherwise false
     *
     * @throws RemoteException if lists are not ready
     */
    boolean isReady() throws RemoteException;

    /**
     * Method getInformations.
     *
     * @return Informations[]
     *
     * @throws RemoteException
     */
    Informations[] getInformations() throws RemoteException;
}
