package axs.interfaces.intercom;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * This API describe the protocol to support intercom between Ride and WSM.
 *
 * @see Ring
 */
public interface WsmRing extends IProxy {

    /**
     * Mask values for hardClose. VOID_MASK requests no extra action.
     */
    public static final short VOID_MASK = 0;

    /**
     * The lowest bit of the hardClose mask. Test it with a bitwise AND so that other bits can
     * share the same mask.
     */
    public static final short HARD_CLOSE_RING_MASK = 0x0001;

    /**
     * Initiate an internal call to a Ride. This will ring the so called starting at priority address <b>of
     * called</b> in priority sequence until it answers or is hard closed. This is dedicated to calle side,
     * and so this is absolutly no controle on phone to be called.
     *
     * @param id         internal call id for extSyst
     * @param type       call Operation type to be used to filter called
     * @param calleeAddr addresses of the caller
     * @param called     called id
     */
    public void requestRingCall(int id, short type, String[] calleeAddr, int called) throws RemoteException;

    /**
     * Initiate an internal call to a Ride. This will ring the so called starting at priority address <b>of
     * called</b> in priority sequence until it answers or is hard closed and will register that call if not
     * setReachable to be forwarded if any reachable change.
     * <p/>
     * This is still dedicated to calle side, and so this is absolutly no controle on phone to be called.
     *
     * @param id         internal call id for extSyst
     * @param type       call Operation type to be used to filter called
     * @param calleeAddr addresses of the caller
     * @param called     called id
     *
     * @return the id for ISidePremium for later to setReachable
     */
    public int specialRequestRingCall(int id, short type, String[] calleeAddr, int called) throws RemoteException;

    /**
     * Takes a boxed id, unlike the int ids used by the other calls here.
     */
    public void requestNotify(Integer outsideId) throws RemoteException;

    /**
     * Hard close given call.
     *
     * @param id   the call id
     * @param mask mask specify action to perfrom if any.
     */
    public void hardClose(int id, short mask, String[] ridePhones) throws RemoteException;

}
