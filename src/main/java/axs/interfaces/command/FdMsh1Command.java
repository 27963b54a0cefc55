package axs.interfaces.command;

/**
 * 
 *  Interface to communicate with FdMsh1 module
 * 
 */

public interface FdMsh1Command extends IOXCommand
{
	
}
