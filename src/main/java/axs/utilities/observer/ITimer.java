/*
 * Start, stop, reset and timeout controls implemented by the timer classes.
 */
package axs.utilities.observer;

public interface ITimer
{
    void stopTimer();

    void startTimer(boolean b);

    void resetObserver();

    void setTimeoutSeconds(int i);
}
