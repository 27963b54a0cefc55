/*
 * Types Xio gates as base commands, offering only the inherited status query.
 */
package axs.interfaces.command;

public interface XioGateCommand extends BaseCommand {
}
