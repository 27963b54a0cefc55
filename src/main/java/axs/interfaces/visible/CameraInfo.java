/*
 * Serializable read-only bundle passed to each CameraVisibleCommand call. It carries the tagging
 * text, preset number, tour number and recording length in seconds.
 */
package axs.interfaces.visible;

import java.io.Serializable;

public interface CameraInfo extends Serializable {

    public String getTaggingString();
    public int getPresetNumber();
    public int getTourNumber();
    public int getRecordingSeconds();
}
