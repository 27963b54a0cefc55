/*
 * Status for the physical device type that reuses the SECStatus bits and description table
 * unchanged. The no-argument constructor sets the type through the bean constant, while the other
 * two constructors write the short value directly.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AxelPhysicalStatus extends SECStatus {

	static final long serialVersionUID = 8479826824980293920L;

	protected static final StatusInfo[] axelPhysicalInfo = StatusInfo.merge( SECStatus.secInfo,
		new StatusInfo[]{ } );

	public AxelPhysicalStatus() {
		super();
		setType(BeanConstants.TYPE_AXEL_PHYSICAL);
	}

	public AxelPhysicalStatus( StatusValue value ) {
		super( value );
		setType( (short) 256 );
	}

	public AxelPhysicalStatus( ByteStore byteStore ) {
		super( byteStore );
		setType( (short) 256 );
	}

	public StatusInfo[] getInfo() {
		return axelPhysicalInfo;
	}

	/**
	 * Delegates without change, so reports come out exactly as SECStatus builds them.
	 */
	protected String getString() {
		return super.getString();
	}

}
