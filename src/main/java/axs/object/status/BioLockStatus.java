package axs.object.status;

import axs.util.ByteStore;

public class BioLockStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 268684461046095051L;

	public BioLockStatus() {
		super();
		// Type 65 is set after super() in every constructor.
		setType((short) 65);
	}

	public BioLockStatus( StatusValue value ) {
		super( value );
		setType((short) 65);
	}

	public BioLockStatus( ByteStore byteStore ) {
		super( byteStore );
		setType((short) 65);
	}

}
