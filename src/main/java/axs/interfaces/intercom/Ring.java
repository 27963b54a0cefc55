package axs.interfaces.intercom;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * The call id returned by call() is the internal intercom id that Intercom's accept, refuse and
 * end receive. For hardClose, 0 means the calling side and 1 the called side.
 */
public interface Ring extends IProxy {

    /**
     * Identifier string for this service.
     */
    public static final String TAG = "Ring"; //$NON-NLS-1$

    /**
     ******************************************************************************
     * API ************************************************************************
     *****************************************************************************/

    /**
     * Initiate an internal call to a Ride. This will ring the so called starting at priority address <b>in
     * priority sequence</b> until it answers or is hard closed.<br/>
     * Assumes that <code>called</code> is already local.
     *
     * @param id         internal call id for extSyst
     * @param type       call Operation type to be used to filter called.
     * @param calleeAddr address of the caller to give in screen mode.
     * @param called     IP address list where to search for ride module (<code>null</code> safe). First
     *                       address is supposed to be the static.
     * @param c1         optional 4 more internal params
     * @param c2
     * @param c3
     * @param c4
     *
     * @return The id of the call for internal instances of Ring.
     */
    int call(int id, short type, String calleeAddr, String called, int c1, int c2, int c3, int c4, short priority)
            throws RemoteException;

    /**
     * Just hard close the opened session (if any). Absolutly no controle on index or other parameter.
     *
     * @param id The call ID on activ module, 0 if calling side, 1 if called side
     */
    void hardClose(int id) throws RemoteException;

    /**
     * Inform the module where to close before counting when activ. This allow only one call at one time.
     *
     * @param delay closing time in ms
     *
     * @throws RemoteException if problem.
     */
    void setDurationOfClosureNotice(int delay) throws RemoteException;
}
