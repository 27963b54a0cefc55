/*
 * Status object for the LaresIP device type: it adds no bits of its own, reuses the SECStatus info
 * table unchanged, and its constructors only tag the instance with TYPE_LARESIP.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class LaresIPStatus extends SECStatus
{
    // =========================== Constants
	private static final long serialVersionUID = 534073082352020803L;

	// =========================== Class data
    protected static final StatusInfo[] laresIPInfo = StatusInfo.merge(secInfo, 
		new StatusInfo[] {
			
		});
	
	// =========================== Constructors
	public LaresIPStatus()
    {
        setType(BeanConstants.TYPE_LARESIP);
    }
	
	public LaresIPStatus(StatusValue value)
    {
        super(value);
        setType(BeanConstants.TYPE_LARESIP);
    }
	
	public LaresIPStatus(ByteStore store) 
    {
        super(store);
        // setType runs after super(store), so TYPE_LARESIP is the type left set, whatever the
        // superclass constructor assigned.
        setType(BeanConstants.TYPE_LARESIP);
    }

	// =========================== Methods
    @Override
    public StatusInfo[] getInfo() {
        return laresIPInfo;
    }
    
    @Override
    protected String getString()
    {
        return super.getString();
    }
}
