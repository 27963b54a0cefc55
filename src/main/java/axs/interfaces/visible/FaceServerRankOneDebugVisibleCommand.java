package axs.interfaces.visible;

/**
 * Marker subtype with no commands beyond FaceServerDebugVisibleCommand.
 */
public interface FaceServerRankOneDebugVisibleCommand
extends FaceServerDebugVisibleCommand {
}
