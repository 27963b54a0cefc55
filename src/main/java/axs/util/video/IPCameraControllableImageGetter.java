/*
 * Abstract base for HTTP camera sources. Subclasses supply getCameraImage, and this class builds
 * getImage, addImage and getImageSize around it, replacing any exception with a drawn error image.
 * It also holds the shared HTTP client, the current response stream, and readFrame, which scans a
 * byte stream for one JPEG start-to-end run. close stops the loop, closes the client and releases
 * the stream.
 */
package axs.util.video;

import axs.util.file.IOUtils;
import axs.util.http.HttpClientUtils;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public  abstract class IPCameraControllableImageGetter extends ImageGetter{

	protected Logger logger = Logger.getLogger("IPCameraControllableImageGetter");
	protected HttpClientUtils client;	//transport layer
    protected InputStream stream;
    
    /**
     * Set when a start marker is seen and cleared when the end marker completes a frame; the value
     * carries over between readFrame calls.
     */
    boolean frameStarted = false;

    public IPCameraControllableImageGetter(){
    	super();
    }

    public IPCameraControllableImageGetter(BlockingQueue<BufferedImage> queue){
    	super(queue);
    }

    public IPCameraControllableImageGetter(int width, int height){
    	super(width, height);
    }

    /**
     * Add image to a queue.
     */
    @Override
	protected void addImage(){
		// getImage has already scaled the image to width x height, so this resize normally returns
		// it unchanged.
		BufferedImage image = getImage();
		if (isImageResize()){
			image = resize(image, width, height);
		}
		if (image != null){
			queue.add(image);
		}
	}


    /**
     * Retrieves the current image from the camera.
     *
	 * @return
	 */
	protected abstract BufferedImage getCameraImage();

	/**
	 * If there is an error, an image showing the error message is returned.
	 */
	public BufferedImage getImage(){
    	BufferedImage image;
		try {
			image = getCameraImage();
			if (isImageResize()){
				image = resize(image, width, height);
			}
			// A null image fails here, and the catch turns that into an error image.
			logger.debug("Image " + image.getWidth() + "x" + image.getHeight());
			return image;
		} catch (Exception e) {
			logger.error(e);
			// If getMessage() is null, makeBackGroundWithString draws its fixed null-message text.
			return ImageGetter.makeBackGroundWithString(e.getMessage(), width, height);
		}
    }


    /**
     * Read one JPEG frame (from 0xFFD8 to 0xFFD9) from the stream.
     * The stream read is blocked in the reading.
     *
     * @param in
     * @throws IOException
     */
    protected byte[] readFrame(InputStream in) throws IOException{

        if (in == null){
            logger.debug("Input stream null");
            return null;
        }
        // Locks on the stream so that two callers sharing it cannot interleave bytes.
        synchronized(in){
            int prev = 0;
            int cur = 0;
            ByteArrayOutputStream jpegStream = new ByteArrayOutputStream(8192);

            while((cur = in.read()) >= 0) {
                // A start marker resets the buffer, which drops any partial frame, and writes the
                // 0xFF; the 0xD8 is written just below.
                if (prev == 0xFF && cur == 0xD8) {
                    frameStarted = true;
                    jpegStream.reset();
                    jpegStream.write((byte)prev);
                }
                if (frameStarted) {
                	jpegStream.write((byte)cur);
                	// Example: the bytes FF D8 .. FF D9 return an array spanning both markers,
                	// inclusive.
                	if (prev == 0xFF && cur == 0xD9){
                		frameStarted = false;
                		return jpegStream.toByteArray();//finish
                	} else {
                		prev = cur;
                	}
                } else {
                    prev = cur;
                }
            }
            logger.debug("Return null frame"); //$NON-NLS-1$
            // At end of stream the stream is closed before null is returned.
            closeStream();
            return null;
        }
    }


    protected final void closeStream(){
    	// Stores the result of closeQuietly back in the field.
    	stream = IOUtils.closeQuietly(stream);
    }

    @Override
	public void close() {
    	// Only sets finished; the run loop may still be blocked in a read.
    	super.close();

        //release HTTP layer
        client.close();

        if (stream != null){
        	closeStream();
        }
    }

	@Override
	public Dimension getImageSize() {
		// Fetches and decodes a whole frame just to measure its size.
		BufferedImage image = getImage();
		return image == null ? null : new Dimension(image.getWidth(), image.getHeight());
	}
}
