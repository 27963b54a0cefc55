/*
 * Field device that is also an identifier, with no added members.
 */
package axs.interfaces.setter;

public interface ReaderSetter extends FieldDeviceSetter, IdentifierSetter
{
}
