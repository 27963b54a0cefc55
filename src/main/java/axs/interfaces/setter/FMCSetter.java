/*
 * Empty NetDeviceSetter subtype shared by the field controller and field manager setters.
 */
package axs.interfaces.setter;

public interface FMCSetter extends NetDeviceSetter
{
}
