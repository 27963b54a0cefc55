/*
 * Declares no methods; it only carries annotations on top of BaseDebugVisibleCommand.
 */
package axs.interfaces.visible;

@HasManagedReturns
@HasInterceptedCommands
public interface WsmZoneCounterDebugVisibleCommand extends BaseDebugVisibleCommand {
}
