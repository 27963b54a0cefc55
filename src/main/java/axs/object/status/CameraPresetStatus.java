/*
 * Status for a camera preset that adds one bit, index 9, marking the preset as unconfigured, read
 * through isCameraUnconfigured. Its description table merges the root Status table with five
 * entries of its own instead of using the FdDa02Status table.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class CameraPresetStatus extends FdDa02Status {

	public static final byte PRESET_UNCONFIGURED = 9;

	/**
	 * Bits 3, 1, 5 and 6 reuse the unknown, disabled, debug and deep-debug keys, and the last
	 * entry describes the preset bit.
	 */
	protected static final StatusInfo[] cameraInfo = StatusInfo.merge( Status.statusInfo, new StatusInfo[]{

		// DIAGNOSTIC CODES
		new StatusInfo((byte) 3, "Status.unknown"),
		new StatusInfo((byte) 1, "Status.disabled", "setDisable", "setEnable"),
		new StatusInfo((byte) 5, "Status.debug", "startDebug", "resetDebug"),
		new StatusInfo((byte) 6, "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
		new StatusInfo(PRESET_UNCONFIGURED, "Status.CameraPresetUnconfigured"),
	} );

	public CameraPresetStatus() {
		super();
		setType(BeanConstants.TYPE_CAMERA_PRESET);
	}


	public CameraPresetStatus(StatusValue value) {
		super(value);
		setType(BeanConstants.TYPE_CAMERA_PRESET);
	}


	public CameraPresetStatus(ByteStore byteStore) {
		super(byteStore);
		setType(BeanConstants.TYPE_CAMERA_PRESET);
	}

	public StatusInfo[] getInfo() {
		return cameraInfo;
	}



	private void setcameraPresetUnconfigured(boolean unconfiguredBit) {
		setBit(unconfiguredBit, PRESET_UNCONFIGURED);
	}

	public boolean isCameraUnconfigured() {

		return getBit(PRESET_UNCONFIGURED);
	}
}
