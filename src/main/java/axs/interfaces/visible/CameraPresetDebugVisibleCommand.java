/*
 * Empty BaseDebugVisibleCommand subtype, annotated HasManagedReturns and HasInterceptedCommands,
 * that adds no operations.
 */
package axs.interfaces.visible;

@HasManagedReturns
@HasInterceptedCommands
public interface CameraPresetDebugVisibleCommand extends BaseDebugVisibleCommand {
}
