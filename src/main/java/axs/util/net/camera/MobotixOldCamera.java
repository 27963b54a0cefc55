/*
 * MJPEG stream from the faststream URL. isBasicAuthorization stays false, so authentication is
 * only what MjpegCamera's constructor sets up from the user name.
 */
package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class MobotixOldCamera extends MobotixBasedCamera {

    public MobotixOldCamera(String address, String userName, String user,
                         String password, String resolution) throws MalformedURLException,
                                                                    UnknownHostException {
        super(user, password, "http://" + address + ":" + userName+"/control/faststream.jpg?stream=full&fps=30");
    }
}
