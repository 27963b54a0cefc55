/*
 * RMI remote interface for pulling a file in parts: callers can poll its working and failed
 * states, read byte chunks, fetch a hash string and close it.
 */
package axs.beans;

import axs.util.FileArchiveConstant;

import java.io.Closeable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TransferFile extends Remote,Closeable,FileArchiveConstant
{
// implementation state
   public boolean isWorking() throws RemoteException;

   public boolean isFailed() throws RemoteException;

// input/output data
   byte[] readPartFile() throws RemoteException;

   String getHashCode() throws RemoteException;
}
