/*
 * Queue variant that evicts its head when full before each insert. It synchronizes on this object
 * rather than a separate lock.
 */
package axs.util.collection;

public class CircularQueue extends Queue implements LimitedQueue, ICircularQueue{

	private boolean queueOverflow = false;

	public CircularQueue(){}

	public CircularQueue(final int capacity){

		super(capacity);

	}

	/**
	 * This runs inside the caller's synchronized block, so the removal and the insert that follows
	 * cannot interleave with other writers.
	 */
	private void checkOverflow(){

		if(isFull()){

			get();

			this.queueOverflow = true;

		}

	}

	public boolean put(final Object object){

		// A null put leaves the queue and the overflow flag unchanged.
		if(object == null){

			return(false);

		}

		synchronized(this){

			checkOverflow();

			return(super.put(object));

		}

	}

	public boolean putFirst(final Object object){

		if(object == null){

			return(false);

		}

		synchronized(this){

			checkOverflow();

			return(super.putFirst(object));

		}

	}

	public synchronized void resetOverflow(){

		this.queueOverflow = false;

	}

	public synchronized boolean isOverflow(){

		return(this.queueOverflow);

	}

}
