/*
 * Fetches a single still image per call by reading the camera URL with ImageIO. When both
 * credentials are non-empty, the constructor installs a JVM-wide default Authenticator for the
 * camera's resolved IP address and port. That authenticator is chained to whatever default existed
 * before.
 */
package axs.util.net.camera;

import axs.util.TextUtils;

import java.awt.Image;
import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.imageio.ImageIO;

public class IpCamera implements GenericCamera {
    private final URL url;
    
    public IpCamera(String userName, String password, String cameraUrl) throws MalformedURLException, UnknownHostException {
        userName = (userName == null ? null : userName.trim());
        password = (password == null ? null : password);
        
        url = new URL(cameraUrl);
        // The host is resolved here so that the authenticator compares against an IP string;
        // getPort returns -1 when the URL names no port.
        String address = InetAddress.getByName(url.getHost()).getHostAddress();
        int port = url.getPort();
        
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            Authenticator.setDefault(new WrappedAuthenticator(address, port, userName, password));
        }
    }
    
    public Image getImage() throws IOException {
        // Opens a fresh connection on each call; ImageIO returns null when no reader recognises
        // the data.
        return ImageIO.read(url);
    }
}
