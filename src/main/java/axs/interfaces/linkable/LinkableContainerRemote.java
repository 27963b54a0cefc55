package axs.interfaces.linkable;

import axs.interfaces.remote.BaseRemote;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This interface is the interface to be used by each module manager that it is able to restart its modules
 * (but not only halt them).
 */
public interface LinkableContainerRemote extends BeanExporter {

    /** Registry base free service. */
    public static final String RMI_NAME = "ModuleContainer";

    /**
     * This for bean publication when the bean do have an exclusive RMI delivery.
     *
     * @return <code>null</code> whenever bean is manage by container itself
     */
    BaseRemote getRemote(int key) throws RemoteException;

    /**
     * Optional method needed by ModuleContainer.
     */
    Map getLinkableRemoteMap() throws RemoteException;

    /**
     * Iq in AXSPBX to inform state has been recovered.
     *
     * @return OK TBD Use better technic to specify error.
     */
    int acknowledge(int type, short acknowledge) throws RemoteException;

    /**
     * Method restartModule.
     *
     * @param type [axs,module].type
     *
     * @return boolean
     *
     * @throws RemoteException
     */
    boolean restartModule(int type) throws RemoteException;
}
