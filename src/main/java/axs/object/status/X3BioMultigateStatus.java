/*
 * The same as X3MultigateStatus apart from the recorded type. getInfo therefore returns that
 * class's x3Info, which is built from xioInfo.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X3BioMultigateStatus extends X3MultigateStatus {
	public X3BioMultigateStatus() {
		setType(BeanConstants.TYPE_X3_BIO_MULTIGATE);
	}

	public X3BioMultigateStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X3_BIO_MULTIGATE);
	}

	public X3BioMultigateStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X3_BIO_MULTIGATE);
	}
}
