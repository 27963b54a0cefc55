/*
 * Holds a pair of activities under the names first time and second time, each settable after
 * construction. The class only stores them and never calls them, and it does not check for null.
 */
package axs.utilities.basic;

public class ActivityCouple
{
    private Activity firstTimeActivity = null;
    private Activity secondTimeActivity = null;

    public ActivityCouple(Activity firstTimeActivity, Activity secondTimeActivity)
    {
        setFirstTimeActivity(firstTimeActivity);
        setSecondTimeActivity(secondTimeActivity);
    }

    public Activity getFirstTimeActivity()
    {
        return firstTimeActivity;
    }

    public void setFirstTimeActivity(Activity firstTimeActivity)
    {
        this.firstTimeActivity = firstTimeActivity;
    }

    public Activity getSecondTimeActivity()
    {
        return secondTimeActivity;
    }

    public void setSecondTimeActivity(Activity secondTimeActivity)
    {
        this.secondTimeActivity = secondTimeActivity;
    }
}
