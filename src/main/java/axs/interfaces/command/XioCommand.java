/*
 * Legacy device command for Xio; it inherits the dial-up check and adds nothing.
 */
package axs.interfaces.command;

public interface XioCommand extends LegacyDeviceCommand {
}
