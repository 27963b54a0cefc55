package axs.object.beans;

import axs.object.status.FdDoorStatus;
import axs.object.status.FdX0Status;
import axs.object.status.FeGA04Status;
import axs.object.status.FeGF04Status;

/**
 * FdX0Bean.java: FdX0 bean implementation
 *
 */
public class FdX0Bean extends FdNeoMaxBean
{
    static final long serialVersionUID = -7577911806633500242L;
    
    /**
     * Gestisce la modalità dei filtri
     */
    private final FilterModality modality = new FilterModality();
    
    /**
     * Defines a FDX0 reader bean with default status.
     * 
     */
    public FdX0Bean()
    {
        super(new FdX0Status(), (byte) 59);
        // The same typology is already passed to super. Setting it again keeps 59, the only value
        // isValidTypology accepts.
        setTypology((byte) 59);
    } // end constructor
    
    
    /**
     * Used by subclasses, which supply their own status and typology. Nothing here sets or checks
     * the typology.
     */
    public FdX0Bean(FdDoorStatus iFdDoorStatus, byte iType)
    {
        super( iFdDoorStatus, iType );
    } // end constructor

    public FdX0Bean(FeGA04Status iFeGA04Status, byte iType)
    {
        super( iFeGA04Status, iType );
    } // end constructor

    public FdX0Bean(FeGF04Status iFeGF04Status, byte iType)
    {
        super( iFeGF04Status, iType );
    } // end constructor
    
    /**
     * The typology is valid if is a FdX0 object type
     * 
     * @see axs.object.beans.AxsBean#isValidTypology(byte)
     */    
    protected boolean isValidTypology(byte iTypology)
    {
        // Accepts only 59. Subclasses built through the other constructors override this with
        // their own value.
        return (iTypology == 59);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FdX0Bean.class.getName()+
               ":[\nfilterModality="+getFilterModality()+
               "]}"+super.toString();
    } // end toString method
    
   
    /**
     * The Template clone. Objects are unclonabled.
     * 
     * @see axs.object.Bean#cloneTemplate()
     */
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        FdX0Bean oBeanClone = (FdX0Bean)super.cloneTemplate();
        // The filter modality is held in this class's own FilterModality, so its value is copied
        // into the clone's instance.
        oBeanClone.setFilterModality(getFilterModality());
        
        return oBeanClone;
    } // end cloneTemplate method   
    
    /**
     * The filter modality
     * 
     * @return the filter modality
     */
    public byte getFilterModality()
    {
        return modality.getFilterModality();
    } // end getFilterModality method
    
    /**
     * Sets the filter modality.
     * 
     * @param iModality the filter modality
     */
    public void setFilterModality(byte iModality)
    {
        modality.setFilterModality(iModality);
    }
   
} // end FdX0Bean class
