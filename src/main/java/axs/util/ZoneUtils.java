/*
 * Maps a zone type byte to the sorted command names that zone accepts, and tests whether a
 * publisher's bean has type 2. The arrays are built once at class load from constant arrays and
 * sorted in place, which lets Arrays.binarySearch work on them. getCommands returns these shared
 * arrays themselves.
 */
package axs.util;

import axs.interfaces.status.GateStatusCommand;
import axs.interfaces.visible.CeiBaseVisibleCommand;
import axs.interfaces.visible.GateVisibleCommand;
import axs.interfaces.visible.ZoneDebugVisibleCommand;
import axs.interfaces.visible.ZoneVisibleCommand;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;

import java.util.Arrays;

public class ZoneUtils {

    private static final String[] APB;
    private static final String[] GATE = (String[]) ArrayUtils.merge(GateVisibleCommand.GATE_ZONE_COMMANDS, GateStatusCommand.GATE_ZONE_COMMANDS);
    private static final String[] INPUT = (String[]) ArrayUtils.merge(ZoneVisibleCommand.INPUT_ZONE_COMMANDS, ZoneDebugVisibleCommand.INPUT_ZONE_COMMANDS);
    /**
     * This is the same array as CeiBaseVisibleCommand.SEC_ZONE_COMMANDS, so sorting it below also
     * reorders that constant.
     */
    private static final String[] SEC = CeiBaseVisibleCommand.SEC_ZONE_COMMANDS;

    static {
        // APB zones accept the gate commands plus their own
        APB = (String[]) ArrayUtils.merge(GATE, ZoneVisibleCommand.APB_ZONE_COMMANDS);
        // APB is sorted after merging, so GATE's still-unsorted order at merge time has no effect.
        Arrays.sort(APB);
        Arrays.sort(GATE);
        Arrays.sort(INPUT);
        Arrays.sort(SEC);
    }

    /**
     * Types 0 to 3 select APB, gate, input and sec commands; any other value gets a new empty
     * array.
     */
    public static String[] getCommands(byte zoneType) {

        switch (zoneType) {

            case 0: return APB;
            case 1: return GATE;
            case 2: return INPUT;
            case 3: return SEC;
            default: return new String[] {};
        }
    }

    public static boolean isZone(BaseBeanPublisher publisher) {

        // Object not null?
        // -----------------------------------------------------------------------------------------------------
        if (publisher == null) return false;

        // Control is a bean
        // -----------------------------------------------------------------------------------------------------
        final BaseBean baseBean = publisher.getBaseBean();
        if (baseBean == null) return false;

        // Control is a bean of type Zone
        // -----------------------------------------------------------------------------------------------------
        return baseBean.getType() == 2;
    }
}
