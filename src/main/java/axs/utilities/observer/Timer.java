package axs.utilities.observer;

import axs.util.logger.Logger;
import axs.utilities.BasePool;
import axs.utilities.basic.IdShop;

/**
 * Counts the ticks of a subject and, while running, notifies its observer every timeoutSeconds ticks.
 * Methods startTimer() and stopTimer() allow to start/pause the timer.
 */
public class Timer implements IObserver, ITimer
{
    /**
     * Ticks counted since the last fire or reset.
     */
    private int count = 0;
    private int timeoutSeconds = 1;

    private boolean isMoving = false;

    private Integer id = null;

    private IObserver observer = null;

    /**
     * Registers the timer on the shared date subject.
     */
    public Timer(int timeoutSeconds)
    { 
        this(timeoutSeconds, BasePool.getDateSubject());                
    }

    /**
     * Registers the timer on the given subject.
     */
    public Timer(int timeoutSeconds, ISubject timeSubject)
    {
        // The id is this timer's key in the subject's observer map.
        id = IdShop.sellInteger();

        setTimeoutSeconds(timeoutSeconds);

        // With a null subject the timer is never ticked. Only an error is logged.
        if (timeSubject == null)
        {
            if (Logger.isEnabled())
            Logger.statemachineError("Timer " + this + " has not a proper subject !");
        }
        else
            timeSubject.addObserver(this);
    }

    public synchronized void resetCounter()
    {
        count = 0;
    }

    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#stopTimer()
     */
    public synchronized void stopTimer()
    {
        isMoving = false;
    }

    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#startTimer(boolean)
     */
    public synchronized void startTimer(boolean resetCounter)
    {
        // With false, counting resumes from the previous count.
        if (resetCounter) resetCounter();

        isMoving = true;
    }

    
    /**
     * @param observer
     */
    public void setObserver(IObserver observer)
    {
        this.observer = observer;
    }
    
    /**
     * Stops the timer, resets its counter and drops the observer.
     */
    public void resetObserver()
    {
        // The timer stays registered on its subject. It keeps receiving ticks and ignores them
        // while stopped.
        stopTimer();

        resetCounter();

        observer = null;
    }

    /**
     * @see axs.utilities.Indexable#getIndexValue()
     */
    public Integer getIndexValue()
    {
        return id;
    }

    /**
     * @see axs.utilities.observer.IObserver#updateObserver(Object)
     */
    public void updateObserver(Object o)
    {
        // Each tick counts only while moving. When count reaches timeoutSeconds, the counter
        // resets and the observer receives this timer, not o. With timeout 3 it fires on ticks 3,
        // 6, 9.
        boolean fire = false;
        synchronized (this)
        {
            if (isMoving)
            {
                count++;
    
                if (count >= getTimeoutSeconds())
                {
                    resetCounter();
                    fire = true;
                }
            }
        }
    
        IObserver current = observer;
        if (fire && current != null)
            current.updateObserver(this);
    }
    
    private synchronized int getTimeoutSeconds()
    {
        return timeoutSeconds;
    }
    
    /* (non-Javadoc)
     * @see axs.utilities.observer.ITimer#setTimeoutSeconds(int)
     */
    public synchronized void setTimeoutSeconds(int timeoutSeconds)
    {
        // Values <= 0 are ignored, so the timeout stays at least 1.
        if (timeoutSeconds > 0) this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Hook method to refine behaviour on observer start.
     */
    protected void starting()
    {}

    /**
     * Hook method to refine behaviour on observer termination.
     */
    protected void finishing()
    {}
}
