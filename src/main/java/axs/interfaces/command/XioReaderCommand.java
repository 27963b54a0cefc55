package axs.interfaces.command;

/**
 * 
 *  Interface for Xio Reader devices
 * 
 */

public interface XioReaderCommand extends BaseCommand
{
}
