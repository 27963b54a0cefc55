package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Xio-based status with type 245, which adds no bits of its own.
 */
public class SuperGlass4MultigateStatus extends XioStatus {
    
    public SuperGlass4MultigateStatus (ByteStore store){
        super(store);
        // The type is set after super(), so it replaces whatever type the store held.
        setType(BeanConstants.TYPE_SUPERGLASS4_MULTIGATE);
    }
    
    public SuperGlass4MultigateStatus (StatusValue sv){
        super(sv);
        setType(BeanConstants.TYPE_SUPERGLASS4_MULTIGATE);
    }
    
    public SuperGlass4MultigateStatus(){
        super();
        setType(BeanConstants.TYPE_SUPERGLASS4_MULTIGATE);
    }
    
    public StatusInfo[] getInfo(){
        return superGlass4Info;
    }
    
    static final long serialVersionUID = -3066000298705176296L;

    /**
     * The extension is empty, so the entries are those of xioInfo.
     */
    protected static final StatusInfo[] superGlass4Info = StatusInfo.merge(xioInfo, new StatusInfo[]{
        
    });
}
