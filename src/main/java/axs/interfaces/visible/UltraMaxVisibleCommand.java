/*
 * Adds no methods and inherits every command from UltraxVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface UltraMaxVisibleCommand
  extends UltraxVisibleCommand
{
}
