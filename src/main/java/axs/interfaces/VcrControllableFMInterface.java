package axs.interfaces;

import axs.util.message.Message;

/**
 * 
 * Callback interface used by VCR protocol implementations to interact with the
 * "master" (container) class, for reading properties, changing states or
 * logging some message (via enque() methods).
 * 
 */
public interface VcrControllableFMInterface {

	/** Get property from base configuration class. */
	public int getIntProperty(String key, int defaultValue);

	/** Checks if configuration of cameras in VCR recorder has been changed (callback). */
	public void checkCameraConfigStatus();

	/** Changes VCR camera status on AXS server (callback). */
	public void changeCameraStatus(String recorderId, CameraControllableStatusEnum status);

	/** Delivers <code>message</code> to application message manager (callback). */
	public void enque(Message message);

	/** Sets communication failure state (callback). */
	public void setCommunicationFailure(boolean failure);

	/** Sets authentication error state (callback). */
	public void setAuthenticationError(boolean error);
}
