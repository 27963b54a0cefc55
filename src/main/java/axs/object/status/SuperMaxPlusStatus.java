package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Trax status with type 98. Every constructor sets the type last, overriding what the superclass
 * set or read.
 */
public class SuperMaxPlusStatus extends TraxStatus {

    public SuperMaxPlusStatus() {
        setType(BeanConstants.TYPE_SUPERMAXPLUS_DEVICE);
    }

    public SuperMaxPlusStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_SUPERMAXPLUS_DEVICE);
    }

    public SuperMaxPlusStatus(ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_SUPERMAXPLUS_DEVICE);
    }

    private static final long serialVersionUID = 2003148682173897871L;
}
