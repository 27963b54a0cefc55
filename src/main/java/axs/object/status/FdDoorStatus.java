package axs.object.status;

import axs.util.ByteStore;

/**
 * Door status built on FdX0Status; the no-arg and copy constructors set type 164.
 */
public class FdDoorStatus extends FdX0Status {

	static final long serialVersionUID = 5737718463300719129L;

    public FdDoorStatus() {
        super();
        setType((short) 164);
    }
    
    public FdDoorStatus(StatusValue other) {    	
        super(other);
        setType((short) 164);
    }
    
    public FdDoorStatus(ByteStore other) {
        super(other);
    }
    
}
