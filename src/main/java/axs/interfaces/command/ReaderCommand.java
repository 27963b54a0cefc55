package axs.interfaces.command;

/**
 * 
 *  Common interface for any Reader
 * 
 */

public interface ReaderCommand extends FieldDeviceCommand
{
}
