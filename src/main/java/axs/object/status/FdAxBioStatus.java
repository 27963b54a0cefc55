/*
 * Gives the NeoMax status its own type constant. Its table is the NeoMax table merged with no
 * extra entries, so listed bits and summary rules match the parent.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdAxBioStatus extends FdNeoMaxStatus {

    static final long serialVersionUID = -704968758626661349l;

    protected static final StatusInfo[] axBioInfo = StatusInfo.merge(FdNeoMaxStatus.neomaxInfo, new StatusInfo[] {});

    public FdAxBioStatus() {
        super();
        setType(BeanConstants.TYPE_FD_AX_BIO);
    }

    public FdAxBioStatus(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_AX_BIO);
    }

    public FdAxBioStatus(ByteStore other) {
        super(other);
    }

    @Override
    public StatusInfo[] getInfo() {
        return axBioInfo;
    }

}
