/*
 * Background thread that keeps a blocking queue supplied with one image at a time for a consumer
 * to take. The base image is a black frame with a centred red message, and subclasses override
 * getImage or addImage to supply camera frames. run loops until close sets the inherited finished
 * flag, then calls end. Width and height set both the drawn frame size and the resize target; a
 * zero falls back to 640x480 when drawing. Static helpers draw text frames, convert Images to
 * BufferedImage and resize.
 */
package axs.util.video;

import axs.util.thread.SafeThread;
import axs.util.thread.ThreadUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageGetter extends SafeThread{
 	/**
 	 * Default unbounded queue; constructors that take a queue replace it, so the producer and
 	 * consumer share one instance.
 	 */
 	protected BlockingQueue<BufferedImage> queue = new LinkedBlockingQueue<BufferedImage>();
	protected int width;
	protected int height;
	/**
	 * Null draws an empty string.
	 */
	private String message;
	
	/**
	 * Off by default, so subclasses return frames at their native size.
	 */
	private boolean imageResize = false;
	

    public ImageGetter(BlockingQueue<BufferedImage> queue, int width, int height){
        super("ImageGetter");//NON-NLS
        this.queue = queue;
        this.width = width;
        this.height = height;
    }

    public ImageGetter(BlockingQueue<BufferedImage> queue, int width, int height, String message){
        super("ImageGetter");//NON-NLS
        this.queue = queue;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public ImageGetter(int width, int height){
        super("ImageGetter");//NON-NLS
        this.width = width;
        this.height = height;
    }

    public ImageGetter(BlockingQueue<BufferedImage> queue){
        super("ImageGetter");//NON-NLS
        this.queue = queue;
    }

    public ImageGetter(int width, int height, String message){
        super("ImageGetter");//NON-NLS
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public ImageGetter(){
        super("ImageGetter");//NON-NLS
    }

	@Override
	public void run() {
		// Each pass adds at most one image, and only once the last one has been taken, so a source
		// that answers at once (no camera, an error image) does not flood the queue. After close()
		// sets finished, the loop ends once the current pass returns and end() runs.
		while (!finished){
			if (queue.isEmpty()){
				addImage();
			} else {
				ThreadUtils.suspend();
			}
		}
		end();
	}

	protected void end() {
	}

	protected void addImage() {
		BufferedImage image = getImage();
		if (image != null)
			queue.add(image);
	}

	public BufferedImage getImage() {
		// Draws a width x height frame, or 640x480 when either is 0, showing the message.
		return ImageGetter.makeBackGroundWithString(message == null ? "" : message, width, height); //$NON-NLS-1$
	}

	public Dimension getImageSize() {
		return new Dimension(width, height);
	}


	/**
	 * Only sets the flag; the run loop sees it after its current pass.
	 */
	public void close() {
		if (!finished){
			finished = true;
		}
	}


	public static BufferedImage makeBackGroundWithString(String text, int width, int height){
		// Null text is replaced, so drawString always gets a string.
		String s = (text == null ? "Get exception with null message" : text); //$NON-NLS-1$ //$NON-NLS-2$

		// A zero dimension falls back to 640x480.
		int w = (width == 0 ? 640 : width);
		int h = (height == 0 ? 480 : height);
		Dimension d = new Dimension(w, h);
		BufferedImage im = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = im.createGraphics();
		g.setPaint ( new Color(0, 0, 0) );
		g.fillRect ( 0, 0, d.width, d.height );

		g.setPaint ( new Color(255, 0, 0) );
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Font font = new Font("Serif", Font.PLAIN, 42);
        g.setFont(font);

        Rectangle2D bounds = font.getStringBounds(s, g.getFontRenderContext());
        // Shrinks the font to fit. Example: text 800 wide at size 42 in a 640-wide frame gives a
        // ratio of 0.8 and a size of 33.
        if (bounds.getWidth() > d.width){
        	double ratio = d.width / bounds.getWidth();
        	font = new Font("Serif", Font.PLAIN, (int)(font.getSize() * ratio));
            bounds = font.getStringBounds(s, g.getFontRenderContext());
            g.setFont(font);
        }

		// calculate center of drawing area
		int originPt   = (int)(0.5 * (d.width - bounds.getWidth())); //pixel
		int baselinePt = (int)(d.height/2.0); //pixel

		g.drawString(s, originPt, baselinePt);
		g.dispose();
		return im;
    }

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Converts an image to a buffered image.
	 * 
	 * @param image
	 * @return Buffered image, or null, if null.
	 */
	public static BufferedImage toBufferedImage(Image image) {
		if (image == null)
			return null;
		//If image is already a BufferedImage then return it.
		if (image instanceof BufferedImage) {
			return (BufferedImage) image;
		}
		// getWidth(null) is -1 while the size is still unknown, which BufferedImage rejects, so
		// the image must already be loaded.
		BufferedImage newImage = new BufferedImage(
			image.getWidth(null),
			image.getHeight(null),
			BufferedImage.TYPE_3BYTE_BGR);
		Graphics2D g = newImage.createGraphics();
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return newImage;
	}


	public static final BufferedImage resize(BufferedImage image, int width, int height){
    	if (image == null){
    		return null;
    	}
    	// Returns the same instance when the size already matches.
    	if (image.getWidth() == width && image.getHeight() == height)
    		return image;
     	// SCALE_FAST favours speed over quality; the scaled Image is then drawn into a new
     	// BufferedImage.
     	return toBufferedImage(image.getScaledInstance(width, height, Image.SCALE_FAST));
    }


	public boolean isImageResize() {
		return imageResize;
	}

	public void setImageResize(boolean imageResize) {
		this.imageResize = imageResize;
	}

	/**
	 * Does nothing here.
	 */
	public void open() {
	}
}
