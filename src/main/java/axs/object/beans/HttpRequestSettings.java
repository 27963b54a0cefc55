/*
 * Holds the HTTP request options of a device: the external-server flags, the degraded-mode policy,
 * HTTPS use, a port and which internal servlet, if any, is active. The options are serialized into
 * a fixed 12-byte record in two blocks. copyTo1 and set1 handle the first 2 bytes, copyTo2 and
 * set2 handle the next 10, and copyTo and set run each pair in order. The writer and reader of
 * each block must keep the same byte order and bit positions. The internal servlet choice lives in
 * a BitField8 whose bits 1 to 3 are split across both blocks.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class HttpRequestSettings extends ExternalizableDbType
       implements InternalServletsConstant
{
    private static final long serialVersionUID = -1539851571635494960L;
    
    /**
     * These are the allowed values for degradedModeBehavior; setDegradedModeBehavior accepts only
     * these three, and each is stored as one byte.
     */
    public static final int DEGRADED_MODE_NEVER_AUTHORIZE = 0;
    public static final int DEGRADED_MODE_FM_AUTHORIZE = 1;
    public static final int DEGRADED_MODE_ALWAYS_AUTHORIZE = 2;
    
    /**
     * SIZE1 is the first block (mode byte plus flags byte). SIZE2 is the port int, one servlet
     * byte and 5 padding bytes, so SIZE is 2 + 10 = 12.
     */
    public static final int SIZE1 = 2;
    private static final int FREE_SPACE = 5;
    public static final int SIZE2 = 4 + 1 + FREE_SPACE;
    public static final int SIZE = SIZE1 + SIZE2;


    private boolean externalServerEnabled = false;
    /**
     * Defaults to true, as does externalServerSendOnAccessGranted, so a fresh instance differs
     * from an all-false record.
     */
    private boolean externalServerPerformLocalControlControl = true;
    private boolean externalServerSendOnAccessGranted = true;
    private boolean externalServerSendOnAccessDenied = false;
    /**
     * Starts at DEGRADED_MODE_FM_AUTHORIZE and keeps its current value when set is given an
     * unknown mode.
     */
    private int degradedModeBehavior = DEGRADED_MODE_FM_AUTHORIZE;
    private boolean saveTransactionServerEnabled;
    private boolean useHttps = false;
    private int wsmPort = 8080;
    /**
     * A set bit n means servlet type n. Bit 0 is never read, so type 0 reads back as no servlet.
     * setInternalServletType leaves at most one bit set, but set1 and set2 can load several.
     */
    private BitField8 internalServletType = new BitField8();
    
    public HttpRequestSettings()
    { 
    }

    public void setExternalServerEnabled(boolean externalServerEnabled)
    {
        this.externalServerEnabled = externalServerEnabled;
    }

    public boolean isExternalServerEnabled()
    {
        return externalServerEnabled;
    }

    public void setExternalServerPerformLocalControl(
            boolean externalServerPerformLocalControlControl)
    {
        this.externalServerPerformLocalControlControl = externalServerPerformLocalControlControl;
    }

    public boolean isExternalServerPerformLocalControl()
    {
        return externalServerPerformLocalControlControl;
    }

    public void setExternalServerSendOnAccessGranted(
            boolean externalServerSendOnAccessGranted)
    {
        this.externalServerSendOnAccessGranted = externalServerSendOnAccessGranted;
    }

    public boolean isExternalServerSendOnAccessGranted()
    {
        return externalServerSendOnAccessGranted;
    }

    public void setExternalServerSendOnAccessDenied(
            boolean externalServerSendOnAccessDenied)
    {
        this.externalServerSendOnAccessDenied = externalServerSendOnAccessDenied;
    }

    public boolean isExternalServerSendOnAccessDenied()
    {
        return externalServerSendOnAccessDenied;
    }

    public int getDegradedModeBehavior()
    {
        return degradedModeBehavior;
    }

    public void setDegradedModeBehavior(int degradedModeBehavior)
    {
        // Values outside 0 to 2 are dropped silently and the previous mode is kept; for example,
        // set1 reading a byte of 5 leaves the mode unchanged.
        switch (degradedModeBehavior)
        {
            case DEGRADED_MODE_NEVER_AUTHORIZE:
            case DEGRADED_MODE_FM_AUTHORIZE:
            case DEGRADED_MODE_ALWAYS_AUTHORIZE: 
            {
                this.degradedModeBehavior = degradedModeBehavior;
            }
            break;
            default:
            {
                //Do nothing
            }
            break;
        }
    }

    @Override
    public int getSize()
    {
        return SIZE;
    }

    @Override
    public byte getUID()
    {
        return (byte) 39;
    }

    public void copyTo(ByteStore store)
    {
        // Block 1 must come before block 2 so the layout matches set, which reads the blocks in
        // the same order.
        copyTo1(store);
        copyTo2(store);        
    }
    
    public void copyTo1(ByteStore store)
    {
        // The mode is always 0 to 2 here, because the setter rejects anything else, so the byte
        // cast loses nothing.
        store.putByte((byte) getDegradedModeBehavior());
        // Bit layout: 0 external server, 1 local control, 2 send on granted, 3 send on denied, 4
        // save transaction, 5 servlet type 1, 6 servlet type 2, 7 HTTPS. Servlet type 3 has no
        // room left here and goes into block 2.
        byte settings = 0;
        
        settings = TextUtils.setBit(settings, 0, isExternalServerEnabled());
        settings = TextUtils.setBit(settings, 1, isExternalServerPerformLocalControl());        
        settings = TextUtils.setBit(settings, 2, isExternalServerSendOnAccessGranted());        
        settings = TextUtils.setBit(settings, 3, isExternalServerSendOnAccessDenied());
        settings = TextUtils.setBit(settings, 4, isSaveTransactionServerEnabled());
        settings = TextUtils.setBit(settings, 5, internalServletType.get(1));
        settings = TextUtils.setBit(settings, 6, internalServletType.get(2));
        settings = TextUtils.setBit(settings, 7, isUseHttps());
        
        store.putByte(settings);        
    }

    public void copyTo2(ByteStore store)
    {
        // Block 2 is 4 port bytes, 1 servlet byte and FREE_SPACE skipped bytes, 10 in all,
        // matching SIZE2.
        store.putInt(getWsmPort());
        BitField8 settings = new BitField8();
        settings.set(0, internalServletType.get(3));
        store.putByte(settings.get());
        // Skipping the padding keeps the store position in step with set2, which skips the same 5
        // bytes.
        store.move(FREE_SPACE);
    }
    
    public void set(ByteStore store)
    {
        set1(store);
        set2(store);
    }

    public void set1(ByteStore store)
    {
        // The mode byte passes through the validating setter, so an unknown value keeps the
        // current mode.
        setDegradedModeBehavior(store.getByte());
        byte settings = store.getByte();
        setExternalServerEnabled(TextUtils.getBit(settings, 0));        
        setExternalServerPerformLocalControl(TextUtils.getBit(settings, 1));        
        setExternalServerSendOnAccessGranted(TextUtils.getBit(settings, 2));
        setExternalServerSendOnAccessDenied(TextUtils.getBit(settings, 3));
        setSaveTransactionServerEnabled(TextUtils.getBit(settings, 4));
        // These lines overwrite only bits 1 and 2 of the servlet field, and set2 overwrites bit 3.
        // A stored record with several of these bits set therefore leaves several set here.
        internalServletType.set(1, TextUtils.getBit(settings, 5));
        internalServletType.set(2, TextUtils.getBit(settings, 6));
        setUseHttps(TextUtils.getBit(settings, 7));
    }

    public void set2(ByteStore store)
    {
        setWsmPort(store.getInt());
        // Only bit 0 of this byte is used; it carries servlet type 3.
        BitField8 settings = new BitField8(store.getByte());
        internalServletType.set(3, settings.get(0));
        store.move(FREE_SPACE);
    }

    public void setSaveTransactionServerEnabled(
            boolean saveTransactionServerEnabled)
    {
        this.saveTransactionServerEnabled = saveTransactionServerEnabled;
    }

    public boolean isSaveTransactionServerEnabled()
    {
        return saveTransactionServerEnabled;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(TextUtils.getName(this));
        sb.append(":");
        sb.append("[");
        sb.append("externalServerEnabled=");
        sb.append(isExternalServerEnabled());
        sb.append(",");        
        sb.append("performLocalControl=");
        sb.append(isExternalServerPerformLocalControl());
        sb.append(",");        
        sb.append("confirmAuthUser=");
        sb.append(isExternalServerSendOnAccessGranted());
        sb.append(",");        
        sb.append("confirmNotAuthUser=");
        sb.append(isExternalServerSendOnAccessDenied());
        sb.append(",");
        sb.append("degradedModeBehavior=");
        sb.append(getDegradedModeBehavior());
        sb.append(",");        
        sb.append("saveTransactionServerEnabled=");
        sb.append(isSaveTransactionServerEnabled());
        sb.append(",");
        sb.append("useHttps=");
        sb.append(isUseHttps());
        sb.append(",");
        sb.append("wsmPort=");
        sb.append(getWsmPort());
        sb.append(","); 
        sb.append("internalServletType=");
        sb.append(internalServletTypeToString());    
        sb.append("]");
        
        return sb.toString();
    }
    
    /**
     * Checks bits 1, 2 and 3 in that order and names the first one set, using the same precedence
     * as getInternalServletType.
     */
    private String internalServletTypeToString()
    {
        if(internalServletType.get(1))
        {
            return "INTERNAL_SERVLET_AUTOCHECKIN";
        }
        else if(internalServletType.get(2))
        {
            return "INTERNAL_SERVLET_VEHICLE_AUTOENROLL";
        }
        else if(internalServletType.get(3))
        {
            return "INTERNAL_SERVLET_CHECK_QR_RESERVATION";
        }
        
        return "INTERNAL_SERVLET_NO";
    }

    /**
     * Returns the lowest set bit among 1 to 3, or 0 when none is set; for example, with bits 2 and
     * 3 both set it returns 2.
     */
    public int getInternalServletType()
    {
        if(internalServletType.get(1))
        {
            return 1;
        }
        else if(internalServletType.get(2))
        {
            return 2;
        }
        else if(internalServletType.get(3))
        {
            return 3;
        }
        
        return 0;
    }
    
    /**
     * Clears all eight bits and then sets only bit type, so any earlier choice is dropped. Passing
     * 0 sets bit 0, which no getter checks, so the type reads back as 0.
     */
    public void setInternalServletType(int type)
    {
        internalServletType.set((byte)0);
        internalServletType.set(type, true);
    }
    
    public boolean isInternalServlet()
    {
        // True for any type from 1 to 3; false only when getInternalServletType reports 0.
        boolean result  = false;
        
        switch(getInternalServletType())
        {
            case 0:
            {
                result = false;
            }
            break;
            default:
            {
                result = true;
            }
            break;
        }
        
        return result;
    }

    public boolean isUseHttps()
    {
        return useHttps;
    }

    public void setUseHttps(boolean useHttps)
    {
        this.useHttps = useHttps;
    }

    public int getWsmPort()
    {
        return wsmPort;
    }

    public void setWsmPort(int wsmPort)
    {
        this.wsmPort = wsmPort;
    }
    
    public InternalServletSettings getInternalServlet()
    {
        // Each call builds a new InternalServletSettings object from this one.
        return new InternalServletSettings(this);
    }
    
    public void setInternalServlet(InternalServletSettings servletSettings)
    {
        // The type goes through setInternalServletType, so any servlet bits set earlier are
        // cleared before the new one is set.
        setInternalServletType(servletSettings.getInternalServletType());
        setUseHttps(servletSettings.isUseHttps());
        setWsmPort(servletSettings.getWsmPort());
    }
}
