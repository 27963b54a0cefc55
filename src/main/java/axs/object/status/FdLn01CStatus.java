/*
 * IOXStatus variant whose three constructors (empty, StatusValue, ByteStore) each call the
 * matching parent constructor and then set the type to TYPE_FD_LN01C; all other behaviour is
 * inherited.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdLn01CStatus extends IOXStatus {
    private static final long serialVersionUID = -7558096932074911867L;

    public FdLn01CStatus() {
        super();

        setType(BeanConstants.TYPE_FD_LN01C);
    }

    public FdLn01CStatus(StatusValue statusValue) {
        super(statusValue);

        setType(BeanConstants.TYPE_FD_LN01C);
    }

    public FdLn01CStatus(ByteStore byteStore) {
        super(byteStore);

        setType(BeanConstants.TYPE_FD_LN01C);
    }
}
