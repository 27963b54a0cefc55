/*
 * Status for an EthChorus device that keeps the FtDevice status entries and behavior, differing
 * only in the bean type each constructor sets.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class EthChorusStatus extends FtDeviceStatus {

	static final long serialVersionUID = -9190448384780752015L;

    /**
     * Merged with an empty array, so no entries of its own are added to ftDeviceInfo.
     */
    protected static final StatusInfo [] ethChorusInfo = StatusInfo.merge
    (
        ftDeviceInfo,
        new StatusInfo[0]
    );
    
    public EthChorusStatus()
    {
        super();
        
        setType(BeanConstants.TYPE_ETHCHORUS_DEVICE);
    }
    
    public EthChorusStatus(StatusValue value)
    {
        super(value);

        setType(BeanConstants.TYPE_ETHCHORUS_DEVICE);
    }

    public EthChorusStatus(ByteStore buffer)
    {
        super(buffer);
        setType(BeanConstants.TYPE_ETHCHORUS_DEVICE);
    }
    
    @Override
    public StatusInfo[] getInfo() { return ethChorusInfo; }
}
