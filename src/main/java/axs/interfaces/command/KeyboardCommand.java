package axs.interfaces.command;

/**
 * 
 *  Common interface for any keyboard
 * 
 */

public interface KeyboardCommand extends FieldDeviceCommand
{
}
