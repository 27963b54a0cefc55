/*
 * Callback contract: an indexable observer that receives one argument per notification.
 */
package axs.utilities.observer;

import axs.utilities.Indexable;

public interface IObserver extends Indexable
{
    void updateObserver(Object o);
}
