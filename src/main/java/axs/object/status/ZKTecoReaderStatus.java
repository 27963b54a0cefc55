/*
 * Reuses every ZKTeco device bit, the info table, the text form and the summary unchanged; only
 * the type differs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ZKTecoReaderStatus extends ZKTecoDeviceStatus {
    private static final long serialVersionUID = -5354866337370553502L;

    public ZKTecoReaderStatus() {
	super();
	// Runs after the parent sets its device type, so the reader type wins.
	setType(BeanConstants.TYPE_ZK_TECO_READER);
    }

    public ZKTecoReaderStatus(StatusValue val) {
	super(val);
	setType(BeanConstants.TYPE_ZK_TECO_READER);
    }

    public ZKTecoReaderStatus(ByteStore stream) {
	super(stream);
	setType(BeanConstants.TYPE_ZK_TECO_READER);
    }

}
