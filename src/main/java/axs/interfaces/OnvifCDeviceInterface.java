/*
 * Contract for an ONVIF device, which is itself a Debugger. It gives access to properties, link
 * parameters, a log debugger, door and gate state setters, an id and short name, connection setup
 * from a service, and a JSON connection.
 */
package axs.interfaces;

import axs.object.beans.OnvifLinkParameters;
import axs.util.properties.Properties;

public interface OnvifCDeviceInterface extends Debugger {
    /**
     * Names of entries for a namespace URI and a service endpoint.
     */
    public static final String
            NAMESPACE_URI = "NameSpaceUri",
            ENDPOINT_SERVICE = "EndPointService";

    public Properties properties();

    public OnvifLinkParameters getOnvifParameters();

    public ExtendedDebugger getLogDebugger();

    public boolean isFinished();

    public void setDoorAlarmState(String doorId, String alarmState);
    public void setGateStatus(String gateStatus);
    public int getId();
    public String getShortName();
    public void setConnectionParameters(OnvifService onvifService);

    public JsonConnection getJsonConnection();

}
