/*
 * Works out display and video rotation for the touch display. readDisplayRotation reads the degree
 * value from the rotation file, and buildSlowVideoRotate turns it into a video rotation picked by
 * hardware type, using isXpt2 and isGlass. All methods are static and keep no state between calls.
 */
package axs.utilities;

import axs.util.ArmUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.FileInputStream;
import java.util.Properties;

public class XPointTouchDisplayUtility implements XPointTouchDisplay
{
	/**
	 * Any failure (missing file, unreadable content or a non-numeric value) is caught, logged and
	 * answered with DISPLAY_ROTATION_DEF.
	 */
	public static int readDisplayRotation()
	{
		int rotation = DISPLAY_ROTATION_DEF;
		try
		{
			Logger.debug("readDisplayRotation begin");
			FileInputStream in = new FileInputStream(PATH_DISPLAY_ROTATION);
			Properties props = new Properties();
			try
			{
				props.load(in);
			}
			finally
			{
				in.close();
			}
			// A file without the ROT_DEGREE key also gives the default of 270.
			String rotationAsString = props.getProperty("ROT_DEGREE", Integer.toString(DISPLAY_ROTATION_DEF));
			rotation = Integer.parseInt(rotationAsString);
			Logger.debug("readDisplayRotation end [rotation=" + rotation + "]");
		}
		catch(Exception e)
		{
			Logger.printTrace(e);
			rotation = DISPLAY_ROTATION_DEF;
		}

		return rotation;
	}

	
	/**
	 * Hardware checks run in order, so a device that is both XPT2 and glass gets the XPT2 value;
	 * for example a rotation of 180 gives 180 on XPT2, 0 on glass and 90 otherwise.
	 */
	public static int buildSlowVideoRotate()
	{
		int videoRotate;
		
		int rotation = readDisplayRotation();
		switch(rotation)
		{
			case DISPLAY_ROTATION_CCW:
				if (isXpt2())
					videoRotate = 180;
				else if (isGlass())
					videoRotate = 0;
				else
					videoRotate = 90;
				break;
			case DISPLAY_ROTATION_CW:
				if (isXpt2())
					videoRotate = 0;
				else if (isGlass())
					videoRotate = 180;
				else
					videoRotate = 270;
				break;
			// Any rotation other than 180 or 0, including the default 270, takes this branch.
			default:
				if (isXpt2())
					videoRotate = 90;
				else if (isGlass())
					videoRotate = 270;
				else
					videoRotate = 0;
		}
		
		return videoRotate;
	}

	public static boolean isXpt2()
	{
		return ArmUtils.isRaspBerry();
	}

	/**
	 * Glass is detected only by whether this input device path exists.
	 */
	public static boolean isGlass()
	{
		return FileUtils.exists("/sys/class/input/input2");
	}

}
