package axs.object.beans;

import axs.object.status.FeGF04Status;

/**
 * FeGF04 reader bean, built through FdX0Bean with its own status and typology 76.
 */
public class FeGF04Bean extends FdX0Bean
{
    static final long serialVersionUID = 5553715367096989751L;
    
    /**
     * Gestisce la modalità dei filtri
     */
    private final FilterModality modality = new FilterModality();
    
    public FeGF04Bean()
    {
        super(new FeGF04Status(), (byte) 76);
        // Typology 76 is already passed to super and is set again here; it must match
        // isValidTypology.
        setTypology((byte) 76);
    } // end constructor
    
    /**
     * The typology is valid if is a FeGF04 object type
     * 
     * @see axs.object.beans.AxsBean#isValidTypology(byte)
     */    
    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 76);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FeGF04Bean.class.getName()+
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
        FeGF04Bean oBeanClone = (FeGF04Bean)super.cloneTemplate();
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
        // also calls this override.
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
   

} // end FeGF04Bean class
