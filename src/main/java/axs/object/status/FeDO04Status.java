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
public class FeDO04Status extends FdDoorStatus
{
    /**
     * Changing this value stops FeDO04Status objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = 3569364723453762197L;

    /**
     * Create a new FeDO04Status
     */
    public FeDO04Status()
    {
        super();

        // Called after super() so that type 173 replaces the FdDoorStatus type.
        setType(BeanConstants.TYPE_FE_DO04);
    }

    /**
     * Create a new FEDO04
     *
     * @param value The straight status object
     */
    public FeDO04Status(StatusValue value)
    {
        super(value);

        setType(BeanConstants.TYPE_FE_DO04);
    }

    /**
     * Creates a new FeDO04Status from a byte store
     */
    public FeDO04Status(ByteStore bs) {
        // No setType call here, so super(bs) decides the type.
        super(bs);
    }
}
