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
public class FdRfid5Status extends ReaderStatus
{
    /**
     * Changing this value stops FdRfid5Status objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = -4465813570924774738L;

    

    // BIT FIELD CONSTANTS

    // STATIC STRUCUTRES

    /** Reference to status information array */
    protected final static StatusInfo[] rfid5Info 
    	= StatusInfo.merge(ReaderStatus.readerInfo, new StatusInfo[] 
    	{
    	/* No new information */
    	});

    /**
     * Create a new FdRfid5Status
     */
    public FdRfid5Status() {
        super();

        // Called after super() so that type 204 replaces whatever type the parent constructor
        // assigned.
        setType(BeanConstants.TYPE_FD_RFID5);
    }

    /**
     * Create a new FdRfid5Status
     */
    public FdRfid5Status(StatusValue value) {
        super(value);

        // Repeated after super(value) so that type 204 wins over any type the parent takes from
        // the value.
        setType(BeanConstants.TYPE_FD_RFID5);
    }

    /**
     * Creates a new FdRfid5Status from a byte store
     */
    public FdRfid5Status(ByteStore bs) {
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
    public StatusInfo[] getInfo() { return rfid5Info; }
}
