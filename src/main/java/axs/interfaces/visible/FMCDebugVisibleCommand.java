/*
 * Remote debug interface that manages proc files in several families, each served by the same
 * three calls. A list getter returns a Collection, a setter takes a DataFile array, and a delete
 * call also returns a Collection. The families are the plain procs plus Trax, Ultrax, Ultramax,
 * SuperMax, SuperMaxPlus, SuperTrax, InfoTrax, TraxGate and MaxGate. Three further calls clear an
 * IP cache and push HTTPS certificates for client or server as raw bytes.
 */
package axs.interfaces.visible;

import axs.util.file.DataFile;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Extends Remote directly rather than BaseDebugVisibleCommand, so restartModule is not part of
 * this interface.
 */
public interface FMCDebugVisibleCommand extends Remote {
	
    /**
     * Every Collection here is raw, with no element type, so callers must cast the elements
     * themselves.
     */
    Collection getProcList() throws RemoteException;

    void setProc(DataFile[] f) throws RemoteException;

    Collection deleteProcs() throws RemoteException;

    Collection getTraxProcList() throws RemoteException;

    void setTraxProc(DataFile[] f) throws RemoteException;

    Collection deleteTraxProcs() throws RemoteException;

    Collection getUltraxProcList() throws RemoteException;

    void setUltraxProc(DataFile[] f) throws RemoteException;

    Collection deleteUltraxProcs() throws RemoteException;

    Collection getUltramaxProcList() throws RemoteException;

    void setUltramaxProc(DataFile[] f) throws RemoteException;

    Collection deleteUltramaxProcs() throws RemoteException;

    Collection getSuperMaxProcList() throws RemoteException;

    void setSuperMaxProc(DataFile[] f) throws RemoteException;

    Collection deleteSuperMaxProcs() throws RemoteException;

    Collection getSuperMaxPlusProcList() throws RemoteException;

    void setSuperMaxPlusProc(DataFile[] f) throws RemoteException;

    Collection deleteSuperMaxPlusProcs() throws RemoteException;

    Collection getSuperTraxProcList() throws RemoteException;

    void setSuperTraxProc(DataFile[] f) throws RemoteException;

    Collection deleteSuperTraxProcs() throws RemoteException;

    Collection getInfoTraxProcList() throws RemoteException;

    void setInfoTraxProc(DataFile[] f) throws RemoteException;

    Collection deleteInfoTraxProcs() throws RemoteException;

    Collection getTraxGateProcList() throws RemoteException;

    void setTraxGateProc(DataFile[] f) throws RemoteException;

    Collection deleteTraxGateProcs() throws RemoteException;

    Collection getMaxGateProcList() throws RemoteException;

    void setMaxGateProc(DataFile[] f) throws RemoteException;

    Collection deleteMaxGateProcs() throws RemoteException;

    boolean clearIpCache() throws RemoteException;

    /**
     * The certificate goes out as a raw byte array and a String comes back; the server variant
     * below has the same signature.
     */
    String sendHttpsCertificateForClient(byte[] buf) throws RemoteException;

    String sendHttpsCertificateForServer(byte[] buf) throws RemoteException;

    

}
