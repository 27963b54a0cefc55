package axs.object.status;

import axs.util.ByteStore;

/**
 * Keeps only the FaceReaderStatus bits 9 and 10; every constructor forces type 262 after super.
 */
public class FaceReaderHertaStatus extends FaceReaderStatus
{
    public FaceReaderHertaStatus()
    {
        super();
        setType((short)262);
    }

    public FaceReaderHertaStatus (StatusValue other)
    {
        super(other);
        setType((short)262);
    }

    public FaceReaderHertaStatus (ByteStore store)
    {
        super(store);
        setType((short)262);
    }
}
