/*
 * Adds no methods; every command comes from FdX1VisibleCommand.
 */
package axs.interfaces.visible;

public interface IsoPointVisibleCommand
        extends FdX1VisibleCommand
{
}
