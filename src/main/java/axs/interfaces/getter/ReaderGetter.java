/*
 * Joins field device checks with swipe results; no members of its own.
 */
package axs.interfaces.getter;

public interface ReaderGetter extends FieldDeviceGetter, IdentifierGetter {

}
