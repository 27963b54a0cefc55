/*
 * Plate-reader status. The default and StatusValue constructors set its own type code, while the
 * ByteStore constructor only passes the data to PlateReaderStatus.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AxisPlateReaderStatus extends PlateReaderStatus {

    private static final long serialVersionUID = -2660386528977126383L;


    public AxisPlateReaderStatus() {
        super();
        setType(BeanConstants.TYPE_AXIS_PLATE_READER);
    }

    public AxisPlateReaderStatus(StatusValue novalue) {
        super(novalue);
        setType(BeanConstants.TYPE_AXIS_PLATE_READER);
    }

    public AxisPlateReaderStatus(ByteStore byteStore) {
        super(byteStore);
    }
}
