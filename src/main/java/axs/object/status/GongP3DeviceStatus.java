package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Legacy device status with type 132; all three constructors set it, including the one built from
 * struct.
 */
public class GongP3DeviceStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = -4278073416014443972L;

	/** Builds a device status with zero value. */
    public GongP3DeviceStatus(){super();setType(BeanConstants.TYPE_GONGP3_DEVICE);} // legacy Gong P3 device type code

    /** Builds a device status object with given value. */
    public GongP3DeviceStatus(StatusValue source) {super(source);setType(BeanConstants.TYPE_GONGP3_DEVICE);}

    /** Builds a device status object from struct. */
    public GongP3DeviceStatus(ByteStore source) {super(source);setType(BeanConstants.TYPE_GONGP3_DEVICE);}

}
