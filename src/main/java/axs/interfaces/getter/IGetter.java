/*
 * Adds an analog reading to the input status checks of InputStatusGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface IGetter extends InputStatusGetter {

    public byte getAnalogValue() throws RemoteException;

}
