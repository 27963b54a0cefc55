/*
 * Narrows GeneralActivity so that perform declares no checked exception.
 */
package axs.utilities.basic;

public interface Activity extends GeneralActivity
{
    public Object perform();
}
