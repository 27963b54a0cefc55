package axs.interfaces.db;

/**
 * Expires at specified time (tsEndDate)
*/
public interface IExpirable
{
    /**
     * ICardAuthorization fulfils this with its validity end date.
     */
    long getTsEndDate();
}
