/*
 * Controllable IP camera status with no state of its own; each constructor only forwards to
 * FDStatus.
 */
package axs.object.status;

import axs.util.ByteStore;

public class IPCameraControllableStatus extends FDStatus
	{

	public IPCameraControllableStatus()
		{
		super();
		}

	public IPCameraControllableStatus(StatusValue devStatus)
		{
		super(devStatus);
		}

	public IPCameraControllableStatus(ByteStore bs)
		{
		super(bs);
		}

	}
