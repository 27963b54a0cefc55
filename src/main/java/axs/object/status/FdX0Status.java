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
public class FdX0Status extends FdNeoMaxStatus {
    /**
     * Changing this value stops FdX0Status objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = -318892857303082408L;

    /*Free status flags*/
    public final static byte FREE_30 = (byte) 30;
    /**
     * Bit indices 30 and 31 are named free here, and x0Info adds no descriptor for either of them.
     */
    public final static byte FREE_31 = (byte) 31;

    // STATIC STRUCUTRES

    /**
     * Reference to status information array
     */
    protected final static StatusInfo[] x0Info
            = StatusInfo.merge(FdNeoMaxStatus.neomaxInfo, new StatusInfo[]
            {
                    /* No New Field Elements */
            });

    /**
     * Create a new FdX0Status
     */
    public FdX0Status() {
        super();

        // Called after super() so that type 155 replaces the type the FdNeoMaxStatus constructor
        // assigned.
        setType(BeanConstants.TYPE_FD_X0);
    }

    /**
     * Create a new FdX0Status
     */
    public FdX0Status(StatusValue v) {
        super(v);

        // Repeated after super(v) so that type 155 wins over any type the parent takes from the
        // value.
        setType(BeanConstants.TYPE_FD_X0);
    }

    /**
     * This constructor has no setType call, so the type is whatever super(bs) leaves.
     */
    public FdX0Status(ByteStore bs) {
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
        // Subclasses merge this array with their own additions.
        return x0Info;
    }

    /**
     * Get a formatted String representation of the Status
     * object.
     *
     * @return The formatted status String
     */
    @Override
    protected String getString() {
        return super.getString();
    }
}
