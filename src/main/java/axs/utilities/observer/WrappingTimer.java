package axs.utilities.observer;

import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

/**
 * Adapts an STimer to the ITimer interface, forwarding its ticks to an IObserver.
 * 
 * Instances must be terminated through terminate() when the timer is not needed anymore.
 */
public class WrappingTimer implements ITimer, STimerObserver, Terminable
{
    private STimer stimer = null;

    private IObserver observer = null;

    private final String name;
    
    private long standardNextMillies;

    /**
     * The period is given in seconds.
     */
    public WrappingTimer(IObserver observer, int stimesSecond, String calledBy)
    {
        // The period is stimesSecond * 1000 ms.
        this(observer, stimesSecond, 1000, calledBy);
    }

    /**
     * 
     * @param observer the observer notified on each tick
     * @param scalar number of time units in the period
     * @param millis milliseconds of one time unit
     */
    public WrappingTimer(IObserver observer, int scalar, int millis, String calledBy)
    {
        this.observer = observer;

        name = "wrapped_by_" + calledBy;

        // The product is computed in int and widened to long only afterwards. Example: scalar 5
        // and millis 200 give 1000 ms.
        standardNextMillies = scalar*millis;

        // Created but not started. Only startTimer() starts counting.
        stimer = new ThrowAwaySTimer(this, standardNextMillies, name);
    }

    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#resetObserver()
     */
    public void resetObserver()
    {
        // Only stops counting. Unlike terminate(), the observer is kept.
        stimer.stopCounter();
    }

    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#setTimeoutSeconds(int)
     */
    public void setTimeoutSeconds(int seconds)
    {
        if (seconds <= 0) return;

        // The new period applies only from the next startTimer(), since the current stimer keeps
        // its own period.
        standardNextMillies = seconds*1000;
    }

    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#startTimer(boolean)
     */
    public void startTimer(boolean resetCounter)
    {
        // Every start builds a fresh ThrowAwaySTimer after stopping the old one. A full new period
        // therefore begins whatever resetCounter is.
        stopTimer();

        stimer = new ThrowAwaySTimer(this, standardNextMillies, name);

        stimer.startCounter();
    }

    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#stopTimer()
     */
    public void stopTimer()
    {
        stimer.stopCounter();
    }

    /* (non-Javadoc)
     * @see axs.utilities.stimer.STimerObserver#updateBySTimer(axs.utilities.stimer.STimer, java.lang.Object)
     */
    public void updateBySTimer(STimer timer, Object obj)
    {
        try
        {
            // observer is read twice without locking. If terminate() clears it in between, the
            // resulting NullPointerException is caught below and logged.
            if (observer != null)
                observer.updateObserver(obj);
        }
        catch(java.lang.NullPointerException npe)
        {
            // the observer was set to null => the timer is terminated.            
            
            if (Logger.isEnabled())
                Logger.error("It has not been possible to update the observer: probably it "
                                   + "is null because WrapperTimer is terminating. If so, it is not a problem.");
        }
        catch(Throwable t)
        {
            // Any other failure of the observer is reported and swallowed, so it never propagates
            // into the STimer.
            PrintOutUtils.catchedThrowable(getClass(),t);
        }
    }

    /* (non-Javadoc)
     * @see axs.utilities.Terminable#terminate()
     */
    public void terminate()
    {
        // After this, ticks reach no observer. startTimer() still runs a timer, but its ticks are
        // dropped.
        stimer.stopCounter();
        
        observer = null;
    }
}
