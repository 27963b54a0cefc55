/*
 * Declares nothing beyond FMCGetter, unlike FieldManagerGetter, which adds its own flags.
 */
package axs.interfaces.getter;

public interface FieldControllerGetter extends FMCGetter {
}
