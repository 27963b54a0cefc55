/*
 * Bounded queue that drops its oldest element to make room when full. Both insert methods take
 * this.lock, so the eviction and the insertion happen as one step.
 */
package axs.util.collection;

class CircularObjectQueue extends ObjectQueue implements ICircularQueue{

	/**
	 * Once set by an eviction, this stays true until resetOverflow is called, even after the queue
	 * has drained.
	 */
	private boolean queueOverflow = false;

	public CircularObjectQueue(final int capacity){

		super(capacity);

	}

	/**
	 * When full, get() removes the head element, freeing exactly one slot for the following
	 * insert.
	 */
	private void checkOverflow(){

		if(isFull()){

			get();

			this.queueOverflow = true;

		}

	}

	public boolean put(final Object object){

		// A null element is refused without evicting anything.
		if(object == null){

			return(false);

		}

		synchronized(this.lock){

			checkOverflow();

			return(super.put(object));

		}

	}

	public boolean putFirst(final Object object){

		if(object == null){

			return(false);

		}

		synchronized(this.lock){

			checkOverflow();

			return(super.putFirst(object));

		}

	}

	public void resetOverflow(){

		synchronized(this.lock){

			this.queueOverflow = false;

		}

	}

	public boolean isOverflow(){

		synchronized(this.lock){

			return(this.queueOverflow);

		}

	}

}
