/*
 * Biometric variant of X1DeviceStatus that changes only the type, so getInfo still returns
 * x1DeviceInfo.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X2BioStatus extends X1DeviceStatus {
	public X2BioStatus() {
		setType(BeanConstants.TYPE_X2_BIO);
	}
	public X2BioStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X2_BIO);
	}
	public X2BioStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X2_BIO);
	}
}
