package axs.interfaces.command;

/**
 *  Interface to mark IOX embedded onto XPT device
 */
public interface EmbeddedIOXonXPTCommand extends IOXCommand {

}
