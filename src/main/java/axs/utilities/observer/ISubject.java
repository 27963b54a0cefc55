/*
 * Contract for registering and removing observers and broadcasting one argument to them.
 */
package axs.utilities.observer;

public interface ISubject
{
    void addObserver(final IObserver o);

    void removeObserver(final IObserver o);

    void notification(Object argument);
}
