package axs.object.beans;

import axs.object.status.FdWb02Status;

/**
 * WB02 bean implementation
 *
 */
public class FdWb02Bean extends FdNeoMaxBean
{
    static final long serialVersionUID = 1322622466160769406L;

    /**
     * Crea un Bean di tipo WB02 con stato proprio di tipo
     * FdWb02Status
     * 
     */
    public FdWb02Bean()
    {
        // Passes its own status and typology; the typology must match isValidTypology below.
        super(new FdWb02Status(),(byte) 80);
    } // end constructor

    
    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 80);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FdWb02Bean.class.getName()+
               ":[\nfilterModality="+getFilterModality()+
               "]}"+super.toString();
    } // end toString method

   
    /**
     * Effettua una copia del Bean. Gli oggetti non sono clonati.
     * 
     * @see axs.object.beans.AxsBean#cloneTemplate()
     */
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        FdWb02Bean oBeanClone = (FdWb02Bean)super.cloneTemplate();
        // The filter modality is copied into the clone explicitly after super.cloneTemplate().
        oBeanClone.setFilterModality(getFilterModality());
        
        return oBeanClone;
    } // end cloneTemplate method    
   
} // end FdWb02Bean class
