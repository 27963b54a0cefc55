package axs.interfaces.command;

/**
 * 
 *  Interface to mark IOX embedded onto other IOX devices
 * 
 */
public interface EmbeddedIOXCommand extends IOXCommand {

}
