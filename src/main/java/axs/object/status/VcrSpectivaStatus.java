/*
 * Camera status for one device type that adds no flags: its table merges cameraInfo with an empty
 * array, and all summary and string logic comes from CameraStatus. Each constructor passes its
 * input to the parent and then records its own type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class VcrSpectivaStatus extends CameraStatus {
	static final long serialVersionUID = -210440429394238993L;
	protected static final StatusInfo[] vcrSpectivaInfo = StatusInfo.merge(cameraInfo, new StatusInfo[] {});

	public VcrSpectivaStatus() {
		setType(BeanConstants.TYPE_VCR_SPECTIVA);
	}

	public VcrSpectivaStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_VCR_SPECTIVA);
	}

	public VcrSpectivaStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_VCR_SPECTIVA);
	}

	public StatusInfo[] getInfo() {
		return vcrSpectivaInfo;
	}

	protected String getString() {
		return super.getString();
	}
}
