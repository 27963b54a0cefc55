/*
 * Recycles ByteStore instances through a queue: get takes the next queued store and reuses it,
 * rewound, when it is at least the requested size, otherwise allocates a new one, and put hands
 * stores back to the queue.
 */
package axs.util;

import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class ByteStorePool
{
    private final IQueue queue = QueueFactory.getQueue();

    public ByteStorePool() {}

    public ByteStore get(int size)
    {
        ByteStore store = (ByteStore) queue.get();

        // A dequeued store that is too small is not put back and is left behind.
        if (store != null && store.size() >= size)
        {
            store.rewind();
            return store;
        }

        return new ByteStore(size);
    }

    public void put(ByteStore store)
    {
        queue.put(store);
    }
}
