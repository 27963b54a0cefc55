package axs.db.types;

import axs.interfaces.Identifiable;
import axs.util.collection.MapUtils;

import java.util.Map;

/**
 * The id, not the ordinal, is the stored value. It is read back through byId, so an existing
 * constant's id must not change.
 */
public enum HealthCheckResult implements Identifiable
{
    CONTROL_NA(0),          // controller not available
    CONTROL_RED(1),         // controller color is red
    CONTROL_YELLOW_NOT_PASS(2),// controller color is yellow but not set pass 
    CONTROL_GREEN(3),       // controller color is green
    REMOTE_CALL_FAILED(4),  // the remote call failed and controller is unknown
    HR_PORTAL_NOT_WORKING(5),// the control failed because HR portal is not working
    CONTROL_FAILED(6),      // the control failed 
    CONTROL_YELLOW_PASS(7); // controller color is yellow and set pass 
    
    private final int id;

    private HealthCheckResult(int id)
    {
        this.id = id;
    }

    @Override
    public int getId()
    {
        return id;
    }
    
    private static final Map<Integer, HealthCheckResult> INDEX;
    static 
    {
        INDEX = MapUtils.enumIndex(HealthCheckResult.class);
    }
    
    /**
     * Ids with no constant map to CONTROL_FAILED instead of null, so callers never get null here.
     */
    public static HealthCheckResult byId(int id)
    {
        HealthCheckResult result = INDEX.get(id);
        return result == null ? CONTROL_FAILED : result;
    }
    
    // maps a health check result to its alarm code
    public static short getAlarm(HealthCheckResult value)
    {
        // REMOTE_CALL_FAILED, HR_PORTAL_NOT_WORKING and CONTROL_FAILED all fall to the default
        // code. A null value throws NullPointerException.
        switch(value)
        {
            case CONTROL_NA:
                return (short) 0x0279;
            case CONTROL_RED:
                return (short) 0x0278;
            case CONTROL_YELLOW_PASS:
                return (short) 0x027A;
            case CONTROL_YELLOW_NOT_PASS:
                return (short) 0x027B;
            case CONTROL_GREEN:
                return (short) 0x02;
            default:
                return (short) 0x0277;
        }
        
    }
}
