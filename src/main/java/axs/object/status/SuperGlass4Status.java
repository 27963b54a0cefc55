package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * X1 device status with type 187. The type is set after super(), overriding any type read from a
 * store.
 */
public class SuperGlass4Status extends X1DeviceStatus {
    
    public SuperGlass4Status (ByteStore store){
        super(store);
        setType(BeanConstants.TYPE_SUPERGLASS4);
    }
    
    public SuperGlass4Status (StatusValue sv){
        super(sv);
        setType(BeanConstants.TYPE_SUPERGLASS4);
    }
    
    public SuperGlass4Status(){
        super();
        setType(BeanConstants.TYPE_SUPERGLASS4);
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
