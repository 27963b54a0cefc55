/*
 * Wraps a vendor camera object chosen by a type code and returns its frames as images for the
 * ImageGetter loop. Frames are resized when that is enabled, and a missing camera or any exception
 * becomes a drawn error image. Every constructor creates the camera through setCamera after super
 * has set width and height. end releases the camera once the run loop stops.
 */
package axs.util.video;

import axs.util.net.camera.AxisCamera;
import axs.util.net.camera.MjpegCamera;
import axs.util.net.camera.MobotixCamera;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

/**
 *Images are retrieved from an IP
 * camera and will be displayed as a queue.
 *
 */
public class IPImageGetter extends ImageGetter{

	private final Logger logger = Logger.getLogger("IPImageGetter");
	/**
	 * Stays null for an unknown type code.
	 */
	private MjpegCamera camera = null;

	public IPImageGetter(byte cameraType, String ipAddress, int port,
			short autorizationType, String user, String password, int width, int height)
					throws MalformedURLException, UnknownHostException {
		// super sets width and height first, because setCamera builds the resolution string from
		// them.
		super(width, height);
		setCamera(cameraType, ipAddress, port, autorizationType, user, password);
	}

	public IPImageGetter(byte cameraType, String ipAddress, int port,
			short autorizationType, String user, String password)
					throws MalformedURLException, UnknownHostException {
		// super() leaves width and height at 0, so the resolution is "0x0" and the Axis camera is
		// built without a size.
		super();
		setCamera(cameraType, ipAddress, port, autorizationType, user, password);
	}

	public IPImageGetter(BlockingQueue<BufferedImage> queue, byte cameraType, String ipAddress, int port,
			short autorizationType, String user, String password, int width, int height)
					throws MalformedURLException, UnknownHostException {
		super(queue, width, height);
		setCamera(cameraType, ipAddress, port, autorizationType, user, password);
	}

	public IPImageGetter(BlockingQueue<BufferedImage> queue, byte cameraType, String ipAddress, int port,
			short autorizationType, String user, String password)
					throws MalformedURLException, UnknownHostException {
		super(queue);
		setCamera(cameraType, ipAddress, port, autorizationType, user, password);
	}

	@Override
	public BufferedImage getImage(){
		BufferedImage image;
		try {
			if (camera == null){
				return ImageGetter.makeBackGroundWithString("Error connecting to camera", width, height);
			}
			// A result that is not a BufferedImage throws ClassCastException, and the catch turns
			// it into an error image.
			image = (BufferedImage)camera.getImage();
			if (isImageResize()){
				image = resize(image, width, height);
			}
			logger.debug("Image " + image.getWidth() + "x" + image.getHeight());
			return image;
		} catch (Exception e) {
			logger.error("", e);//NON-NLS
			// toString is used so the exception class name is drawn even when the message is null.
			return ImageGetter.makeBackGroundWithString(e.toString(), width, height);
		}
	}

	@Override
	protected void addImage(){
		BufferedImage image = getImage();
		// getImage has already resized the image, so this call normally returns it unchanged.
		if (isImageResize()){
			image = resize(image, width, height);
		}
		if (image != null){
			queue.add(image);
		}
	}

	private void setCamera(byte cameraType, String ipAddress, int port,
						   short authorizationType, String user, String password)
			throws MalformedURLException, UnknownHostException {
		// Example: 640 and 480 give "640x480"; only the Mobotix camera receives this string.
		String resolution = width + "x" + height; //NON-NLS
		logger.debug("SetCamera resolution " + resolution); //NON-NLS
		// 0, 2 - Mobotix camera / server, 1 - Axis camera
		switch (cameraType){
		case 0 :
		case 2 :
			// The password is masked in the log.
			logger.debug("SetCamera MOBOTIX " + ipAddress + " " + Integer.toString(port) + " " + user + " ****");//$NON-NLS-1$//NON-NLS//NON-NLS
			camera = new MobotixCamera(ipAddress, Integer.toString(port), user, password, resolution);
			logger.debug("Camera " + camera.getClass().getName()); //$NON-NLS-1$
			break;
		case 1 :
			logger.debug("SetCamera AXIS " + ipAddress + " " + Integer.toString(port) + " " + user + " ****"); //$NON-NLS-1$
			// The Axis camera gets a size only when both width and height are non-zero.
			if (width == 0 || height == 0){
				camera = new AxisCamera(ipAddress, Integer.toString(port), authorizationType, user, password);
			} else{
				camera = new AxisCamera(ipAddress, Integer.toString(port), authorizationType, user, password, width, height);
			}
			break;
		// Other codes leave camera null.
		default:
			break;
		}
	}

	@Override
	public Dimension getImageSize() {
		BufferedImage image = getImage();
		return image == null ? null : new Dimension(image.getWidth(), image.getHeight());
	}

	@Override
	public void end() {
		if (camera != null){
			camera.close();
		}
	}
}
