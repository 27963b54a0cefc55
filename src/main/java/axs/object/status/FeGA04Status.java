package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Wrapper around a Status object that provides access to
 * individual bit values.
 *
 * <p>Internal status object is implemented as an array of
 * boolean values. See the getInfo() method for detailed information
 * about available status fields and their indices.</p>
 */
public class FeGA04Status extends FdX0Status
{
    /**
     * Changing this value stops FeGA04Status objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = -7780827404376304737L;

    // STATIC
    
    protected final static StatusInfo[] fega04Info
             = StatusInfo.merge(FdX0Status.x0Info, new StatusInfo[] 
    {         
    });

    /**
     * Create a new FeGA04
     */
    public FeGA04Status()
    {
        super();

        // Called after FdX0Status sets type 155, so that type 172 replaces it.
        setType(BeanConstants.TYPE_FE_GA04);
    }

    /**
     * Create a new FeGA04
     *
     * @param value The straight status object
     */
    public FeGA04Status(StatusValue value)
    {
        super(value);

        setType(BeanConstants.TYPE_FE_GA04);
    }
   
    /**
     * This constructor has no setType call, so the type is whatever super(bs) leaves.
     */
    public FeGA04Status(ByteStore bs) {
        super(bs);
    }
    
    /**
     * The getInfo method is a required implementation that
     * returns a static reference to an array of StatusInfo
     * objects describing a set of status fields.
     *
     * <p>This class is responsible for describing all of
     * the status fields available for inspection/modification
     * using the methods provided. This means all "static"
     * status fields such activation, type, etc. in addition
     * to new fields specific to this class.</p>
     *
     * @return A static array of descriptors for status fields.
     */
    @Override
    public StatusInfo[] getInfo()
    {
        // x0Info is merged with an empty list here, so the described fields match FdX0Status.
        return fega04Info;
    }
}
