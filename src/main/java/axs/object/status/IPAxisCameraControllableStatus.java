/*
 * Controllable IP camera status that tags itself with the Axis camera type; each constructor
 * builds the parent state first, then sets that type over it.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IPAxisCameraControllableStatus extends IPCameraControllableStatus
	{
	public IPAxisCameraControllableStatus()
		{
		super();
		setType(BeanConstants.TYPE_IP_CAMERA_AXIS);
		}

	public IPAxisCameraControllableStatus(StatusValue val)
		{
		super(val);
		setType(BeanConstants.TYPE_IP_CAMERA_AXIS);
		}

	public IPAxisCameraControllableStatus(ByteStore bs)
		{
		super(bs);
		setType(BeanConstants.TYPE_IP_CAMERA_AXIS);
		}
	}
