/*
 * Xio terminal command that adds nothing beyond the inherited remote status query.
 */
package axs.interfaces.command;

public interface XioTerminalCommand extends BaseCommand {
}
