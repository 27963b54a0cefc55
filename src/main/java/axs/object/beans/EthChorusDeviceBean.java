/*
 * Extends the legacy device bean with three text settings, an idle message and a granted and a
 * failure layout, kept in the inherited extended buffer. marshallExtended and unmarshallExtended
 * write and read them in one fixed order, skip a reserved gap, and then recompute the free space
 * left in that buffer. The constructor presets the address, the reader type and extended realtime
 * data, and turns off sending for event indices 22 and 23 in the shared event configuration. Those
 * two indices are the transit granted and denied switches. The layout getters pass a default to
 * TextUtils.check, and cloneTemplate copies the three strings through those getters.
 */
package axs.object.beans;

import axs.object.status.EthChorusStatus;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class EthChorusDeviceBean extends LegacyDeviceBean 
{
    static final long serialVersionUID = -8972762784659720362L;
    
    /**
     * Bytes skipped after the three strings in both directions, so marshall and unmarshall leave
     * the buffer cursor at the same offset before free space is measured.
     */
    private static final int RESERVED = 1024;
    
    public static final int IDLE_MESSAGE_LEN_MIN = 20;
    public static final int IDLE_MESSAGE_LEN_MAX = 200;
    public static final int LAYOUT_SIZE = 80;
    
    /**
     * EMPTY_FAILURE and EMPTY_GRANTED are the field defaults and also the fallbacks the layout
     * getters hand to TextUtils.check.
     */
    private static final String EMPTY_FAILURE = "%a";
    private static final String EMPTY_GRANTED = "%c %v %d";
    
    /**
     * Space left in the extended buffer after the last marshall or unmarshall; only those two
     * methods refresh it.
     */
    private int free;

    private String idleMessage = "";
    private String failureLayout = EMPTY_FAILURE;
    private String grantedLayout = EMPTY_GRANTED;
    
    
    // ------------------------------------------------------------------------
    // Constructors 
    // ------------------------------------------------------------------------
    public EthChorusDeviceBean() 
    {
        // The default constructor supplies a fresh EthChorusStatus to the protected constructor.
        this(new EthChorusStatus());
    }

    protected EthChorusDeviceBean(Status status) 
    {
        super(status);
        setAddress((byte)1);
        
        setReaderType((byte)0);
        
        setExtendedDataOnRealtimeTransaction(true);
        
        // Events 22 and 23 start with sending switched off; every other event keeps what the
        // inherited event configuration holds.
        setSendTransitGranted(false);
        setSendTransitDenied(false);
    }

    // ------------------------------------------------------------------------
    // Path granted events
    // ------------------------------------------------------------------------
    public void setSendTransitGranted(boolean b)
    {
        // Writes straight into the send array of the event configuration, the same slot
        // isSendTransitGranted reads back.
        getEventCfg().setSend(22, b);
    }
    
    // ------------------------------------------------------------------------
    // Path denied
    // ------------------------------------------------------------------------
    public void setSendTransitDenied(boolean b)
    {
        getEventCfg().setSend(23, b);
    }
    
    public boolean isSendTransitDenied()
    {
        return getEventCfg().getSend(23);
    }
    
    public boolean isSendTransitGranted()
    {
        return getEventCfg().getSend(22);
    }

    @Override
    protected void marshallExtended() {
        // Rewinding first makes every marshall start at offset zero, so repeated calls overwrite
        // the buffer instead of appending.
        extended.rewind();
        {
            // Order and widths must match unmarshallExtended exactly: the idle message at
            // IDLE_MESSAGE_LEN_MAX, then granted and then failure at LAYOUT_SIZE each.
            extended.putString(getIdleMessage(), IDLE_MESSAGE_LEN_MAX);
            extended.putString(getGrantedLayout(), LAYOUT_SIZE);
            extended.putString(getFailureLayout(), LAYOUT_SIZE);
        }
        extended.move(RESERVED);
        // recalculate free space
        setFree(extended.available());
    }

    @Override
    protected void unmarshallExtended() {
        extended.rewind();
        {
            // Reads the fields back in the order marshallExtended wrote them; swapping any two
            // lines would swap or garble the stored strings.
            setIdleMessage(extended.getString(IDLE_MESSAGE_LEN_MAX));
            setGrantedLayout(extended.getString(LAYOUT_SIZE));
            setFailureLayout(extended.getString(LAYOUT_SIZE));
        }
        extended.move(RESERVED);
        // recalculate free space
        setFree(extended.available());
    }

    // ------------------------------------------------------------------------
    // Object
    // ------------------------------------------------------------------------
    @Override
    public String toString() {
        // The subclass fields are printed first, followed by everything super.toString() reports.
        return "\n\t{" + EthChorusDeviceBean.class.getName() + ":[sireneCfg=" + getSirene()
                + ",functionKeys=" + ArrayUtils.printArray(getFunctions(), ",")
                + ",free=" + getFree()
                + ",idleMessage=" + getIdleMessage()
                + ",grantedLayout=" + getGrantedLayout()
                + ",failureLayout=" + getFailureLayout()
                + "]}"
                + super.toString();
    }

    // ------------------------------------------------------------------------
    // Reserved data space
    // ------------------------------------------------------------------------
    private int getFree() {
        return free;
    }

    protected void setFree(int free) {
        this.free = free;
    }

    public String getIdleMessage() {
        return idleMessage;
    }

    public void setIdleMessage(String idleMessage) {
        this.idleMessage = idleMessage;
    }

    public String getFailureLayout() 
    {
        // TextUtils.check receives EMPTY_FAILURE as the fallback for the stored layout.
        return TextUtils.check(this.failureLayout, EMPTY_FAILURE);
    }

    public void setFailureLayout(String failureLayout) {
        this.failureLayout = failureLayout;
    }

    public String getGrantedLayout() 
    {
        // Same fallback pattern as getFailureLayout, with EMPTY_GRANTED as the default.
        return TextUtils.check(this.grantedLayout, EMPTY_GRANTED);
    }

    public void setGrantedLayout(String grantedLayout) {
        this.grantedLayout = grantedLayout;
    }

    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException 
    {
        // The strings are copied through the getters, so the clone gets the fallback layouts
        // wherever TextUtils.check substituted them.
        EthChorusDeviceBean bean = (EthChorusDeviceBean) super.cloneTemplate();

        bean.setIdleMessage(getIdleMessage());
        bean.setFailureLayout(getFailureLayout());
        bean.setGrantedLayout(getGrantedLayout());
                
        return bean;
    }
}
