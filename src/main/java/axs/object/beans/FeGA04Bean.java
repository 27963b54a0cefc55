package axs.object.beans;

import axs.object.status.FeGA04Status;

/**
 * FeGA04Bean.java: FeGA04 bean implementation
 *
 */
public class FeGA04Bean extends FdX0Bean
{
    static final long serialVersionUID = -6868237304673772950L;

    /**
     * Gestisce la modalità dei filtri
     */
    private final FilterModality modality = new FilterModality();
    
    /**
     * Defines a FeGA04 reader bean
     * 
     */
    public FeGA04Bean()
    {
        // Goes through the FdX0Bean constructor taking a FeGA04Status, which passes the typology
        // on without checks. It is set again here.
        super(new FeGA04Status(), (byte) 67);
        setTypology((byte) 67);
    } // end constructor
    
    /**
     * The typology is valid if is a FeGA04 object type
     * 
     * @see axs.object.beans.AxsBean#isValidTypology(byte)
     */    
    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 67);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FeGA04Bean.class.getName()+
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
        FeGA04Bean oBeanClone = (FeGA04Bean)super.cloneTemplate();
        // Copies into the clone's FilterModality declared in this class.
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
        // Reads this class's FilterModality, not the one in FdX0Bean. FdX0Bean's cloneTemplate
        // also calls this override, so it sees this value.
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
   
} // end FeGA04Bean class
