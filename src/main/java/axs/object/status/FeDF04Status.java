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
public class FeDF04Status extends FdDoorStatus
{
    /**
     * Changing this value stops FeDF04Status objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = 7627507312033304439L;

    /**
     * Create a new FeDF04Status
     */
    public FeDF04Status()
    {
        super();

        // Called after super() so that type 184 replaces the FdDoorStatus type.
        setType(BeanConstants.TYPE_FE_DF04);
    }

    /**
     * Create a new FEDF04
     *
     * @param value The straight status object
     */
    public FeDF04Status(StatusValue value)
    {
        super(value);

        setType(BeanConstants.TYPE_FE_DF04);
    }

    /**
     * Creates a new FeDF04Status from a byte store
     */
    public FeDF04Status(ByteStore bs)
    {
        // No setType call here, so super(bs) decides the type.
        super(bs);
    }
}
