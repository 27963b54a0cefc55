/*
 * Pulls one JPEG frame at a time out of an HTTP MJPEG stream. The constructor configures an
 * HttpClientUtils client with an optional proxy and credentials, and prepares one GET method that
 * every getImage call reuses. getImage opens the response stream, readFrame scans it byte by byte
 * for the JPEG start and end markers, and ImageIO decodes the collected bytes. Subclasses choose
 * the authentication scheme through setAuthorizationType after construction.
 */
package axs.util.net.camera;

import axs.util.TextUtils;
import axs.util.http.HttpClientUtils;

import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import javax.imageio.ImageIO;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.Logger;

public class MjpegCamera implements GenericCamera {

    private final Logger logger = Logger.getLogger("MjpegCamera");
    private HttpClientUtils client;

    private String cameraUrl;
    
    /**
     * Frame state that persists across readFrame calls; it is cleared only when a complete frame
     * is returned.
     */
    boolean frameStarted = false;
    private short authType = 0;
    private String user;
    private String passowrd;
    private GetMethod method;

    public MjpegCamera(String user, String passowrd, String cameraUrl) throws MalformedURLException, UnknownHostException {
        this(user, passowrd, cameraUrl, null, 0, null, null);
    }

    public MjpegCamera(String user, String passowrd, String cameraUrl, String proxyName, int proxyPort, String proxyUserName, String proxyPassword) throws MalformedURLException, UnknownHostException {
        client = new HttpClientUtils(false, null);
        this.user = (user == null ? null : user.trim());
        this.passowrd = passowrd;
        // Proxy settings apply only when a proxy host name is given; otherwise the proxy port and
        // credentials are ignored.
        if (!TextUtils.isEmpty(proxyName)) {
            logger.debug("Use proxy: " + proxyName);
            client.setProxy(proxyName, proxyPort, proxyUserName, proxyPassword);
        }
        if (!TextUtils.isEmpty(this.user)) {
            client.setBasicOrDigestAuthentication(this.user, passowrd);
        }
        method = client.newGetMethod(cameraUrl);
        this.cameraUrl = cameraUrl;
    }

    public Image getImage() throws IOException {
        // Each call requests the response stream again through the same GetMethod. It returns the
        // first complete frame in that stream, or null if the stream ends before one is found.
        InputStream in = new BufferedInputStream(client.getResponeStream(cameraUrl, method));
        byte[] frame = readFrame(in);
        if (frame == null) {
            return null;
        }
        return ImageIO.read(new ByteArrayInputStream(frame));
    }

    public void close() {
        client.close();
    }

    protected short getAuthorizationType() {
        return authType;
    }

    // 0 = basic, 1 = digest; 2 skips authentication setup
    protected void setAuthorizationType(short authType) {
        this.authType = authType;
        // Any value other than 2 installs the credentials; values other than 0 and 1 install them
        // without choosing a scheme.
        if (authType != 2) {
            client.setBasicOrDigestAuthentication(user, passowrd);
            if (authType == 0) {
                logger.debug("Basic authentication");
                client.setBasicAuthetication();
            } else if (authType == 1) {
                logger.debug("Digest authentication");
                client.setDigestAuthetication();
            }
        }
    }

    protected byte[] readFrame(InputStream in) throws IOException {
        if (in == null) {
            logger.debug("Input stream null");
            return null;
        }
        synchronized(in) {
            // prev starts at 0, so the first byte on its own cannot complete a marker.
            int prev = 0, cur = 0;
            ByteArrayOutputStream frame = new ByteArrayOutputStream(8192);
            while ((cur = in.read()) >= 0) {
                //логика определения кадра: начало FF ; D8, конец FF ; D9 (EOI)
                if ((prev == 0xFF) && (cur == 0xD8)) {
                    //создаем входную последовательность байт
                    frameStarted = true;
                    // A start marker inside an unfinished frame discards what was collected and
                    // starts over. The FF is written here because the loop has already consumed
                    // it.
                    frame.reset();
                    frame.write((byte) prev);
                }
                if (frameStarted) {
                    // Bytes are appended until FF D9 arrives. For the input FF D8 a b FF D9, the
                    // returned array is exactly those six bytes, markers included.
                    frame.write((byte) cur);
                    if ((prev == 0xFF) && (cur == 0xD9)) {
                        frameStarted = false;
                        return frame.toByteArray();
                    }
                }
                prev = cur;
            }
            logger.debug("Return null frame");
            // At end of stream the client is closed before null is returned.
            close();
            return null;
        }
    }

    public static String getResolution(String resolution) {
        if (resolution != null) {
            String lower =  resolution.trim().toLowerCase();
            // The checks run in order, and a match on either side of the x is enough. 640x480
            // matches the second check, but 1024x240 matches the first and yields 320x240; null or
            // unmatched text also gives 320x240.
            if (lower.startsWith("320x") || lower.endsWith("x240")) {
                return "320x240";
            } else if (lower.startsWith("640x") || lower.endsWith("x480")) {
                return "640x480";
            } else if (lower.startsWith("1024x") || lower.endsWith("x768")) {
                return "1024x768";
            }
        }
        return "320x240";
    }
}
