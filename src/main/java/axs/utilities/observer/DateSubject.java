/*
 * TimeSubject fixed to a delta of 1000 for its period and delay.
 */
package axs.utilities.observer;

public class DateSubject extends TimeSubject
{
    private static final long A_SECOND_DELTA = 1000;

    public DateSubject()
    {
        super(A_SECOND_DELTA);
    }
}
