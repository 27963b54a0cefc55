/*
 * Camera bean whose parent id is derived from its network device id, so the parent cannot be set
 * directly.
 */
package axs.object.beans;

import axs.object.status.VcrSpectivaStatus;

public class VcrSpectivaBean extends CameraBean {

	static final long serialVersionUID = 8430579627371177906L;

	public VcrSpectivaBean() {
		super(new VcrSpectivaStatus());
	}

	@Override
	public int getParentId() {
		return getNetDeviceId();
	};
	
	@Override
	public void setParentId(int parentId) {
		/*
		 * doNothing
		 */
	};
}
