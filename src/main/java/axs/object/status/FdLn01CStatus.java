package axs.object.status;

import axs.util.ByteStore;

/**
 * Status with type 89. Each constructor sets the type after super, replacing any type the parent
 * set.
 */
public class FdLn01CStatus extends IOXStatus {
    private static final long serialVersionUID = -7558096932074911867L;

    public FdLn01CStatus() {
        super();

        setType((short) 89);
    }

    public FdLn01CStatus(StatusValue statusValue) {
        super(statusValue);

        setType((short) 89);
    }

    public FdLn01CStatus(ByteStore byteStore) {
        super(byteStore);

        setType((short) 89);
    }
}
