/*
 * Empty FMCSetter subtype; all of its calls come from the inherited chain.
 */
package axs.interfaces.setter;

public interface FieldControllerSetter extends FMCSetter
{
}
