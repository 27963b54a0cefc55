/*
 * Communication-failure and debug-level flags, added to the BaseGetter state checks and inherited
 * by IOXGetter, ReaderGetter and KeyboardGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Basic methods for field devices.
 */
public interface FieldDeviceGetter extends BaseGetter {

    public boolean isCommunicationFailure() throws RemoteException;

    public boolean isDebug() throws RemoteException;

    public boolean isDeepDebug() throws RemoteException;
}
