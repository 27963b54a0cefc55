/*
 * Declares no members; it inherits FdAxBioVisibleCommand, including its redeclared clearMemory.
 */
package axs.interfaces.visible;

public interface FdMiniBioxVisibleCommand
extends FdAxBioVisibleCommand {
}
