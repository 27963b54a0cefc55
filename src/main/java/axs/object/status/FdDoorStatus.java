/*
 * Door status that reuses every FdX0 bit and rule and sets its own door type constant.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdDoorStatus extends FdX0Status {

	static final long serialVersionUID = 5737718463300719129L;

    public FdDoorStatus() {
        super();
        // Set after super returns, so the door type is the one kept.
        setType(BeanConstants.TYPE_FD_DOOR);
    }
    
    public FdDoorStatus(StatusValue other) {    	
        super(other);
        setType(BeanConstants.TYPE_FD_DOOR);
    }
    
    public FdDoorStatus(ByteStore other) {
        super(other);
    }
    
}
