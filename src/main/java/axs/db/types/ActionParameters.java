package axs.db.types;

import axs.util.TextUtils;

/**
 * Specific API for control action on remote hosts.
 */
public class ActionParameters {
    public final static int MULTIPLE_INSTANCE = 0;
    public final static int KILL_CHILD_IF_DOUBLE = 1;
    public final static int KILL_PARENT_IF_DOUBLE = 2;
    public final static int USE_ACTION_MODALITY = 3;
    /**
     * Order must match the constants 0 to 3, because getModality indexes this array by the mode
     * value.
     */
    private final static String MODALITY[] = { "MULTIPLE_INSTANCE", "KILL_CHILD_IF_DOUBLE", "KILL_PARENT_IF_DOUBLE", "USE_ACTION_MODALITY" };
    private int actionId;
    /**
     * Overwritten by the only constructor, so this default never survives construction.
     */
    private int runningMode = MULTIPLE_INSTANCE;
    private Object parameters;

    /**
     * Constructor designed to incapsulate one remote action.
     * @param remote_action_id the unique action identifier to invoke.
     * @param running_mode one of provided modes.
     * @param parameters
     */
    public ActionParameters(int remote_action_id, int running_mode, Object parameters) {
        this.actionId = remote_action_id;
        // Not validated; any int is stored.
        this.runningMode = running_mode;
        this.parameters = parameters;
    }

    /**
     * @return the remote action id to be called.
     */
    public int getActionId() {
        return actionId;
    }

    /**
     * @return parameters to the remote call.
     */
    public Object getParameters() {
        return parameters;
    }

    /**
     * @return the running mode (eg KILL_PARENT_IF_DOUBLE).
     */
    public int getRunningMode() {
        return runningMode;
    }

    /**
     * Sets the action id to be called.
     * @param remote_action_id
     */
    public void setActionId(int remote_action_id) {
        actionId = remote_action_id;
    }

    /**
     * Sets the remote parameters.
     * @param parameters
     */
    public void setParameters(Object parameters) {
        this.parameters = parameters;
    }

    /**
     * Sets the running mode.
     * @param running_mode
     */
    public void setRunningMode(int running_mode) {
        this.runningMode = running_mode;
    }

    /**
     * @return the string representation of this modality.
     */
    public static String getModality(int i) {
        // The index is the running mode value itself, e.g. 2 gives "KILL_PARENT_IF_DOUBLE".
        return TextUtils.getString(MODALITY, i);
    }
}
