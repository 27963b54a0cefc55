/*
 * Presents two queues as one read view, with the first queue's elements ordered before the
 * second's. Reads take from the first queue until it is empty, then from the second. Size and
 * value listings combine both queues, and indexes into the second queue are shifted by the first
 * queue's size.
 */
package axs.util.collection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Provides an aggregate read-only view composited from two IQueue instances. Find the first value in either queue.
 * 
 */

public class AggregateQueueRead implements IQueueRead{

	private final IQueue firstQueue;

	private final IQueue secondQueue;

	public AggregateQueueRead(final IQueue firstQueue, final IQueue secondQueue){

		// Both queues are required because every method calls into each of them without null
		// checks.
		if((firstQueue == null) || (secondQueue == null)){

			throw new NullPointerException();

		}

		this.firstQueue  = firstQueue;
		this.secondQueue = secondQueue;

	}

	public boolean isEmpty(){

		return(this.firstQueue.isEmpty() && this.secondQueue.isEmpty());

	}

	/**
	 * The second queue is read only once the first reports empty, so elements of the second are
	 * never returned while the first still holds any.
	 */
	public Object get(){

		if(this.firstQueue.isEmpty()){

			return(this.secondQueue.get());

		}

		return(this.firstQueue.get());

	}

	public Object getFirst(){

		if(this.firstQueue.isEmpty()){

			return(this.secondQueue.getFirst());

		}

		return(this.firstQueue.getFirst());

	}

	/**
	 * This clears both underlying queues, so it changes the state seen by any other holder of
	 * either queue.
	 */
	public void clear(){

		this.firstQueue.clear();
		this.secondQueue.clear();

	}

	public int size(){

		return(this.firstQueue.size() + this.secondQueue.size());

	}

	public int indexOf(final Object value){

		final int firstIndex = this.firstQueue.indexOf(value);

		if(firstIndex != -1){

			return(firstIndex);

		}

		final int secondIndex = this.secondQueue.indexOf(value);

		// The second queue's index is offset by the first queue's size; for example, with 3
		// elements in the first queue, a match at index 1 in the second is reported as 4.
		if(secondIndex != -1){

			return(secondIndex + this.firstQueue.size());

		}

		return(-1);

	}

	public boolean contains(final Object value){

		return(this.firstQueue.contains(value) || this.secondQueue.contains(value));

	}

	public Collection values(){

		// The result is a new list holding the first queue's values followed by the second's.
		final Collection aggregated = new ArrayList();

		aggregated.addAll(this.firstQueue.values());
		aggregated.addAll(this.secondQueue.values());

		return(aggregated);

	}

}
