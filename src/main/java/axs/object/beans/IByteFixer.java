/*
 * Declares a single hook that receives an old bean and a new one.
 */
package axs.object.beans;

public interface IByteFixer
{
    public void fix(BaseBean oldBean, BaseBean newBean);
}
