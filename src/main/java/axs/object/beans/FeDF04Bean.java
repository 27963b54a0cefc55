package axs.object.beans;

import axs.object.status.FeDF04Status;

/**
 * FeDF04Bean.java: fedf04 bean implementation
 *
 */
public class FeDF04Bean extends FdDoorBean
{
    static final long serialVersionUID = -3249686167991286025L;
    
    /**
     * Defines a FEDF04 reader bean
     *
     */
    public FeDF04Bean()
    {
        super(new FeDF04Status(), (byte) 75);
        // Typology 75 is already passed to super and is set again here; it must match
        // isValidTypology.
        setTypology((byte) 75);
    } // end constructor

    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 75);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FeDF04Bean.class.getName()+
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
        FeDF04Bean oBeanClone = (FeDF04Bean)super.cloneTemplate();
        // The filter modality is copied into the clone explicitly after super.cloneTemplate().
        oBeanClone.setFilterModality(getFilterModality());
        
        return oBeanClone;
    } // end cloneTemplate method    
   
} // end FeDF04Bean class
