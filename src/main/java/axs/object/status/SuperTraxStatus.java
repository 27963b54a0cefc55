package axs.object.status;

import axs.util.ByteStore;

/**
 * Trax status with type 111. Every constructor sets the type after superclass construction.
 */
public class SuperTraxStatus extends TraxStatus {

    public SuperTraxStatus() {
        setType((short) 111);
    }

    public SuperTraxStatus(StatusValue sv) {
        super(sv);
        setType((short) 111);
    }

    public SuperTraxStatus(ByteStore store) {
        super(store);
        setType((short) 111);
    }

    private static final long serialVersionUID = 7824602461920616505L;
}
