/*
 * Snapshot camera that builds the image.cgi URL with a normalised resolution and lets IpCamera
 * fetch one image per getImage call.
 */
package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class AxisIpCamera extends IpCamera {
    public AxisIpCamera(String address, String port, String userName, String password, String resolution) throws MalformedURLException, UnknownHostException {
        super(userName, password, "http://" + address + ":" + port + "/axis-cgi/jpg/image.cgi?resolution=" + AxisCamera.getResolution(resolution));
    }
}
