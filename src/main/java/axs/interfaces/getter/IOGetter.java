/*
 * Output value and output-failure flags added to the input checks of IGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface IOGetter extends IGetter {

    public boolean getOutputValue() throws RemoteException;

    public boolean isOutputFailure() throws RemoteException;

}
