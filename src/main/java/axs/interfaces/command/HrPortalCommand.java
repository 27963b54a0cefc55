package axs.interfaces.command;

/**
 * 
 *  Interface for communication with HrPortal (Human Resource portal)
 * 
 */

public interface HrPortalCommand extends BaseCommand
{
}
