/*
 * ReaderStatus variant for TYPE_FD_RFID4K; the empty and StatusValue constructors set that type
 * after the parent constructor, the ByteStore constructor only delegates, and getInfo returns
 * readerInfo merged once with an empty array.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdRfid4KStatus extends ReaderStatus {

    static final long serialVersionUID = -8821419142024289928L;

    protected static final StatusInfo[] rfid4KInfo = StatusInfo.merge(readerInfo, new StatusInfo[] {

    });

    public FdRfid4KStatus() {
        super();

        setType(BeanConstants.TYPE_FD_RFID4K);
    }

    public FdRfid4KStatus(StatusValue value) {
        super(value);

        setType(BeanConstants.TYPE_FD_RFID4K);
    }

    public FdRfid4KStatus(ByteStore byteStore) {
        super(byteStore);
    }

    @Override
    public StatusInfo[] getInfo() {
        return rfid4KInfo;
    }

}
