package axs.interfaces.command;

/**
 * 
 *  Common interface for terminals 
 * 
 */

public interface TerminalCommand extends ControlCommand
{
}
