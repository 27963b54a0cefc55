/*
 * Plain IOX status set apart only by its type constant, which each of the three constructors sets
 * after the parent constructor has run.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdCp01Status extends IOXStatus {

    private static final long serialVersionUID = 8447532189989531594L;

    public FdCp01Status() {
        super();
        setType(BeanConstants.TYPE_FD_CP01);
    }

    public FdCp01Status(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_CP01);
    }

    public FdCp01Status(ByteStore other) {
        super(other);
        setType(BeanConstants.TYPE_FD_CP01);
    }

}
