package axs.interfaces.command;

/**
 * 
 *  Interface to communicate with 
 *  IOZ, IOM, ACM, ACC, ACC/I, ACC/O (MSH modules) 
 *  modules
 * 
 */

public interface IOCommand extends ICommand
{
	
}
