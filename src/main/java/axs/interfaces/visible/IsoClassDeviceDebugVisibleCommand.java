/*
 * Adds no methods; every debug command comes from IsoTechDeviceDebugVisibleCommand.
 */
package axs.interfaces.visible;

public interface IsoClassDeviceDebugVisibleCommand
        extends IsoTechDeviceDebugVisibleCommand
{
}
