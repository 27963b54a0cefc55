/*
 * IOXStatus variant whose three constructors (empty, StatusValue, ByteStore) each call the
 * matching parent constructor and then set the type to TYPE_FD_LN01D; all other behaviour is
 * inherited.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdLn01DStatus extends IOXStatus {
    private static final long serialVersionUID = -8203077346458778076L;

    public FdLn01DStatus() {
        super();

        setType(BeanConstants.TYPE_FD_LN01D);
    }

    public FdLn01DStatus(StatusValue statusValue) {
        super(statusValue);

        setType(BeanConstants.TYPE_FD_LN01D);
    }

    public FdLn01DStatus(ByteStore byteStore) {
        super(byteStore);

        setType(BeanConstants.TYPE_FD_LN01D);
    }
}
