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
public class FdRioStatus extends FdNeoMaxStatus
{
    // STATIC STRUCUTRES

    /**
     * Reference to status information array
     */
    protected final static StatusInfo[] fdrioInfo
            = StatusInfo.merge(ReaderStatus.readerInfo, new StatusInfo[]
            {
                    /* No New Field Elements */
            });

    /**
     * Create a new FdRioStatus
     */
    public FdRioStatus()
    {
        super();

        // Called after the FdNeoMaxStatus constructor so that type 220 replaces the type it
        // assigned.
        setType(BeanConstants.TYPE_FD_RIO);
    }

    /**
     * Create a new FdRioStatus
     */
    public FdRioStatus(StatusValue v)
    {
        super(v);

        // Repeated after super(v) so that type 220 wins over any type the parent takes from the
        // value.
        setType(BeanConstants.TYPE_FD_RIO);
    }

    /**
     * Creates a new FdRioStatus from a byte store
     */
    public FdRioStatus(ByteStore bs)
    {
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
    public StatusInfo[] getInfo()
    {
        // This is ReaderStatus.readerInfo merged with an empty list, so no field is added here.
        return fdrioInfo;
    }

    /**
     * Get a formatted String representation of the Status
     * object.
     *
     * @return The formatted status String
     */
    @Override
    protected String getString()
    {
        // Only delegates to the parent, so the output matches FdNeoMaxStatus.
        return super.getString();
    }
}
