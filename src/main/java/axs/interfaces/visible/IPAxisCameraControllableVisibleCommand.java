/*
 * Declares no members; it inherits IPCameraControllableVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface IPAxisCameraControllableVisibleCommand
extends IPCameraControllableVisibleCommand {

}
