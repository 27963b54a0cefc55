package axs.object.status;

import axs.util.ByteStore;

/**
 * X1 device status with type 187. The type is set after super(), overriding any type read from a
 * store.
 */
public class SuperGlass4Status extends X1DeviceStatus {
    
    public SuperGlass4Status (ByteStore store){
        super(store);
        setType((short) 187);
    }
    
    public SuperGlass4Status (StatusValue sv){
        super(sv);
        setType((short) 187);
    }
    
    public SuperGlass4Status(){
        super();
        setType((short) 187);
    }
    
    public StatusInfo[] getInfo(){
        return superGlass4Info;
    }
    
    static final long serialVersionUID = -3066000298705176296L;

    /**
     * Adds no bits, so the entries are those of x1DeviceInfo.
     */
    protected static final StatusInfo[] superGlass4Info = StatusInfo.merge(x1DeviceInfo, new StatusInfo[]{
            
    });
}
