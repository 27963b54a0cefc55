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
public class FdWb02Status extends FdNeoMaxStatus {
    /**
     * Changing this value stops FdWb02Status objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = -1990188766368562259L;

    // BIT FIELD CONSTANTS

    // No new fields

    // STATIC STRUCUTRES

    /**
     * Reference to status information array
     */
    protected final static StatusInfo[] wb02Info
            = StatusInfo.merge(FdNeoMaxStatus.neomaxInfo, new StatusInfo[]
            {
                /* No new information */
            });

    /**
     * Create a new WB02S
     */
    public FdWb02Status() {
        super();

        // Called after super() so that type 190 replaces the type the FdNeoMaxStatus constructor
        // assigned.
        setType(BeanConstants.TYPE_FD_WB02);
    }

    /**
     * Create a new WB02S
     */
    public FdWb02Status(StatusValue value) {
        super(value);

        // Repeated after super(value) so that type 190 wins over any type the parent takes from
        // the value.
        setType(BeanConstants.TYPE_FD_WB02);
    }

    /**
     * Creates a new WB02S from a byte store
     */
    public FdWb02Status(ByteStore bs) {
        // This constructor has no setType call, so the type is whatever super(bs) leaves.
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
        // The result is neomaxInfo merged with an empty list, so the fields are those of
        // FdNeoMaxStatus.
        return wb02Info;
    }

    /**
     * Get a formatted String representation of the Status
     * object.
     *
     * @return The formatted status String
     */
    @Override
    protected String getString() {
        // Only delegates to the parent, so the output adds nothing of its own.
        return super.getString();
    }
}
