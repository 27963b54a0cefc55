/*
 * Door bean built on XioBean; the no-argument constructor supplies a new IDoorStatus as its
 * status.
 */
package axs.object.beans;

import axs.object.status.IDoorStatus;
import axs.object.status.Status;

public class IDoorBean extends XioBean
{
    private static final long serialVersionUID = 6783587334799877708L;
    
    public static final byte MAX_GATE_NUMBER = 8;
    
    public IDoorBean()
    {
        this(new IDoorStatus());
    }    
    
    public IDoorBean(Status status)
    {
        super(status);
    }    
}
