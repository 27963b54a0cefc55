/*
 * Reuses every FdBc01 rule under its own type. Its table merges the FdBc01 table with no new
 * entries, and summary and string output are inherited unchanged, so bits 25 to 28 keep their
 * meaning.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdBc02Status extends FdBc01Status {
    static final long serialVersionUID = 6978045003865510798l;
    
    protected static final StatusInfo[] fdBc02Info = StatusInfo.merge(fdBc01Info, new StatusInfo[] {
    });
    
    public FdBc02Status() {
        super();
        setType(BeanConstants.TYPE_FD_BC02);
    }

    public FdBc02Status(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_BC02);
    }
    
    public FdBc02Status(ByteStore other) {
        super(other);
        setType(BeanConstants.TYPE_FD_BC02);
    }
    
    @Override
    public StatusInfo[] getInfo() {
        return fdBc02Info;
    }

}
