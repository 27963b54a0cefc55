package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FieldControllerStatus;
import axs.util.ByteStore;

/**
 * Implementa un bean del tipo FieldController
 */
public class FieldControllerBean extends FMCBean
{
    static final long serialVersionUID = 2165799179981105074L;

    /**
     * Defines a FieldController bean
     *
     */
    public FieldControllerBean()
    {
        // The no-argument FMCBean constructor runs first; the status and typology are then
        // replaced here.
        setStatus(new FieldControllerStatus());
        setTypology(1);
        
        setLocalFDServer(true);
    } // end constructor

    private int getFreeSpace()
    {
        // Reserved bytes after masterFmId. marshal and unmarshal skip exactly this many, and both
        // size methods add it.
        return 8;
    } // end getFreeSpace method
    
    public int getTotalFreeSpace()
    {
        return (super.getTotalFreeSpace()+getFreeSpace());
    } // end getTotalFreeSpace method

    public int getBeanSize()
    {
        // 4 bytes for masterFmId plus the 8 reserved bytes. For example, a parent size of 100
        // gives 112.
        return (super.getBeanSize()+4+getFreeSpace());
    } // end getBeanSize method

    public void marshal( ByteStore oStore )
    {
        super.marshal(oStore);
        
        // Written after the inherited fields; unmarshal reads them back in the same order.
        oStore.putInt(masterFmId);
        
        oStore.move(getFreeSpace());
    } // end marshal method

    public void unmarshal( ByteStore oStore )
    {
        super.unmarshal(oStore);
        
        masterFmId = oStore.getInt();
        
        oStore.move(getFreeSpace());
    } // end unmarshal method

    /**
     * Converts the Bean to a String object
     * 
     * @see axs.object.beans.AxsBean#toString()
     */
    public String toString()
    {
        return "\n\t{"+FieldControllerBean.class.getName()+
               ":[masterFmId="+getMasterFmId()+
               "]}"+super.toString();
    } // end toString method

    public int getParentId()
    {
        // The master FM is this controller's parent.
        return getMasterFmId();
    } // end getParentId method
    
    public short getType()
    {
        return 4;
    } // end getType method

    /**
     * The Master FM id
     * @return the masterFmId.
     */
    public int getMasterFmId()
    {
        return this.masterFmId;
    }

    /**
     * Sets the Master FM id
     * @param iMasterFmId The masterFmId to set.
     */
    public void setMasterFmId(int iMasterFmId)
    {
        this.masterFmId = iMasterFmId;
    }

    private int masterFmId;
    
    /**
     * The Template clone. Objects are unclonabled.
     * 
     * @see axs.object.beans.AxsBean#cloneTemplate()
     */
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        FieldControllerBean oBeanClone = (FieldControllerBean)super.cloneTemplate();
        oBeanClone.setMasterFmId(getMasterFmId());
        
        return oBeanClone;
    } // end cloneTemplate method    
    
    public void writeReferences( ReferenceWriter oWriter )
    {
        super.writeReferences( oWriter );
        
        // Written as a bean reference and read back with getBeanId under the same key in the first
        // pass.
        oWriter.set1stPassAxsBean("masterFmId", getMasterFmId());
    } // end writeReferences method
    
    public void readReferences1stPass( ReferenceReader oReader )
    {
        super.readReferences1stPass( oReader );
        
        setMasterFmId(oReader.getBeanId("masterFmId"));
    } // end readReferences1stPass method

    /**
     * The class name used to create the proto object.
     * 
     * @see axs.object.beans.AxsBean#getClassName()
     */
    public String getClassName()
    {
        return "axs.proto.FieldController";
    } // end getClassName method
    
} // end FieldControllerBean class
