/*
 * Field device that is also an identifier; it declares nothing more.
 */
package axs.interfaces.setter;

public interface KeyboardSetter extends FieldDeviceSetter, IdentifierSetter
{
   
}
