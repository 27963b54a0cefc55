package axs.interfaces.visible;

/**
 * Extends CeiDeviceVisibleCommand without overriding anything.
 */
public interface NovaxVisibleCommand
        extends CeiDeviceVisibleCommand
{
    // All methods inherited
}
