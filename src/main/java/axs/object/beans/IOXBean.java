/*
 * Describes an IO expansion device built on the FieldDeviceBean record: its input filter mode,
 * battery-failure notification, parent id and a 160-byte extended block. After the parent's data,
 * marshal writes a flags byte, the first 32 extended bytes, the parent id, the other 128 extended
 * bytes and 8 free bytes, and unmarshal reads them back in the same order. The filter mode is held
 * as two booleans whose combinations encode slow, fast or dynamic. The class also checks port
 * numbers against per-type limits from BaseBeanMetaData and links input and output beans to
 * itself.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.IOXStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class IOXBean extends FieldDeviceBean
{
    static final long serialVersionUID = 4513612585901931463L;
    
    private static final boolean SEND_POWER_UNKNOWN_EVENT = false;
    private static final int IOX_POWER_CHECK_TIME = 2;

    public final static byte DYNAMIC_FILTER = 2;
    public final static byte FAST_FILTER = 1;
    public final static byte SLOW_FILTER = 0;

    /**
     * The index matches the mode constants, so FILTERS[getFilterModality()] gives the mode's name;
     * for example, FAST_FILTER 1 gives "FAST".
     */
    public final static String[] FILTERS = { "SLOW", 
                                             "FAST", 
                                             "DYNAMIC" };
    
    /**
     * Slow only means SLOW, fast only means FAST and both true means DYNAMIC. Starting with slow
     * only makes SLOW the default.
     */
    private boolean slowFilter = true;
    private boolean fastFilter = false;
    private boolean notifyBatteryFailure = false;
    
    private static final int EXTENDED_SIZE = 160;
    /**
     * Working copy of the extended block, used by the one-argument marshal and unmarshal.
     */
    protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);

    private int parentId;

    public IOXBean()
    {
        this(null); // inizializza status
    }

    public IOXBean(Status status)
    {
        this(status, (byte) 1);
    }

    protected IOXBean(Status status, byte typology)
    {
        // A null status is replaced by a new IOXStatus, which is how IOXBean() gets its status.
        super(status == null ? new IOXStatus() : status);

        // setTypology accepts only values that pass isValidTypology, so an invalid typology leaves
        // the inherited one in place.
        setTypology(typology);
        // Sets send flag 11 of the event configuration to SEND_POWER_UNKNOWN_EVENT, which is
        // false.
        getEventCfg().getSend()[11] = SEND_POWER_UNKNOWN_EVENT;
    }

    private int getFreeSpace()
    {
        final int freeSpace = 8;
        
        return freeSpace;        
    }

    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    public int getBeanSize()
    {
        // Adds 1 flags byte, 160 extended bytes, 4 parent-id bytes and 8 free bytes, 173 bytes in
        // all.
        return super.getBeanSize() + (1) + (EXTENDED_SIZE) + 4 + // PARENT_ID
               getFreeSpace();
    }

    public void marshal(ByteStore store)
    {
        marshal(store, extended);
    }

    public void marshal(ByteStore store, ByteStore xStore)
    {
        super.marshal(store);

        byte b1 = 0;
        // Bit 0 holds battery notification, bit 2 fast and bit 3 slow. Dynamic mode makes both
        // filter getters false, so it is stored with bits 2 and 3 clear.
        b1 = TextUtils.setBit(b1, 0, isNotifyBatteryFailure());
        b1 = TextUtils.setBit(b1, 2, isFastFilter());
        b1 = TextUtils.setBit(b1, 3, isSlowFilter());
        
        /**************************************************************
         * Serialezation
         *************************************************************/

        store.putByte(b1);
        
        //Writes the begin 32 bytes
        store.write(xStore.array(), 0, 32);

        // The parent id sits between the two extended pieces, so readers must split the block at
        // 32 the same way. getParentId is written, so a zero parentId is stored as the net device
        // id.
        store.putInt(getParentId());

        //Writes the end 128 bytes
        store.write(xStore.array(), 32, 128);

        store.move(getFreeSpace());
    }

    public void unmarshal(ByteStore store)
    {
        unmarshal(store, extended);
    }

    public void unmarshal(ByteStore store, ByteStore xStore)
    {
        super.unmarshal(store);

        // The filter setters act only on true; both bits at 0 mean the dynamic filter.
        byte b1 = store.getByte();
        setNotifyBatteryFailure(TextUtils.getBit(b1, 0));
        setFastFilter(TextUtils.getBit(b1, 2));
        setSlowFilter(TextUtils.getBit(b1, 3));
        setDynamicFilter(!TextUtils.getBit(b1, 2) && !TextUtils.getBit(b1, 3));

        /**************************************************************
         * Deserialization
         *************************************************************/
        xStore.clear();

        //Reads the first 32 bytes
        store.read(xStore.array(), 0, 32);

        setParentId(store.getInt());

        // With fewer than 136 bytes left (128 extended plus 8 free), the last 128 extended bytes
        // are not read and keep whatever clear() left; only 4 bytes are skipped.
        if (store.available() < 136)
        {
            store.move(4);

            return;
        }

        //Reads the last 128 bytes
        store.read(xStore.array(), 32, 128);

        store.move(getFreeSpace());
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("\n\t{");
        sb.append(IOXBean.class.getName());
        sb.append(":");
        sb.append("[");
        
        sb.append("parentId=");
        sb.append(getParentId());
        
        sb.append(",");
        
        sb.append("slowFilter=");
        sb.append(isSlowFilter());        

        sb.append(",");
        
        sb.append("fastFilter=");
        sb.append(isFastFilter());        
        
        sb.append(",");
        
        sb.append("notifyBatteryFailure=");
        sb.append(isNotifyBatteryFailure());        
        
        sb.append("]");
        sb.append("}");
        sb.append(super.toString());

        return sb.toString();
    }

    public boolean isValidInputPort(int port)
    {
        return isValidPort(port, getMaxInput());
    }

    private static boolean isValidPort(int port, int max)
    {
        // A max of 0 accepts no port and -1 accepts any port; otherwise ports 1 to max pass. For
        // example, max 4 accepts 4 but rejects 0 and 5.
        if (max == 0)
        {
            return false;
        }

        if (max == -1)
        {
            return true;
        }

        return port >= 1 && port <= max;
    }

    public boolean isValidInputSlot(int port)
    {
        // Slots are zero-based, so slot 0 is checked as port 1.
        return isValidInputPort(port + 1);
    }

    public boolean isValidOutputPort(int port)
    {
        return isValidPort(port, getMaxOutput());
    }

    public boolean isValidOutputSlot(int port)
    {
        return isValidOutputPort(port + 1);
    }

    public void link(Object bean)
    {
        // OutputBean is tested first, and objects of any other type are ignored.
        if (bean instanceof OutputBean)
        {
            linkOutput((OutputBean) bean);
        }
        else if (bean instanceof InputBean)
        {
            linkInput((InputBean) bean);
        }
    }

    public void linkInput(InputBean ib)
    {
        // Links only when the bean's port address is valid for this device type; otherwise the
        // bean's fdIoxId is left as it was.
        if (isValidInputPort(ib.getIoxPortAddress()))
        {
            ib.setFdIoxId(getId());
        }
    }

    public void linkOutput(OutputBean ob)
    {
        if (isValidOutputPort(ob.getIoxPortAddress()))
        {
            ob.setFdIoxId(getId());
        }
    }

    public boolean isFastFilter()
    {
        // Each of these getters needs its own flag set and the other clear, so in dynamic mode
        // both fast and slow report false.
        return fastFilter && !slowFilter;
    }

    public boolean isSlowFilter()
    {
        return slowFilter && !fastFilter;
    }

    public boolean isDynamicFilter()
    {
        return slowFilter && fastFilter;
    }

    public void setFastFilter(boolean fastFilter)
    {
        // A false argument does nothing; true also clears slow, which switches dynamic mode to
        // fast.
        if (fastFilter)
        {
            this.fastFilter = true;
            slowFilter = false;
        }
    }

    public void setSlowFilter(boolean slowFilter)
    {
        if (slowFilter)
        {
            this.slowFilter = true;
            fastFilter = false;
        }
    }

    public void setDynamicFilter(boolean dynamicFilter)
    {
        // Setting both flags makes isDynamicFilter true; false is ignored.
        if (dynamicFilter)
        {
            this.slowFilter = true;
            this.fastFilter = true;
        }
    }

    public byte getFilterModality()
    {
        // Dynamic is tested first because only that mode has both flags set; anything that is
        // neither dynamic nor fast falls back to SLOW.
        if (isDynamicFilter())
        {
            return DYNAMIC_FILTER;
        }

        if (isFastFilter())
        {
            return FAST_FILTER;
        }

        return SLOW_FILTER;
    }

    public void setFilterModality(byte m)
    {
        // Values other than 0, 1 and 2 leave the mode unchanged.
        if (m == DYNAMIC_FILTER)
        {
            setDynamicFilter(true);
        }
        else if (m == FAST_FILTER)
        {
            setFastFilter(true);
        }
        else if (m == SLOW_FILTER)
        {
            setSlowFilter(true);
        }
    }    
 
    public void setTypology(byte typology)
    {
        // Passes a typology to the parent only when it is valid and differs from the current one.
        if(isValidTypology(typology) && typology != this.getTypology())
        {
            super.setTypology(typology);
        }
        
    }
    
    protected boolean isValidTypology(byte typology)
    {
        // Only typology 1 is accepted here; a subclass can override this, and the constructor
        // already relies on it.
        return typology == 1; 
    }
    
    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public int getParentId()
    {
        // A stored 0 falls back to the net device id; for example, parentId 0 on net device 12
        // returns 12.
        return (parentId == 0) ? getNetDeviceId() : parentId;
    }

    private int getParentIdInner()
    {
        // Raw value without the fallback, so an unset parent exports as 0.
        return parentId;
    }

    public int getPowerCheckTime()
    {
        // Returns IOX_POWER_CHECK_TIME (2) only when isPowerSupply is true; otherwise 0.
        return isPowerSupply() ? IOX_POWER_CHECK_TIME : 0;
    }
    
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        IOXBean iox = (IOXBean)super.cloneTemplate();
        
        // The setters ignore false, so each mode is set only when it is the source's.
        iox.setFastFilter(isFastFilter());
        
        iox.setSlowFilter(isSlowFilter());
        
        iox.setDynamicFilter(isDynamicFilter());
        
        iox.extended.write(extended.array());
        
        return iox;
    }
    
    public boolean isNotifyBatteryFailure()
    {
        return notifyBatteryFailure;
    }

    public void setNotifyBatteryFailure(boolean notifyBatteryFailure)
    {
        this.notifyBatteryFailure = notifyBatteryFailure;
    }
    
    public final int getMaxInput()
    {
        // Limits come from BaseBeanMetaData by bean type; isValidPort treats 0 as no ports and -1
        // as unlimited.
        return BaseBeanMetaData.getMaxInput(getType());
    }
    
    public final int getMaxOutput()
    {
        return BaseBeanMetaData.getMaxOutput(getType());
    }
    
    public static int getExtendedSize()
    {
        return EXTENDED_SIZE;
    }
    
    public void writeReferences(ReferenceWriter writer)
    {
        super.writeReferences(writer);

        // Exports the raw parentId rather than the fallback that getParentId gives.
        writer.set1stPassAxsBean("parentId", getParentIdInner());
    }
    
    public void readReferences1stPass(ReferenceReader reader)
    {
        super.readReferences1stPass(reader);

        // Restores the parent reference during the first pass, directly into the raw field.
        setParentId(reader.getBeanId("parentId"));
    }
    
}
