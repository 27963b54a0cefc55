/*
 * Output commands over IVisibleCommand: an addressed setOutput, parameterless on/off, and string
 * tables of command names, three base lists combined into two merged ones.
 */
package axs.interfaces.visible;

import axs.util.ArrayUtils;

import java.rmi.RemoteException;

public interface IOVisibleCommand
extends IVisibleCommand {

    public static final String[] SEC_OUTPUT_COMMANDS = {
        "setOutputOn",
        "setOutputOff",
        "restartModule",
        "sendRequestStatus"
    };

    public static final String[] FIRE_OUTPUT_COMMANDS = {
        "setTotalDisable",
        "resetTotalDisable"
    };

    public static final String[] S81_OUTPUT_COMMANDS = {
        "setPartialDisable",
        "resetPartialDisable"
    };

    /**
     * Interface constants initialise in textual order, and a forward reference would not compile,
     * so the merged tables must stay below the arrays they combine.
     */
    public static final String[] SEC_FIRE_OUTPUT_COMMANDS = (String[]) ArrayUtils.merge(
        SEC_OUTPUT_COMMANDS, FIRE_OUTPUT_COMMANDS
    );

    /**
     * Builds on SEC_FIRE_OUTPUT_COMMANDS, so it must follow that constant.
     */
    public static final String[] S81_FIRE_OUTPUT_COMMANDS = (String[]) ArrayUtils.merge(
        SEC_FIRE_OUTPUT_COMMANDS, S81_OUTPUT_COMMANDS
    );

    /**
     * Addresses an output by byte address and int channel, unlike the parameterless on/off pair.
     */
    public void setOutput(
        byte addr,
        int channel
    )
    throws RemoteException;

    public void setOutputOn()
    throws RemoteException;

    public void setOutputOff()
    throws RemoteException;

}
