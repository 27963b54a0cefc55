/*
 * Shared constants for the touch display: file paths read for display settings, rotation values in
 * degrees, screen size strings, and size pairs for the default, 10 and 15 models.
 */
package axs.utilities;

public interface XPointTouchDisplay
{
	String PATH_DISPLAY_ROTATION = "/etc/init.d/displayrotation";
	String PATH_VIRTUAL_SIZE = "/sys/class/graphics/fb0/virtual_size";
	
	/**
	 * readDisplayRotation returns this value when the rotation file cannot be read.
	 */
	int DISPLAY_ROTATION_DEF = 270;
	int DISPLAY_ROTATION_CCW = 180;
	int DISPLAY_ROTATION_CW  = 0;
	
	String DISPLAY_DIMENSION_10 = "1024,600";
	String DISPLAY_DIMENSION_15 = "1024,768";

	double DISPLAY_MM_HEIGHT_DEF  = 152.0;
	double DISPLAY_MM_WIDTH_DEF   = 91.2;
	
	double DISPLAY_10INC_MM_HEIGHT = 220.0;
	double DISPLAY_10INC_MM_WIDTH  = 130.0;

	double DISPLAY_15INC_MM_HEIGHT = 230.0;
	double DISPLAY_15INC_MM_WIDTH  = 305.0;

}
