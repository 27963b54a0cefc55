package axs.interfaces.command;

/**
 * 
 *  Interface for access to FC (Field Controller)
 */
public interface FieldControllerCommand extends FMCCommand {

}
