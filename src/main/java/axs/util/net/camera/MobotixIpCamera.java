/*
 * IpCamera on the image.jpg URL; the resolution text is passed as the size parameter as given,
 * without normalisation.
 */
package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class MobotixIpCamera extends IpCamera {
    public MobotixIpCamera(String address, String port, String userName, String password, String resolution) throws MalformedURLException, UnknownHostException {
        super(userName, password, "http://" + address + ":" + port + "/cgi-bin/image.jpg?size=" + resolution);
    }
}
