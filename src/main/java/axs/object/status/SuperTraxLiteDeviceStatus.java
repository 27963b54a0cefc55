package axs.object.status;

import axs.util.ByteStore;

/**
 * X1 device status with type 152. It keeps the inherited getInfo, since it adds no bits.
 */
public class SuperTraxLiteDeviceStatus extends X1DeviceStatus {
    
    public SuperTraxLiteDeviceStatus(ByteStore store){
        super(store);
        setType( (short) 152 );
    }
    
    public SuperTraxLiteDeviceStatus(StatusValue sv){
        super(sv);
        setType( (short) 152 );
    }
    
    public SuperTraxLiteDeviceStatus() {
        super();
        setType( (short) 152 );
    }
    
    static final long serialVersionUID = 8607889098558718863L;

}
