/*
 * Device bean that builds an UltraxDeviceBean from a new InfoTraxStatus and the value 900.
 */
package axs.object.beans;

import axs.object.status.InfoTraxStatus;

public class InfoTraxDeviceBean extends UltraxDeviceBean {
    
    static final long serialVersionUID = 8282978490128367440L;
    
    public InfoTraxDeviceBean()
    {
        super(new InfoTraxStatus(), 900);
    }
    
}
