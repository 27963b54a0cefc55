/*
 * Common contract for cameras that return one image per getImage call.
 */
package axs.util.net.camera;

import java.awt.Image;
import java.io.IOException;

public interface GenericCamera {
    public Image getImage() throws IOException;
}
