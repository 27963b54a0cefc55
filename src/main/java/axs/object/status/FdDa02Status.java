/*
 * IOX status that only sets its own type in every constructor. FdDa03 extends it with a tamper
 * alarm entry.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdDa02Status extends IOXStatus
{
    private static final long serialVersionUID = 1589156417631166984L;
    
    public FdDa02Status() {
        super();
        setType(BeanConstants.TYPE_FD_DA02);
    }
    
    public FdDa02Status(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_DA02);
    }

    public FdDa02Status(ByteStore other) {
        super(other);
        setType(BeanConstants.TYPE_FD_DA02);
    }
}
