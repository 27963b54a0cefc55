/*
 * Declares a single query for whether something is enabled.
 */
package axs.object.beans;

public interface IEnable
{
    public boolean isEnabled();
}
