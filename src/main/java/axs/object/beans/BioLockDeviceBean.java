/*
 * Bio-lock device bean built on LegacyDeviceBean with a BioLockStatus.
 */
package axs.object.beans;

import axs.object.status.BioLockStatus;

/**
* Dispositivo Bio-lock.
*/

public class BioLockDeviceBean extends LegacyDeviceBean {
	
	static final long serialVersionUID = -2408116922994008286L;


	public BioLockDeviceBean() {
		super(new BioLockStatus());
		// Sets link type 1 on every new instance.
		getLinkSettings().setLinkType((byte) 1);
	}

}
