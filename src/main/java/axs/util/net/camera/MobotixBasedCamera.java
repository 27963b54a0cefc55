/*
 * MjpegCamera base for Mobotix-style URLs. It forces basic authentication when the subclass's
 * isBasicAuthorization returns true and a user name is given.
 */
package axs.util.net.camera;

import axs.util.TextUtils;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

public class MobotixBasedCamera extends MjpegCamera {

    private final Logger logger = Logger.getLogger("MobotixCamera");
    
    public MobotixBasedCamera(String userName, String password, String cameraUrl) throws MalformedURLException, UnknownHostException {
        super(userName, password, cameraUrl);
        logger.debug("Constructor " + userName + " " + cameraUrl);
        if (isBasicAuthorization() && !TextUtils.isEmpty(userName)) {
            setAuthorizationType((short) 0);
        }
    }

    /**
     * This method is called from the constructor, so overrides must not rely on subclass fields.
     */
    protected boolean isBasicAuthorization() {
        return false;
    }
}
