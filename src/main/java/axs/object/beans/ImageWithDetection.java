/*
 * Holds either a captured image with per-detection box data, or only a status code, as one
 * serializable immutable value. The constructor picks the mode: the full constructor sets image,
 * detection flag and parallel arrays; the byte constructor sets status mode with every array null;
 * the image-only constructor leaves all detection data null. Arrays are kept by reference as
 * passed, and getters return those same arrays.
 */
package axs.object.beans;

import java.io.Serializable;

public class ImageWithDetection implements Serializable {
	
	private static final long serialVersionUID = 5772214791764243874L;

	/**
	 * Parallel arrays, one slot per detection; toString reads every one at each index of x, so
	 * each must be at least as long as x.
	 */
	private final float[] x,y, width,height, quality;
	private final byte[] imageBytes;
	/**
	 * isStatus is true only from the byte constructor, and status is 0 in the other two modes.
	 */
	private final boolean detetction, isStatus;
	private final byte status;
	private final boolean[] lowQuality;
	
	public ImageWithDetection(byte[] imageBytes, boolean detetction, float[] x, float[] y, float[] width, float[] height, float[] quality, boolean[] lowQuality) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.imageBytes = imageBytes;
		this.detetction = detetction;
		this.quality = quality;
		this.isStatus = false;
		this.status = 0;
		this.lowQuality = lowQuality;
	}
	
	public ImageWithDetection(byte status) {
		this.x = null;
		this.y = null;
		this.width = null;
		this.height = null;
		this.imageBytes = null;
		this.quality = null;
		this.lowQuality = null;
		this.detetction = false;
		this.isStatus = true;
		this.status = status;
	}
	
	public ImageWithDetection(byte[] imageBytes) {
		this.imageBytes = imageBytes;
		this.x = null;
		this.y = null;
		this.width = null;
		this.height = null;
		this.quality = null;
		this.lowQuality = null;
		this.detetction = false;
		this.isStatus = false;
		this.status = 0;
	}
	
	public float[] getX() {
		return x;
	}
	public float[] getY() {
		return y;
	}
	public float[] getWidth() {
		return width;
	}
	public float[] getHeight() {
		return height;
	}
	public float[] getQuality() {
		return quality;
	}
	
	public byte[] getImageBytes() {
		return imageBytes;
	}
	
	public boolean isDetetction() {
		return detetction;
	}
	
	public boolean isStatus() {
		return isStatus;
	}
	
	public byte getStatus() {
		return status;
	}
	
	public boolean[] getLowQuality() {
		return lowQuality;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getName());
		// Status mode is checked first; otherwise a null x (image-only mode) adds nothing after
		// the class name.
		if ( isStatus )
			sb.append("status "+status);
		else if ( x != null )
			for ( int i = 0; i < x.length; i++ )
				sb.append(" x:"+x[i]+" y:"+y[i]+" width:"+width[i]+" height:"+height[i]+" quality:"+quality[i]+" lowQuality:"+lowQuality[i]);
		return sb.toString();
	}
}
