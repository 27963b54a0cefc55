/*
 * Status for a controllable camera that declares bit indices 9 to 12 for motion detection, camera
 * disable, recording and camera unconfigured, with accessors over the inherited bit store. Its
 * description table is built from the root Status table plus its own list, not from the FDStatus
 * table, so getInfo lists only the entries given here.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 *         Object describing status of the bean.
 */
public class CameraControllableStatus extends FDStatus {

	/** Bit di motion detection */
	public static final byte MOTIONDETECTION = 9;

	/** Bit di camera disable */
	public static final byte CAMERA_DISABLE = 10;

	/** Bit di recording */
	public static final byte RECORDING = 11;

	/** Bit di unconfigured */
	public static final byte CAMERA_UNCONFIGURED = 12;

	/**
	 * The literal bits 3 and 1 are the same numbers BaseStatus uses for unknown and disabled.
	 * Entries with four arguments also carry two method names, for setting and for clearing that
	 * bit.
	 */
	protected static final StatusInfo[] cameraInfo = StatusInfo.merge( Status.statusInfo, new StatusInfo[]{

		// DIAGNOSTIC CODES
		new StatusInfo((byte) 3, "Status.unknown"),
		new StatusInfo((byte) 1, "Status.disabled", "setDisable", "setEnable"),
		new StatusInfo((byte) 4, "Status.communicationFailure"),
		new StatusInfo((byte) 5, "Status.debug", "startDebug", "resetDebug"),
		new StatusInfo((byte) 6, "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
		new StatusInfo((byte) 8, "Status.commandError" ),
		new StatusInfo(MOTIONDETECTION , "Status.motionDetection", "startmotionDetection", "endmotionDetection"),
		new StatusInfo(CAMERA_UNCONFIGURED , "Status.CameraUnconfigured"),
	} );

	public CameraControllableStatus() {
		super();
		setType(BeanConstants.TYPE_CAMERA_CONTROLLABLE);
	}


	public CameraControllableStatus(StatusValue value) {
		super(value);
		setType(BeanConstants.TYPE_CAMERA_CONTROLLABLE);
	}


	public CameraControllableStatus(ByteStore byteStore) {
		super(byteStore);
		setType(BeanConstants.TYPE_CAMERA_CONTROLLABLE);
	}

	public StatusInfo[] getInfo() {
		return cameraInfo;
	}

	/**
	 * Delegates without change, so the report text comes from FDStatus.
	 */
	protected String getString() {
		return super.getString();
	}


	public void setMotionDetection(boolean active) {
		setBit(active, MOTIONDETECTION);
	}

	public boolean isMotionDetection() {
		return getBit(MOTIONDETECTION);
	}

	private void setRecording(boolean onVoce) {
		setBit(onVoce, RECORDING);
	}

	public boolean isRecording() {
		return getBit(RECORDING);
	}

	private void setcameraUnconfigured(boolean unconfiguredBit) {
		setBit(unconfiguredBit, CAMERA_UNCONFIGURED);
	}

	public boolean isCameraUnconfigured() {
		return getBit(CAMERA_UNCONFIGURED);
	}

}
