package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Wrapper around a Status object that provides access to
 * individual bit values.
 *
 * <p>Internal status object is implemented as an array of
 * boolean values. See the getInfo() method for detailed information
 * about available status fields and their indices.</p>
 */
public class FdX1Status extends DisplayReaderStatus {
    private static final long serialVersionUID = 8537243270857181145L;

    /*free status flags*/
    public final static byte FREE_30 = (byte) 30;
    /**
     * Indices 30 and 31 are named free, while x1Info adds descriptors only for indices 20 to 24.
     */
    public final static byte FREE_31 = (byte) 31;

    // STATIC STRUCUTRES

    /**
     * Reference to status information array
     */
    protected final static StatusInfo[] x1Info
            = StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo, new StatusInfo[]
            {
                    new StatusInfo((byte) 20, "Status.lineFailure"),
                    new StatusInfo((byte) 21, "Status.preventedReading"),
                    new StatusInfo((byte) 22, "Status.swipeAccepted"),
                    new StatusInfo((byte) 23, "Status.swipeRejected"),
                    new StatusInfo((byte) 24, "Status.sendingTemplates")
            });

    /**
     * Create a new FdX1Status
     */
    public FdX1Status() {
        super();

        // Called after super() so that type 137 replaces the type the DisplayReaderStatus
        // constructor assigned.
        setType(BeanConstants.TYPE_FD_X1);
    }

    /**
     * Create a new FdX1Status
     */
    public FdX1Status(StatusValue v) {
        super(v);

        // Repeated after super(v) so that type 137 wins over any type the parent takes from the
        // value.
        setType(BeanConstants.TYPE_FD_X1);
    }

    /**
     * This constructor has no setType call, so the type is whatever super(bs) leaves.
     */
    public FdX1Status(ByteStore bs) {
        super(bs);
    }

    /**
     * The getInfo method is a required implementation that
     * returns a static reference to an array of StatusInfo
     * objects describing a set of status fields.
     *
     * <p>This class is responsible for describing all of
     * the status fields available for inspection/modification
     * using the methods provided. This means all "static"
     * status fields such activation, type, etc. in addition
     * to new fields specific to this class.</p>
     *
     * @return A static array of descriptors for status fields.
     */
    @Override
    public StatusInfo[] getInfo() {
        // This array is built from FieldDeviceStatus.fieldDeviceInfo plus the five entries at
        // indices 20 to 24 declared above.
        return x1Info;
    }

    /**
     * Get a formatted String representation of the Status
     * object.
     *
     * @return The formatted status String
     */
    @Override
    protected String getString() {
        // Only delegates to the parent, so the listed fields come from getInfo.
        return super.getString();
    }
}
