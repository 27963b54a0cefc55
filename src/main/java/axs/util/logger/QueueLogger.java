/*
 * Keeps log lines in memory. Each printed line gets a running sequence number and goes into a
 * queue of the given size. The queue is a FixedQueue or a circular queue, chosen by a setting read
 * once at class load. toArray returns what the queue holds.
 */
package axs.util.logger;

import axs.util.collection.FixedQueue;
import axs.util.collection.MinimalQueue;
import axs.util.collection.QueueFactory;
import axs.util.properties.BaseSettings;

public class QueueLogger extends StandardLogger {

	private static boolean FIXED = BaseSettings.isLoggerFixedQueue();

	private static final String[] EMPTY = new String[0];

	private final MinimalQueue queue;
	private long counter = 0;
	
	public QueueLogger(int size) {
		queue = FIXED ? new FixedQueue(size) : QueueFactory.getCircularQueue(size);
	}

	protected void printStrategy(int type, String message) {
		// The lock keeps the numbering and insertion paired, so the third message is stored as "3.
		// text".
		synchronized(queue) { queue.put((++counter)+". "+message); } 
	}

	public final String[] toArray() {
		return (String[]) queue.toArray(EMPTY);
	}
}
