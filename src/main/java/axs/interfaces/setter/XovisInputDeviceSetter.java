/*
 * IOXSetter subtype that adds no members.
 */
package axs.interfaces.setter;

public interface XovisInputDeviceSetter extends IOXSetter
{

}
