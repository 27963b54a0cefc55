package axs.object.beans;

import axs.object.status.FeDO04Status;

/**
 * FeDO04Bean.java: FEDO04 bean implementation
 *
 */
public class FeDO04Bean extends FdDoorBean
{
    static final long serialVersionUID = -3760084390234952118L;

    /**
     * Defines a FEDO04 reader bean
     *
     */
    public FeDO04Bean()
    {
        super(new FeDO04Status(), (byte) 68);
        // Typology 68 is already passed to super and is set again here; it must match
        // isValidTypology.
        setTypology((byte) 68);
    } // end constructor

    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 68);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FeDO04Bean.class.getName()+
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
        FeDO04Bean oBeanClone = (FeDO04Bean)super.cloneTemplate();
        // The filter modality is copied into the clone explicitly after super.cloneTemplate().
        oBeanClone.setFilterModality(getFilterModality());
        
        return oBeanClone;
    } // end cloneTemplate method    
   
} // end FeDO04Bean class
