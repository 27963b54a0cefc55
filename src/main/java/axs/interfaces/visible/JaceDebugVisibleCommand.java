/*
 * Adds no methods; every debug command comes from SECDebugVisibleCommand.
 */
package axs.interfaces.visible;

public interface JaceDebugVisibleCommand
        extends SECDebugVisibleCommand
{
}
