package axs.object.status;

/**
 * Code reader status with type 231. It has only a no-argument constructor.
 */
public class TecnoalarmBusKeyboardStatus extends TecnoalarmCodeReaderStatus {
    
    public TecnoalarmBusKeyboardStatus() {
        super();
        setType((short) 231);
    }
    
}
