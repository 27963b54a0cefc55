package axs.interfaces.intercom;

import axs.intercom.IntercomRemoteException;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * accept, refuse and end report call events, each keyed by the intercom id from Ring plus the ring
 * name. openCallerGate acts on a gate for that caller. The arguments are boxed, so doorId can be
 * left empty.
 */
public interface Intercom extends IProxy {

    /**
     * Called remotly from listeners to notify an intercom accept
     *
     * @param id       internal intercom id (from Ring)
     * @param ringName Ring residence
     */
    public void accept(Integer id, String ringName) throws RemoteException, IntercomRemoteException;

    /**
     * Called remotly from listeners to notify an intercom refuse operation
     *
     * @param id       internal intercom id (from Ring)
     * @param ringName Ring residence
     */
    public void refuse(Integer id, String ringName) throws RemoteException, IntercomRemoteException;

    /**
     * Called remotly from listeners to notify an intercom end operation. End is considered as the stop of the
     * current call (cb) given some context param (intercom id most of the time).
     *
     * @param id       internal intercom id (from Ring)
     * @param ringName Ring residence
     */
    public void end(Integer id, String ringName) throws RemoteException, IntercomRemoteException;

    /**
     * Open (or close) given gate or door on given caller caller as requested. This method has no traces on ws
     * (in general).
     *
     * @param id       internal intercom id (from Ring)
     * @param ringName Ring residence
     * @param gateId   the id of the gate bean on the given caller
     * @param doorId   id of the door bean (optional)
     * @param open     true to open, false to close
     */
    public void openCallerGate(Integer id, String ringName, Integer gateId, Integer doorId, Boolean open)
            throws RemoteException, IntercomRemoteException;

}
