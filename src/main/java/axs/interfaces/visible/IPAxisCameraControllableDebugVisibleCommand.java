/*
 * Declares no members; it inherits IPCameraControllableDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface IPAxisCameraControllableDebugVisibleCommand
extends IPCameraControllableDebugVisibleCommand {

}
