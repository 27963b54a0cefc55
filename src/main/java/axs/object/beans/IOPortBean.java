/*
 * Base class for beans that represent one input or output port of a field device. It adds the
 * device id, port address, zone and link data to the AxsBean record, written after the parent's
 * bytes in a fixed layout. marshal, unmarshal and getBeanSize must stay in step. A non-zero linkId
 * marks the port as linked: the zone then reads as 0 and the port is not available. References are
 * exported and imported in two passes, with the device id in the first and the zone in the second.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ByteStore;

public abstract class IOPortBean extends AxsBean
{
    static final long serialVersionUID = -1292136861231448075L;

    private byte ioxPortAddress;

    private int linkId;

    private int zoneId;

    private byte linkPortAddress;

    /**
     * Id of the device that owns this port; isAssigned compares linkId against it.
     */
    protected int fdIoxId;

    public IOPortBean()
    {
        this(null);
    }   

    public IOPortBean(Status status)
    {
        super(status);
    }

    /**
     * Trailing unused bytes of this class's block. getTotalFreeSpace adds them to the parent's
     * count, and marshal and unmarshal skip them at the end.
     */
    private int getFreeSpace()
    {
        final int freeSpace = 4; 
        
        return freeSpace;
    }

    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    public int getBeanSize()
    {
        // Adds 19 bytes to the parent size: 4 + 1 + 1 + 4 + 4 + 1 plus 4 free.
        return super.getBeanSize() + 4 + // fdIoxId
               1 + // ioxPortAddress
               1 + // reserved
               4 + // zoneId
               4 + // linkId
               1 + // linkPortAddress
               getFreeSpace();
    }

    public void marshal(ByteStore store)
    {
        super.marshal(store);

        // The field order here must match unmarshal exactly, because values are read back by
        // position.
        store.putInt(getFdIoxId());
        store.putByte(getIoxPortAddress());
        // reserved
        store.move(1);

        // This writes getZoneId(), so a linked port stores zone 0; for example, linkId 7 with zone
        // 3 is written as 0.
        store.putInt(getZoneId());
        store.putInt(getLinkId());
        store.putByte(getLinkPortAddress());

        store.move(getFreeSpace());
    }

    public void unmarshal(ByteStore store)
    {
        super.unmarshal(store);

        setFdIoxId(store.getInt());
        setIoxPortAddress(store.getByte());
        // reserved
        store.move(1);

        setZoneId(store.getInt());
        setLinkId(store.getInt());
        setLinkPortAddress(store.getByte());

        store.move(getFreeSpace());
    }

    public int getFdIoxId()
    {
        return fdIoxId;
    }

    public void setFdIoxId(int fdIoxId)
    {
        this.fdIoxId = fdIoxId;
    }

    public byte getIoxPortAddress()
    {
        return ioxPortAddress;
    }

    public int getZoneId()
    {
        // Hides the stored zone while the port is linked: linkId 0 returns the zone, and any other
        // linkId returns 0.
        return (getLinkId() == 0) ? zoneId : 0;
    }

    public void setIoxPortAddress(byte ioxPortAddress)
    {
        this.ioxPortAddress = ioxPortAddress;
    }

    public void setZoneId(int zoneId)
    {
        this.zoneId = zoneId;
    }

    // LINK

    public int getLinkId()
    {
        return linkId;
    }

    public void setLinkId(int linkId)
    {
        this.linkId = linkId;
    }

    public int getFcId()
    {
        return getNetDeviceId();
    }

    public void setFcId(int fcId)
    {
        setNetDeviceId(fcId);
    }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Prints this class's fields first and then appends the parent's text.
        sb.append("\n\t{");
        sb.append(IOPortBean.class.getName());
        sb.append(":");
        sb.append("[");
        
        sb.append("fdIoxId=");
        sb.append(getFdIoxId());
        
        sb.append(",");

        sb.append("ioxPortAddress=");
        sb.append(getIoxPortAddress());

        sb.append(",");

        sb.append("zoneId=");
        sb.append(getZoneId());

        sb.append(",");

        sb.append("linkId=");
        sb.append(getLinkId());

        sb.append(",");

        sb.append("linkPortAddress=");
        sb.append(getLinkPortAddress());

        sb.append(",");
        
        sb.append("linkOutputAsInput=");
        sb.append(isLinkOutputAsInput());        
        
        sb.append("]");
        sb.append("}");
        sb.append(super.toString());

        return sb.toString();
    }

    public byte getLinkPortAddress()
    {
        return linkPortAddress;
    }

    public void setLinkPortAddress(byte linkPortAddress)
    {
        this.linkPortAddress = linkPortAddress;
    }
    
    public boolean isLinkOutputAsInput()
    {
        return false;
    }    
    public void setLinkOutputAsInput(boolean linkOutputAsInput)
    {
    }
    
    public boolean isAvailable()
    {
        // A port counts as available only while it has no link.
        return getLinkId() == 0; 
    }
    
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        IOPortBean io = (IOPortBean)super.cloneTemplate();
        
        io.setFdIoxId(getFdIoxId());
        
        io.setIoxPortAddress(getIoxPortAddress());
        
        // The zone is copied through getZoneId, so the clone of a linked port gets zone 0; link
        // fields are not copied here.
        io.setZoneId(getZoneId());
        
        return io;
    }    

    public void writeReferences(ReferenceWriter writer)
    {
        super.writeReferences(writer);

        writer.set1stPassAxsBean("fdIoxId", getFdIoxId());
        writer.set2ndPassAxsBean("zoneId", getZoneId());
    }

    public void readReferences1stPass(ReferenceReader reader)
    {
        super.readReferences1stPass(reader);

        setFdIoxId(reader.getBeanId("fdIoxId"));
        // The zone is reset here and filled in only by readReferences2ndPass, which must run after
        // this pass.
        setZoneId(0);
    }

    public void readReferences2ndPass(ReferenceReader reader)
    {
        super.readReferences2ndPass(reader);

        setZoneId(reader.getBeanId("zoneId"));
    }
    
    public final boolean isAssigned()
    {
        // Requires a positive link that differs from the port's own device. For example, linkId 5
        // with fdIoxId 5 is not assigned, while linkId 5 with fdIoxId 3 is.
        return getLinkId() > 0 && getLinkId() != getFdIoxId();
    }
}
