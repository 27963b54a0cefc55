/*
 * Configures a TraxGate bean: an Ultrax bean with maxTransactions 1000 that sends access control
 * tables, overrides three Trax values and applies gate defaults.
 */
package axs.object.beans;

import axs.object.status.TraxGateStatus;

public class TraxGateDeviceBean extends UltraxDeviceBean
{
    /**
     * Serial Version
     */
    static final long serialVersionUID = 8074808624709827173L;

    /**
     * Builds a new TraxGate instance
     */
    public TraxGateDeviceBean()
    {
        super(new TraxGateStatus(), 1000);
        
        setSendAccessControlTables(true);
        setTraxValue("02","6");
        setTraxValue("18","7");
        setTraxValue("71","4");
        // Typology 2 is set first so setGateDefaultValues runs with it in place.
        getGateSettings().setTypology(2);
        getGateSettings().setGateDefaultValues();
    }
}
