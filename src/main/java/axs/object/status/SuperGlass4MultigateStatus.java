package axs.object.status;

import axs.util.ByteStore;

/**
 * Xio-based status with type 245, which adds no bits of its own.
 */
public class SuperGlass4MultigateStatus extends XioStatus {
    
    public SuperGlass4MultigateStatus (ByteStore store){
        super(store);
        // The type is set after super(), so it replaces whatever type the store held.
        setType((short) 245);
    }
    
    public SuperGlass4MultigateStatus (StatusValue sv){
        super(sv);
        setType((short) 245);
    }
    
    public SuperGlass4MultigateStatus(){
        super();
        setType((short) 245);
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
