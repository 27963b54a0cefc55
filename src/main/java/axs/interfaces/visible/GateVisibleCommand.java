/*
 * Gate commands combining BaseVisibleCommand and GateStatusCommand: entry and exit openings taking
 * a boxed Integer delay, which may be null, plus parameterless one-shot variants.
 */
package axs.interfaces.visible;

import axs.interfaces.status.GateStatusCommand;

import java.rmi.RemoteException;

public interface GateVisibleCommand
extends BaseVisibleCommand,
GateStatusCommand {

    /**
     * Holds, as strings, the exact names of the four opening methods declared below.
     */
    public static final String[] GATE_ZONE_COMMANDS = {
        "openEntry",
        "openExit",
        "openEntryOneShot",
        "openExitOneShot"
    };

    public void openEntry(final Integer delay)
    throws RemoteException;

    public void openExit(final Integer delay)
    throws RemoteException;

    public void openEntryOneShot()
    throws RemoteException;

    public void openExitOneShot()
    throws RemoteException;

}
