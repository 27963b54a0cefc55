/*
 * SEC device commands. It redeclares the debug toggles from a superinterface, adds a numeric level
 * setter with three shortcut forms, and adds protocol trace retrieval.
 */
package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;

public interface SECVisibleCommand
        extends IOXVisibleCommand
{
    /**
     * Level codes for setLevel. The numbers run opposite to the names: 1 is HIGH and 3 is LOW.
     */
    public static final int LEVEL_HIGH   = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_LOW    = 3;
    @Override
    public void startDebug()
            throws RemoteException;
    @Override
    public void startDeepDebug()
            throws RemoteException;
    @Override
    public void resetDebug()
            throws RemoteException;
    @Override
    public void resetDeepDebug()
            throws RemoteException;
    /**
     * Nothing in the signature limits level to the LEVEL_ constants, so any int can be passed.
     */
    public void setLevel(final int level)
            throws RemoteException;
    public void setLevelHigh()
            throws RemoteException;
    public void setLevelMedium()
            throws RemoteException;
    public void setLevelLow()
            throws RemoteException;
    public LogEntrySet getProtocolTrace()
            throws RemoteException;
}
