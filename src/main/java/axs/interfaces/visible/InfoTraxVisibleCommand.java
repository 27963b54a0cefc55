/*
 * Adds no methods; inherits every remote command from UltraxVisibleCommand.
 */
package axs.interfaces.visible;

public interface InfoTraxVisibleCommand
        extends UltraxVisibleCommand
{
}
