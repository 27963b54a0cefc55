/*
 * Configures a TsTa31 bean on top of EthChorusDeviceBean, starting with a TsTa31Status and link
 * type 0.
 */
package axs.object.beans;

import axs.object.status.TsTa31Status;

public class TsTa31DeviceBean extends EthChorusDeviceBean
{

    private static final long serialVersionUID = 4297078891107211814L;
    public static final int IDLE_ROWS = 5;
    public static final int IDLE_COLS = 36;
    
    public TsTa31DeviceBean()
    {
	super(new TsTa31Status());
	
	getLinkSettings().setLinkType((byte) 0);
    }

    
    /**
     * Prints only the class name and empty brackets; all field output comes from super.toString().
     */
    public String toString()
    {
        return
            	"\n\t" + "{" + TsTa31DeviceBean.class.getName() + ":" 
                + "[" + "]" 
                + "}"
            	+ super.toString();
    }
    
    
}
