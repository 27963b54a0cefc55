/*
 * Reader debug calls: randomSwipe returns a plain Object, and getReplyTime returns a Sampler.
 */
package axs.interfaces.visible;

import axs.util.Sampler;

import java.rmi.RemoteException;

public interface ReaderDebugVisibleCommand
        extends FieldDeviceDebugVisibleCommand
{
    public Object randomSwipe()
            throws RemoteException;
    public Sampler getReplyTime()
            throws RemoteException;
}
