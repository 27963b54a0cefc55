package axs.object.beans;

import axs.object.status.ArcoDeviceStatus;

/**
 * A device bean using the <i>Arco</i> protocol.
 */
public class ArcoDeviceBean extends TlaLikeDeviceBean {
	static final long serialVersionUID = -3600181789217217827L;

	/**
	 * Instantiates a new arco controller bean.
	 */
	public ArcoDeviceBean() {
		super(new ArcoDeviceStatus());
		// Set after the superclass constructor, so it replaces the link type chosen there.
		getLinkSettings().setLinkType((byte) 1);
	}
}
