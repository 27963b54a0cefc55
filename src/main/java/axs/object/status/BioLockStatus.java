/*
 * Status for the BIOLOCK device type. It inherits all bits and descriptions from
 * LegacyDeviceStatus, and each of its three constructors only adds its own type code.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class BioLockStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 268684461046095051L;

	public BioLockStatus() {
		super();
		setType(BeanConstants.TYPE_BIOLOCK_DEVICE);
	}

	public BioLockStatus( StatusValue value ) {
		super( value );
		setType(BeanConstants.TYPE_BIOLOCK_DEVICE);
	}

	public BioLockStatus( ByteStore byteStore ) {
		super( byteStore );
		setType(BeanConstants.TYPE_BIOLOCK_DEVICE);
	}

}
