/*
 * Builds an Axis MJPEG stream URL and an HTTP client from a camera bean, then reads JPEG frames
 * from that stream and decodes them into images for the inherited queue loop. Every constructor
 * calls setUp, so the client, cameraUrl and method exist before getCameraImage runs. Each frame
 * request asks the client for the response stream, wraps it, and passes it to the parent's
 * readFrame. A read failure closes the stream and yields a drawn error image instead of an
 * exception.
 */
package axs.util.video;

import axs.object.beans.IPAxisCameraControllableBean;
import axs.util.http.HttpClientUtils;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import javax.imageio.ImageIO;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.Logger;

/**
 * Images are retrieved from an IP Axis
 * camera and will be displayed as a queue.
 *
 */
public class IPAxisCameraControllableImageGetter extends IPCameraControllableImageGetter{

	protected Logger logger = Logger.getLogger("IPAxisCameraControllableImageGetter");
	private GetMethod method;
	private String cameraUrl;
	/**
	 * Passed as both the socket and the connection timeout. Field initializers run before the
	 * constructor body, so setUp sees this value.
	 */
	private int timeout = 1000;

	/**
	 * The implicit super() leaves width and height at 0, so error images fall back to 640x480.
	 */
	public IPAxisCameraControllableImageGetter(IPAxisCameraControllableBean videoIpCameraBean){
		setUp(videoIpCameraBean);
	}

	public IPAxisCameraControllableImageGetter(IPAxisCameraControllableBean videoIpCameraBean, int width, int height) {
		super(width, height);
		setUp(videoIpCameraBean);
	}

	public IPAxisCameraControllableImageGetter(BlockingQueue<BufferedImage> queue,
			IPAxisCameraControllableBean videoIpCameraBean) {
		super(queue);
		setUp(videoIpCameraBean);
	}

	private void setUp(IPAxisCameraControllableBean videoIpCameraBean){
		StringBuilder buffer = new StringBuilder();
		// Protocol 0 selects http and 1 selects https; any other value appends no scheme.
		if (videoIpCameraBean.getProtocol() == 0){
			buffer.append("http://");
		} else if (videoIpCameraBean.getProtocol() == 1){
			buffer.append("https://");
		}
		buffer.append(videoIpCameraBean.getIpAddress() + ":" + videoIpCameraBean.getPort());
		buffer.append("/axis-cgi/mjpg/video.cgi?date=1&clock=1");
		buffer.append("&camera=" + videoIpCameraBean.getCameraNumber());
		cameraUrl = buffer.toString();

		Map<String, Object> httpParams = new HashMap<String, Object>();
		httpParams.put("http.socket.timeout", Integer.valueOf(timeout));
		httpParams.put("http.connection.timeout", Integer.valueOf(timeout));
		client = new HttpClientUtils(false, httpParams);

		if (videoIpCameraBean.isProxyEnabled()){
			logger.debug("Proxy: " + videoIpCameraBean.getProxyName()); //$NON-NLS-1$
			client.setProxy(videoIpCameraBean.getProxyName(), videoIpCameraBean.getProxyPort(),
					videoIpCameraBean.getProxyUserName(), videoIpCameraBean.getProxyPwd());
		}

		short authorizarionType = videoIpCameraBean.getAuthorizarionType();
		// 2 - not required, 0 - basic, 1 - digest
		if (authorizarionType != 2){ // login/password
			client.setBasicOrDigestAuthentication(videoIpCameraBean.getUser(), videoIpCameraBean.getPassword());
			if (authorizarionType == 0){
				client.setBasicAuthetication();
			} else if (authorizarionType == 1){
				client.setDigestAuthetication();
			}
		}
		// Created once and reused for every stream request to cameraUrl.
		method = client.newGetMethod(cameraUrl);
	}


	/**
	 * Returns true only if one byte can be read; a stream already at its end gives false, and
	 * any other failure surfaces as an exception.
	 */
	public boolean isConnected() throws Exception{
		InputStream responeStream = client.getResponeStream(cameraUrl, method);
		return responeStream.read() != -1;
	}

	/**
	 * Read one frame.
	 *
	 * @return the frame as byte array.
	 * @throws IOException
	 */
	public byte[] getCameraImageBytes() throws IOException {
		// Stored in the inherited stream field so that closeStream and close can release it.
		stream = new BufferedInputStream(client.getResponeStream(cameraUrl, method));
		byte[] frame = readFrame(stream);
		// readFrame returns null when the stream ends before a complete frame, and it has already
		// closed the stream by then.
		if (frame == null){
			return null;
		}
		return frame;

	}

	@Override
	protected BufferedImage getCameraImage() {
		try {
			byte [] frame = getCameraImageBytes();
			if (frame == null){
				return ImageGetter.makeBackGroundWithString("Error connecting to camera", width, height);
			}
			InputStream is = new ByteArrayInputStream(frame);
			// ImageIO.read returns null for bytes it cannot decode. getImage then fails on the
			// size log and returns an error image from its catch block.
			return ImageIO.read(is);
		} catch (IOException e) {
			logger.error(e);
			// Closes the broken stream so the next request does not keep reading it.
			closeStream();
			return ImageGetter.makeBackGroundWithString(e.getMessage(), width, height);
		}
	}
}
