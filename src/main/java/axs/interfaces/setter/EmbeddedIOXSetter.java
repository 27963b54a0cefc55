/*
 * Marker subtype of IOXSetter that adds no members of its own.
 */
package axs.interfaces.setter;

public interface EmbeddedIOXSetter extends IOXSetter
{

}
