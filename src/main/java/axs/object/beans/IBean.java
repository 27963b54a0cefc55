/*
 * Declares one method for reporting a bean's total free space.
 */
package axs.object.beans;

public interface IBean
{
    public int getTotalFreeSpace();
    
    
}
