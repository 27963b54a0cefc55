/*
 * Same shape as the other NeoMax variant: a distinct type constant, and a table merged from the
 * NeoMax table with an empty array, so bits and rules are unchanged.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdAxRfStatus extends FdNeoMaxStatus {

    static final long serialVersionUID = 3676965235681386158l;

    protected static final StatusInfo[] axRfInfo = StatusInfo.merge(FdNeoMaxStatus.neomaxInfo, new StatusInfo[] {});

    public FdAxRfStatus() {
        super();
        setType(BeanConstants.TYPE_FD_AX_RF);
    }

    public FdAxRfStatus(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_AX_RF);
    }

    public FdAxRfStatus(ByteStore other) {
        super(other);
    }

    @Override
    public StatusInfo[] getInfo() {
        return axRfInfo;
    }

}
