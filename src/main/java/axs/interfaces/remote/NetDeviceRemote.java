package axs.interfaces.remote;

import axs.interfaces.command.NetDeviceCommand;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.visible.NetDeviceVisibleCommand;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public interface NetDeviceRemote extends BaseRemote, NetDeviceGetter, NetDeviceCommand,
        NetDeviceVisibleCommand, TimeSetterRemote, FileServiceRemote {
    public String getNtpInfo() throws RemoteException;
    @Override
    public void checkTime() throws RemoteException;
    @Override
    public String softwareRelease() throws RemoteException;

    public String getHwsInfo() throws RemoteException;
    public String getSvsInfo() throws RemoteException;
    public String getTTSInfo() throws RemoteException;
    public String getMTSInfo() throws RemoteException;
    public String getHACInfo() throws RemoteException;
    /**
     * Attempt to recover transactions after date
     * @param afterDate
     * @return requested
     * @throws RemoteException
     */
    @Override
    public int recoverTransactions(Date afterDate) throws RemoteException;
    /**
     * @param afterDate
     * @return requested events
     * @throws RemoteException
     */
    public int recoverEvents(Date afterDate) throws RemoteException;
    /**
     * Like recoverEvents and recoverTransactions, this takes a start date and returns an int count
     * of what was requested.
     */
    public int recoverAlarms(Date afterDate) throws RemoteException;
    /**
     *
     * @return long
     * @throws RemoteException
     */
    public long getMaxMemoryUsed() throws RemoteException;
    /**
     *
     * @return long
     * @throws RemoteException
     */
    public long getTimeMemoryUsed() throws RemoteException;
    /**
     * 
     * @return long
     * @throws RemoteException
     */
    public long getInitTime() throws RemoteException;

    /**
     * @param map is a Map of parameters
     * @throws RemoteException
     */
    public void setServerParameters(Map<String, String> map) throws RemoteException;
    /**
     * Esegue comando sul server.
     * @param cmd String command
     * @return String result of comand
     * @throws RemoteException
     */
    public String telnetCommand(String cmd) throws RemoteException;

    /**
     * All arguments and the result cross RMI, so GreenPassControl and GreenPassResult must be
     * serializable.
     */
    public GreenPassResult isGreenPassValid(String greenPassCode, Locale locale, 
            GreenPassControl[] controls) throws RemoteException;
    public boolean requestGreenPassDataUpdate() throws RemoteException;

}
