/*
 * Reader debug commands plus audioTest, overloaded with and without int tone and verbose
 * arguments.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface SpeechReaderDebugVisibleCommand
        extends ReaderDebugVisibleCommand
{
    public String audioTest()
            throws RemoteException;
    public String audioTest(final int tone, final int verbose)
            throws RemoteException;
}
