/*
 * Still-image camera on the record/current.jpg URL that forces basic authentication and closes the
 * client after every image.
 */
package axs.util.net.camera;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class MobotixCamera extends MobotixBasedCamera {

    public MobotixCamera(String address, String userName, String user,
                         String password, String resolution) throws MalformedURLException,
                                                                    UnknownHostException {
        // The second argument fills the URL's port position.
        super(user, password, "http://" + address + ":" + userName+"/record/current.jpg");
    }
    
    protected boolean isBasicAuthorization() {
        return true;
    }
    
    public Image getImage() throws IOException {
        Image result = super.getImage();
        // The client is closed after each frame is read.
        close();
        return result;
    }
}
