package axs.object.status;

import axs.util.ByteStore;

/**
 * Trax status with type 98. Every constructor sets the type last, overriding what the superclass
 * set or read.
 */
public class SuperMaxPlusStatus extends TraxStatus {

    public SuperMaxPlusStatus() {
        setType((short) 98);
    }

    public SuperMaxPlusStatus(StatusValue sv) {
        super(sv);
        setType((short) 98);
    }

    public SuperMaxPlusStatus(ByteStore store) {
        super(store);
        setType((short) 98);
    }

    private static final long serialVersionUID = 2003148682173897871L;
}
