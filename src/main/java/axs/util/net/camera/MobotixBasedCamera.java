package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

public class MobotixBasedCamera extends MjpegCamera {

    private final Logger logger = Logger.getLogger("MobotixCamera");
    
    public MobotixBasedCamera(String userName, String password, String cameraUrl) throws MalformedURLException, UnknownHostException {
        super(userName, password, cameraUrl);
        logger.debug("Constructor " + userName + " " + cameraUrl);
    }

    protected boolean isBasicAuthorization() {
        return false;
    }
}
