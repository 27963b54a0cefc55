/*
 * SECStatus variant that adds no bits of its own. Each constructor delegates to the superclass and
 * then sets BeanConstants.TYPE_HSYCO, and the info table is secInfo merged with an empty array.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class HsycoStatus extends SECStatus {
    static final long serialVersionUID = 4279546527120912995L;
    protected static final StatusInfo[] hsycoInfo = StatusInfo.merge(SECStatus.secInfo, new StatusInfo[0]);

    public HsycoStatus() {
        this.setType(BeanConstants.TYPE_HSYCO);
    }

    public HsycoStatus(StatusValue value) {
        super(value);
        this.setType(BeanConstants.TYPE_HSYCO);
    }

    public HsycoStatus(ByteStore store) {
        super(store);
        this.setType(BeanConstants.TYPE_HSYCO);
    }

    @Override
    public StatusInfo[] getInfo() {
        return hsycoInfo;
    }

    @Override
    protected String getString() {
        return super.getString();
    }
}
