package axs.utilities.observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class XSubject implements ISubject
{
    /**
     * Keyed by getIndexValue(). Adding an observer with an existing key replaces the earlier one.
     */
    private final HashMap observers = new HashMap();
    private boolean active = false;

    /**
     * Adds one observer and, if the subject is not active, activates it.
     * @param obs The observer to be registered.
     */
    public void addObserver(final IObserver obs)
    {
        synchronized(observers)
        {
            observers.put(obs.getIndexValue(),obs);

            // The first observer triggers starting() while the lock is held.
            if (!isActive()) setActive(true);
        }
    }

    /**
     * Removes one observer and, if the collection is empty, deactivates the subject.
     * @param obs The observer to be unregistered.
     */
    public void removeObserver(final IObserver obs)
    {
        synchronized(observers)
        {
            observers.remove(obs.getIndexValue());

            // Removing the last observer triggers finishing(). Removing an unknown observer from
            // an empty map changes nothing, since setActive ignores repeats.
            if (observers.isEmpty()) setActive(false);
        }
    }

    public void notification(Object obj)
    {
        synchronized(observers)
        {
            // Observers run while the lock is held. Another thread's add or remove waits, and an
            // observer that adds or removes in its own updateObserver changes the map, not the
            // snapshot being iterated.
            for (IObserver observer : new ArrayList<IObserver>((Collection<IObserver>) observers.values()))
                observer.updateObserver(obj);
        }
    }

    /**
     * Removes all observers and deactivates the subject.
     */
    public void clear()
    {
        synchronized(observers)
        {
            observers.clear();

            setActive(false);
        }
    }

    private boolean isActive()
    {
        return active;
    }

    private void setActive(boolean active)
    {
        // Hooks fire only on an actual change of state, and always under the observers lock.
        if (active == isActive()) return;

        this.active = active;

        if (isActive())
            starting();
        else
            finishing();
    }

    protected abstract void starting();

    protected abstract void finishing();
}
