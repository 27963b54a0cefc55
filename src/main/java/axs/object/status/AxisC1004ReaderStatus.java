/*
 * Audio-device status that differs from AudioDeviceStatus only in the type code each constructor
 * sets after the superclass constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class AxisC1004ReaderStatus extends AudioDeviceStatus {

	private static final long serialVersionUID = 220315991033833937L;

	public AxisC1004ReaderStatus() {
		super();
		setType(BeanConstants.TYPE_AXIS_C1004_READER);
	}

    public AxisC1004ReaderStatus(StatusValue novalue) {
		super(novalue);
		setType(BeanConstants.TYPE_AXIS_C1004_READER);
	}
}
