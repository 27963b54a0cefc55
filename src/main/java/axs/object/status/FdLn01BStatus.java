/*
 * IOXStatus variant whose three constructors (empty, StatusValue, ByteStore) each call the
 * matching parent constructor and then set the type to TYPE_FD_LN01B; all other behaviour is
 * inherited.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdLn01BStatus extends IOXStatus {
    private static final long serialVersionUID = -3354673790486254005L;

    public FdLn01BStatus() {
        super();

        setType(BeanConstants.TYPE_FD_LN01B);
    }

    public FdLn01BStatus(StatusValue statusValue) {
        super(statusValue);

        setType(BeanConstants.TYPE_FD_LN01B);
    }

    public FdLn01BStatus(ByteStore byteStore) {
        super(byteStore);

        setType(BeanConstants.TYPE_FD_LN01B);
    }
}
