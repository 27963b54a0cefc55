package axs.object.beans;

import axs.object.status.FdSiku4Status;

/**
 * FdSiku4Bean.java: Siku4 bean implementation
 *
 */
public class FdSiku4Bean extends FdNeoMaxBean
{
    private static final long serialVersionUID = 8522897396084388350L;

    /**
     * Defines a Siku4 bean
     *
     */
    public FdSiku4Bean()
    {
        // Passes its own status and typology; the typology must match isValidTypology below.
        super(new FdSiku4Status(),(byte) 103);
    } // end constructor

    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 103);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FdSiku4Bean.class.getName()+
               ":[]}"+super.toString();
    } // end toString method
} // end FdSiku4Bean class
