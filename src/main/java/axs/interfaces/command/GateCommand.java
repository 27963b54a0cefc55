package axs.interfaces.command;

/**
 * 
 *  Interface used for remote communications with Float Devices
 *  performing Gate Control operations
 * 
 * 
 */
public interface GateCommand extends ControlCommand
{
}
