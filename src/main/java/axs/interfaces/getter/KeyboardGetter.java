/*
 * Same members as ReaderGetter; only the type separates keyboards from readers.
 */
package axs.interfaces.getter;

public interface KeyboardGetter extends FieldDeviceGetter, IdentifierGetter {

}
