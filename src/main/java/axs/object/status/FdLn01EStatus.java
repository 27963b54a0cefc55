/*
 * IOXStatus variant whose three constructors (empty, StatusValue, ByteStore) each call the
 * matching parent constructor and then set the type to TYPE_FD_LN01E; all other behaviour is
 * inherited from the parent.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdLn01EStatus extends IOXStatus {
    private static final long serialVersionUID = 5949379874003729471L;

    // Constructor
    //
    public FdLn01EStatus() {
        super();

        setType(BeanConstants.TYPE_FD_LN01E);
    }

    public FdLn01EStatus(StatusValue statusValue) {
        super(statusValue);

        setType(BeanConstants.TYPE_FD_LN01E);
    }

    public FdLn01EStatus(ByteStore byteStore) {
        super(byteStore);

        setType(BeanConstants.TYPE_FD_LN01E);
    }
}
