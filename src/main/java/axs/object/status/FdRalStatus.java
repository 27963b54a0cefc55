/*
 * DisplayReaderStatus variant for TYPE_FD_RAL; the empty and StatusValue constructors set that
 * type after the parent constructor, while the ByteStore constructor only delegates. getInfo
 * returns fieldDeviceInfo merged once with an empty array, and getString defers to the parent.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdRalStatus extends DisplayReaderStatus {

    static final long serialVersionUID = -2070349619850412274L;

    protected static final StatusInfo[] ralInfo = StatusInfo.merge(fieldDeviceInfo, new StatusInfo[] {

    });

    public FdRalStatus() {
        super();

        setType(BeanConstants.TYPE_FD_RAL);
    }

    public FdRalStatus(StatusValue value) {
        super(value);

        setType(BeanConstants.TYPE_FD_RAL);
    }

    public FdRalStatus(ByteStore byteStore) {
        super(byteStore);
    }

    @Override
    public StatusInfo[] getInfo() { return ralInfo; }

    @Override
    protected String getString(){
        return super.getString();
    }
}
