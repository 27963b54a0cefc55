package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Code reader status with type 231. It has only a no-argument constructor.
 */
public class TecnoalarmBusKeyboardStatus extends TecnoalarmCodeReaderStatus {
    
    public TecnoalarmBusKeyboardStatus() {
        super();
        setType(BeanConstants.TYPE_TA_BUS_KEYBOARD);
    }
    
}
