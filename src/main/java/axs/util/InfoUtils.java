/*
 * Formats Informations objects for logs without ever failing. Each getter wraps a single call in a
 * catch of Throwable. When info is null, lacks the needed subtype, or the call throws, the getter
 * returns a fallback: "N/A" for strings and 0 for numbers. toString joins every field into a fixed
 * bracketed layout and passes the type through StatusUtils.getType.
 */
package axs.util;

import axs.interfaces.remote.FieldDeviceInformations;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.NetDeviceInformations;
import axs.object.status.StatusUtils;

public class InfoUtils {
    
    private static final String NOT_APPLICABLE = "N/A";

    public static String toString(Informations info) {
        // For an object that is neither a net nor a field device, the address, port and version
        // fields read "N/A" or 0, for example ",rmiPort=0,".
        StringBuffer str = new StringBuffer();
        str.append("[id=");
        str.append(getId(info));
        str.append(",type=");
        str.append(StatusUtils.getType(getType(info)));
        str.append(",ipAddress=");
        str.append(getIpAddress(info));
        str.append(",ipAddress2=");
        str.append(getIpAddress2(info));
        str.append(",rmiPort=");
        str.append(getRmiPort(info));
        str.append(",swVersion=");
        str.append(getSwVersion(info));
        str.append(",fwVersion=");
        str.append(getFwVersion(info));
        str.append(",serialAddress=");
        str.append(getSerialAddress(info));
        str.append("]");
        return str.toString();
    }

    public static int getId(Informations info){
        try{
            // A null info raises NullPointerException, which is caught and turned into 0, the same
            // as a real id of 0.
            return info.getId();
        }catch(Throwable t){
            return 0;
        }
    }
    public static short getType(Informations info){
        try{
            return info.getType();
        }catch(Throwable t){
            return 0;
        }
    }
    public static String getFwVersion(Informations info){
        try{
            // A cast failure, when info is not a FieldDeviceInformations, lands in the catch and
            // yields "N/A".
            return ((FieldDeviceInformations) info).getFwVersion();
        }catch(Throwable t){
            return NOT_APPLICABLE;
        }
    }
    public static byte getSerialAddress(Informations info){
        try{
            return ((FieldDeviceInformations) info).getSerialAddress();
        }catch(Throwable t){
            return 0;
        }
    }
    public static String getIpAddress(Informations info){
        try{
            // The same fallback applies when info is not a NetDeviceInformations.
            return ((NetDeviceInformations) info).getIpAddress();
        }catch(Throwable t){
            return NOT_APPLICABLE;
        }
    }
    public static String getIpAddress2(Informations info){
        try{
            return ((NetDeviceInformations) info).getIpAddress2();
        }catch(Throwable t){
            return NOT_APPLICABLE;
        }
    }
    public static int getRmiPort(Informations info){
        try{
            return ((NetDeviceInformations) info).getRmiPort();
        }catch(Throwable t){
            return 0;
        }
    }
    public static String getSwVersion(Informations info){
        try{
            return ((NetDeviceInformations) info).getSwVersion();
        }catch(Throwable t){
            return NOT_APPLICABLE;
        }
    }
}
