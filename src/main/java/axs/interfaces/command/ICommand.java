package axs.interfaces.command;

/**
 * 
 *  Common interface for all SEC x.1 service
 * 
 */

public interface ICommand extends BaseCommand {
}
