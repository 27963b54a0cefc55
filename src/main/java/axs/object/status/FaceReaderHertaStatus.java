/*
 * Tags a plain face reader status with its own reader type. Bits, table and summary all come from
 * the base reader class.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FaceReaderHertaStatus extends FaceReaderStatus
{
    public FaceReaderHertaStatus()
    {
        super();
        // Set after super returns, so this type is the one left on the object.
        setType(BeanConstants.TYPE_FACE_READER_HERTA);
    }

    public FaceReaderHertaStatus (StatusValue other)
    {
        super(other);
        setType(BeanConstants.TYPE_FACE_READER_HERTA);
    }

    public FaceReaderHertaStatus (ByteStore store)
    {
        super(store);
        setType(BeanConstants.TYPE_FACE_READER_HERTA);
    }
}
