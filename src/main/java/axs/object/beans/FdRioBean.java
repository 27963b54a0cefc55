package axs.object.beans;

import axs.object.status.FdRioStatus;

/**
 * FdRioBean.java: FD Rio bean implementation
 *
 */
public class FdRioBean extends FdNeoMaxBean
{
    private static final long serialVersionUID = -1553942669089955019L;

    /**
     * Defines a FD Rio bean
     *
     */
    public FdRioBean()
    {
        // Passes its own status and typology; the typology must match isValidTypology below.
        super(new FdRioStatus(),(byte) 102);
    } // end constructor

    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 102);
    } // end isValidTypology method

    public String toString()
    {
        return "\n\t{"+FdRioBean.class.getName()+
               ":[]}"+super.toString();
    } // end toString method

} // end class FdRioBean
