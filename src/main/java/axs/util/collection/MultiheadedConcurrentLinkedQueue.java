package axs.util.collection;

import java.util.NoSuchElementException;

/**
 * Description of MultiheadedConcurrentLinkedQueue:
 * A multi-headed queue allows producer-consumer communications
 * between a single tail and one or more heads. Each head keeps
 * its own position in the queue.
 */
public class MultiheadedConcurrentLinkedQueue<E> {

    /**
     * Singly linked node. The node a head points at has already been consumed, so the element a
     * head reads next is always in that node's next.
     */
    private static final class Node<T> {
        private final T value;
        private Node<T> next;

        /**
         * Constructs a new Node with the given value and a null next-pointer.
         * @param value the value kept by this Node
         */
        public Node(T value) {
            this.value = value;
        }
    }

    /**
     * Volatile so heads that read it without the queue's lock see the latest node. It is never
     * null, because it starts at a sentinel node.
     */
    private volatile Node<E> tail;
    private final class HeadImpl<T> implements QueueHead<T> {
        /**
         * The last node this head has consumed. The head is empty exactly when this equals the
         * queue's tail.
         */
        private volatile Node<T> processed;

        /**
         * Constructs a new HeadImpl pointing to the specified Node.
         * @param processed the Node pointed to by this HeadImpl
         */
        public HeadImpl(Node<T> processed) {
            this.processed = processed;
        }

        public boolean isEmpty() {
            return processed == tail;
        }

        public T peek() throws NoSuchElementException {
            // Reads the field once so that the emptiness check and the value read use the same
            // node, even if a poll on this head runs at the same time.
            Node<T> processed = this.processed;
            if (processed == tail) throw new NoSuchElementException();

            return processed.next.value;
        }

        public synchronized T poll() throws NoSuchElementException {
            // peek throws on an empty queue before processed moves, so a failed poll leaves the
            // head where it was.
            T returned = peek(); // In case we hit an empty queue.
            processed = processed.next;
            return returned;
        }

        public QueueHead<T> duplicate() {
            // The copy starts at this head's position and then advances independently of it.
            return new HeadImpl(processed);
        }
    }

    /**
     * Constructs an empty MultiheadedConcurrentLinkedQueue.
     */
    public MultiheadedConcurrentLinkedQueue() {
        // Sentinel node with a null value. It keeps tail non-null and gives the first heads a node
        // to start from.
        this.tail = new Node<E>(null);
    }

    /**
     * Pushes an element onto the queue.
     * @param element the element to add to the end
     */
    public synchronized void offer(E element) {
        Node<E> tail = new Node<E>(element);
        // The new node is linked before it is published as tail. A head that sees processed !=
        // tail therefore finds next already set.
        this.tail.next = tail;
        this.tail = tail;
    }

    /**
     * Provides a head positioned at the current end of the queue.
     * @return a QueueHead that sees only elements offered after this call
     */
    public QueueHead<E> head() {
        // Starts at the current tail, so elements offered before this call are never visible to
        // the new head.
        return new HeadImpl(tail);
    }
}
