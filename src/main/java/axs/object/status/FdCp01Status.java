package axs.object.status;

import axs.util.ByteStore;

/**
 * IOX status with type 145; setType after super replaces the parent's type.
 */
public class FdCp01Status extends IOXStatus {

    private static final long serialVersionUID = 8447532189989531594L;

    public FdCp01Status() {
        super();
        setType((short) 145);
    }

    public FdCp01Status(StatusValue other) {
        super(other);
        setType((short) 145);
    }

    public FdCp01Status(ByteStore other) {
        super(other);
        setType((short) 145);
    }

}
