package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Trax status with type 93. Every constructor sets the type after superclass construction.
 */
public class SuperMaxStatus extends TraxStatus {

    public SuperMaxStatus() {
        setType(BeanConstants.TYPE_SUPERMAX_DEVICE);
    }

    public SuperMaxStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_SUPERMAX_DEVICE);
    }

    public SuperMaxStatus(ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_SUPERMAX_DEVICE);
    }

    private static final long serialVersionUID = -6918576097062592635L;
}
