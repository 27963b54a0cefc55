/*
 * BaseSetter subtype that declares no members of its own.
 */
package axs.interfaces.setter;

public interface XioReaderSetter extends BaseSetter
{
}
