/*
 * MjpegCamera subclass that builds URLs for the video.cgi MJPEG stream; every constructor then
 * applies the given authorization type.
 */
package axs.util.net.camera;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class AxisCamera extends MjpegCamera {
    public AxisCamera(String address, String userName, short authorizationType, String user, String password, String resolution) throws MalformedURLException, UnknownHostException {
        // The second argument goes after the colon, in the URL's port position. The resolution is
        // normalised, so "640X480 " becomes 640x480, and unrecognised text falls back to 320x240.
        super(user, password, "http://" + address + ":" + userName + "/axis-cgi/mjpg/video.cgi?date=1&clock=1&resolution=" + MjpegCamera.getResolution(resolution));
        setAuthorizationType(authorizationType);
    }
    
    @SuppressWarnings("unused")
    public AxisCamera(String address, String userName, short authorizationType, String user, String password, int width, int height) throws MalformedURLException, UnknownHostException {
        // Width and height are inserted as given, without normalisation.
        super(user, password, "http://" + address + ":" + userName + "/axis-cgi/mjpg/video.cgi?date=1&clock=1&resolution=" + width + "x" + height);
        setAuthorizationType(authorizationType);
    }
    
    @SuppressWarnings("unused")
    public AxisCamera(String address, String userName, short authorizationType, String user, String password) throws MalformedURLException, UnknownHostException {
        // No query string is added to this URL.
        super(user, password, "http://" + address + ":" + userName + "/axis-cgi/mjpg/video.cgi");
        setAuthorizationType(authorizationType);
    }
}
