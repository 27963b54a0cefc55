/*
 * Broadcasts the current date and time as text to observers on a repeating timer task. Adding the
 * first observer makes XSubject call starting(), which schedules a TimerableTask on the shared
 * timer with a delay and period derived from delta. Removing the last observer calls finishing(),
 * which cancels that task. Each run fills one reused DateElements with the formatted date and time
 * and notifies every observer with it.
 */
package axs.utilities.observer;

import axs.util.properties.BaseSettings;
import axs.util.time.GlobalTimeFormats;
import axs.util.time.TimeUtils;
import axs.util.time.TimerableTask;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSubject extends XSubject implements Runnable
{
    private static final boolean TIMER_DEBUG = false;

    /**
     * The same DateElements and Date are refilled on every tick, so an observer that keeps the
     * reference sees later values.
     */
    private DateElements elements = new DateElements();
    private Date date = new Date();

    private SimpleDateFormat dateFormat = GlobalTimeFormats.getDateFormat("E dd MMM yyyy");
    private SimpleDateFormat timeFormat = GlobalTimeFormats.getDateFormat("HH:mm:ss");

    /**
     * Guards restart and cancel so that at most one task is scheduled at a time.
     */
    private boolean registered = false;

    private TimerableTask task = null;
    private long delta = 1;

    public TimeSubject(long delta)
    {
        this.delta = delta;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        long s = System.currentTimeMillis();

        date.setTime(s);

        elements.setDate(dateFormat.format(date));
        elements.setTime(timeFormat.format(date));

        notification(elements);
    }

    public void cancel()
    {
        if (registered)
        {
            registered = false;

            if (task != null)
                task.cancel();
        }
    }

    private static long getPeriod(long delta)
    {
        return TimeUtils.getPeriod(delta);
    }

    /**
     * @return the delay after which the timer has to start its ticking.
     */
    private long getDelay(boolean reset)
    {
        return TimeUtils.getDelay(reset, getDelta());
    }

    public void restart()
    {
        if (!registered)
        {
            registered = true;

            long d = getDelay(true);
            long p = getPeriod(getDelta());

            task = new TimerableTask(this);

            // The settings choose between fixed-rate and fixed-delay scheduling for the same delay
            // and period.
            if (BaseSettings.isTimerFixedRate())
                TimerableTask.getTimer().scheduleAtFixedRate(task, d, p);
            else
                TimerableTask.getTimer().schedule(task, d, p);
        }
    }

    protected long getDelta()
    {
        return delta;
    }

    /**
     * @see axs.utilities.observer.XSubject#starting()
     */
    protected void starting()
    {
        restart();
    }

    /**
     * @see axs.utilities.observer.XSubject#finishing()
     */
    protected void finishing()
    {
        cancel();
    }
}
