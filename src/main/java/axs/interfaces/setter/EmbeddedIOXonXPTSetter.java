/*
 * Another empty IOXSetter subtype, distinguishable only by its type.
 */
package axs.interfaces.setter;

public interface EmbeddedIOXonXPTSetter extends IOXSetter
{
}
