package axs.object.status;

import axs.util.ByteStore;

/**
 * Trax status with type 93. Every constructor sets the type after superclass construction.
 */
public class SuperMaxStatus extends TraxStatus {

    public SuperMaxStatus() {
        setType((short) 93);
    }

    public SuperMaxStatus(StatusValue sv) {
        super(sv);
        setType((short) 93);
    }

    public SuperMaxStatus(ByteStore store) {
        super(store);
        setType((short) 93);
    }

    private static final long serialVersionUID = -6918576097062592635L;
}
