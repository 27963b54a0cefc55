/*
 * Door-plus bean built on XioBean; the no-argument constructor supplies a new IDoorPlusStatus as
 * its status.
 */
package axs.object.beans;

import axs.object.status.IDoorPlusStatus;
import axs.object.status.Status;

public class IDoorPlusBean extends XioBean
{
    private static final long serialVersionUID = -1291346385967205188L;
    
    public static final byte MAX_GATE_NUMBER = 8;
    
    public IDoorPlusBean()
    {
        this(new IDoorPlusStatus());
    }    
    
    public IDoorPlusBean(Status status)
    {
        super(status);
    }    
}
