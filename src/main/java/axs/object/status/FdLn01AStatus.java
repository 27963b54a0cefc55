/*
 * Plain IOX status that differs from its parent only in the type constant each constructor sets
 * once super has returned.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdLn01AStatus extends IOXStatus {

    private static final long serialVersionUID = -4595842093904752564L;

    public FdLn01AStatus() {
        super();
        setType(BeanConstants.TYPE_FD_LN01A);
    }

    public FdLn01AStatus(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_LN01A);
    }

    public FdLn01AStatus(ByteStore other) {
        super(other);
        setType(BeanConstants.TYPE_FD_LN01A);
    }

}
