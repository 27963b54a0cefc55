/*
 * Default values that EventsConfiguration falls back to when a configuration, array or index is
 * missing: priority 3, enabled and send true, traps false, and zero for the action, alarm and
 * type.
 */
package axs.object.beans;

import java.io.Serializable;

public interface EventsConfigurationConstants extends Serializable
{
    // -------------------------------------------------------------------
    // Default values
    // -------------------------------------------------------------------
    public final static int DEFAULT_ACTION = 0;
    public final static short DEFAULT_ALARM = 0; // default alarm #
    public final static byte DEFAULT_PRIORITY = 3;
    public final static int DEFAULT_TYPE = 0;
    
    public final static boolean DEFAULT_ENABLED = true;
    public final static boolean DEFAULT_SEND = true;
    public final static boolean DEFAULT_TRAP = false;
}
