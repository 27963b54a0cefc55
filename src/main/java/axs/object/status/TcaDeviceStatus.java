package axs.object.status;

import axs.util.ByteStore;

/**
 * Tla-like device status with type 67. The type is set after super(), overriding any type read
 * from a store.
 */
public class TcaDeviceStatus extends TlaLikeDeviceStatus {
    
    public TcaDeviceStatus(ByteStore store){
        super(store);
        setType( (short) 67 );
    }
    
    public TcaDeviceStatus(StatusValue sv){
        super(sv);
        setType( (short) 67 );
    }
    
    public TcaDeviceStatus() {
        super();
        setType( (short) 67 );
    }
    
    static final long serialVersionUID = 8497094756975207679L;

}
