package axs.object.status;

import axs.util.ByteStore;

/**
 * Xio-based status with type 244. The type is set after super(), including when read from a store.
 */
public class SuperTraxLiteDeviceMultigateStatus extends XioStatus {
    
    public SuperTraxLiteDeviceMultigateStatus(ByteStore store){
        super(store);
        setType( (short) 244 );
    }
    
    public SuperTraxLiteDeviceMultigateStatus(StatusValue sv){
        super(sv);
        setType( (short) 244 );
    }
    
    public SuperTraxLiteDeviceMultigateStatus() {
        super();
        setType( (short) 244 );
    }
    
    public StatusInfo[] getInfo(){
        return superTraxLiteDeviceMultigateStatus;
    }
    
    static final long serialVersionUID = 8607889098558718863L;

    /**
     * The extension is empty, so the entries are those of xioInfo.
     */
    protected static final StatusInfo[] superTraxLiteDeviceMultigateStatus = StatusInfo.merge(xioInfo,
            new StatusInfo[] {
            });
}
