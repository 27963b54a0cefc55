package axs.util.collection;

/**
 * Description of QueueHead:
 * A QueueHead instance keeps its own reading position in a queue.
 */
public interface QueueHead<E> {
    public boolean isEmpty();
    public E peek();
    public E poll();
    /**
     * The duplicate starts at this head's position and then moves on its own.
     */
    public QueueHead<E> duplicate();
}
