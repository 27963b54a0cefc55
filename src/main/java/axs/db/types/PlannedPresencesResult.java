package axs.db.types;

import axs.interfaces.Identifiable;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum PlannedPresencesResult implements Identifiable
{
    /**
     * UNKNOWN has id -1, so each id is one less than its ordinal. Store and read the id, not the
     * ordinal.
     */
    UNKNOWN(-1),
    CONTROLL_OK(0),
    CONTROL_FAIL(1),
    CONTROL_SKIP(2),  // the control skipped because terminal is in off state or no plan means free transit
    REMOTE_CALL_FAILED(3), // the remote call failed and controller is unknown
    HR_PORTAL_NOT_WORKING(4);// the control failed because HR portal is not working
    
    private final int id;

    private PlannedPresencesResult(int id)
    {
        this.id = id;
    }

    @Override
    public int getId()
    {
        return id;
    }
    
    private static final Map<Integer, PlannedPresencesResult> INDEX;
    static 
    {
        INDEX = MapUtils.enumIndex(PlannedPresencesResult.class);
    }
    
    /**
     * Ids with no constant map to UNKNOWN, never null.
     */
    public static PlannedPresencesResult byId(int id)
    {
        PlannedPresencesResult result = INDEX.get(id);
        return result == null ? UNKNOWN : result;
    }    
}
