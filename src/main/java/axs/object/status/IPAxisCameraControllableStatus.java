package axs.object.status;

import axs.util.ByteStore;

/**
 * Axis variant of the controllable IP camera status. It differs from the base only by type code
 * 278.
 */
public class IPAxisCameraControllableStatus extends IPCameraControllableStatus
	{
	public IPAxisCameraControllableStatus()
		{
		super();
		// Set after super so that type 278 replaces any type the base set or decoded.
		setType((short)278);
		}

	public IPAxisCameraControllableStatus(StatusValue val)
		{
		super(val);
		setType((short)278);
		}

	public IPAxisCameraControllableStatus(ByteStore bs)
		{
		super(bs);
		setType((short)278);
		}
	}
