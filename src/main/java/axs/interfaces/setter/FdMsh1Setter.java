/*
 * Empty IOXSetter subtype that declares no additional setter methods.
 */
package axs.interfaces.setter;

public interface FdMsh1Setter extends IOXSetter
{
}
