/*
 * LegacyDeviceSetter subtype with no added members.
 */
package axs.interfaces.setter;

public interface XioSetter extends LegacyDeviceSetter
{
   
}
