/*
 * IOXStatus variant whose three constructors (empty, StatusValue, ByteStore) each call the
 * matching parent constructor and then set the type to TYPE_FD_LN01F; all other behaviour is
 * inherited from the parent.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdLn01FStatus extends IOXStatus {
    private static final long serialVersionUID = 4207816107033310301L;

    // Constructor
    //
    public FdLn01FStatus() {
        super();

        setType(BeanConstants.TYPE_FD_LN01F);
    }

    public FdLn01FStatus(StatusValue statusValue) {
        super(statusValue);

        setType(BeanConstants.TYPE_FD_LN01F);
    }

    public FdLn01FStatus(ByteStore byteStore) {
        super(byteStore);

        setType(BeanConstants.TYPE_FD_LN01F);
    }
}
