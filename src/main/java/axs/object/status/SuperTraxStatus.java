package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Trax status with type 111. Every constructor sets the type after superclass construction.
 */
public class SuperTraxStatus extends TraxStatus {

    public SuperTraxStatus() {
        setType(BeanConstants.TYPE_SUPERTRAX_DEVICE);
    }

    public SuperTraxStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_SUPERTRAX_DEVICE);
    }

    public SuperTraxStatus(ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_SUPERTRAX_DEVICE);
    }

    private static final long serialVersionUID = 7824602461920616505L;
}
