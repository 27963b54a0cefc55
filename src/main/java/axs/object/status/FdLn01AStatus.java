package axs.object.status;

import axs.util.ByteStore;

/**
 * IOX status with type 83, set after super in all three constructors.
 */
public class FdLn01AStatus extends IOXStatus {

    private static final long serialVersionUID = -4595842093904752564L;

    public FdLn01AStatus() {
        super();
        setType((short) 83);
    }

    public FdLn01AStatus(StatusValue other) {
        super(other);
        setType((short) 83);
    }

    public FdLn01AStatus(ByteStore other) {
        super(other);
        setType((short) 83);
    }

}
