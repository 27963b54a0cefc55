package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Has no getInfo override, so the field descriptors are the ones inherited from FdNeoMaxStatus.
 */
public class FdSiku4Status extends FdNeoMaxStatus
{
    private static final long serialVersionUID = -1530208902116747638L;

    /**
     * Create a new Siku4Status
     */
    public FdSiku4Status()
    {
        super();

        setType(BeanConstants.TYPE_FD_SIKU4);
    }

    /**
     * Create a new SIKU4 instance
     *
     * @param value The status value in bit field format
     */
    public FdSiku4Status(StatusValue value)
    {
        super(value);

        setType(BeanConstants.TYPE_FD_SIKU4);
    }

    /**
     * Creates a new Siku4 instance
     */
    public FdSiku4Status(ByteStore bs)
    {
        super(bs);
        // Forces type 226 on the byte store path as well.
        setType(BeanConstants.TYPE_FD_SIKU4);
    }
}
