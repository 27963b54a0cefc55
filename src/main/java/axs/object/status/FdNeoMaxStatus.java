/*
 * DisplayReaderStatus variant for TYPE_FD_NEOMAX. The empty and StatusValue constructors set that
 * type after the parent constructor, while the ByteStore constructor only delegates. getInfo
 * returns readerInfo merged once with an empty array, and getString passes the parent's text
 * through unchanged.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdNeoMaxStatus extends DisplayReaderStatus {

    private static final long serialVersionUID = -1449518495249249145L;

    public static final byte FREE_30 = 30;
    public static final byte FREE_31 = 31;

    protected static final StatusInfo[] neomaxInfo = StatusInfo.merge(readerInfo, new StatusInfo[] {

    });

    public FdNeoMaxStatus() {
        super();

        setType(BeanConstants.TYPE_FD_NEOMAX);
    }

    public FdNeoMaxStatus(StatusValue value) {
        super(value);

        setType(BeanConstants.TYPE_FD_NEOMAX);
    }

    public FdNeoMaxStatus(ByteStore byteStore) {
        super(byteStore);
    }

    @Override
    public StatusInfo[] getInfo() {
        return neomaxInfo;
    }

    @Override
    protected String getString(){
        return super.getString();
    }
}
