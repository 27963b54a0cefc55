package axs.object.status;

import axs.util.ByteStore;

/**
 * Adds no flags, so it keeps the parent's info table and summary.
 */
public class ZKTecoReaderStatus extends ZKTecoDeviceStatus {
    private static final long serialVersionUID = -5354866337370553502L;

    public ZKTecoReaderStatus() {
	super();
	// Overrides the 279 set by the parent constructor.
	setType((short)280);
    }

    public ZKTecoReaderStatus(StatusValue val) {
	super(val);
	setType((short)280);
    }

    public ZKTecoReaderStatus(ByteStore stream) {
	super(stream);
	setType((short)280);
    }

}
