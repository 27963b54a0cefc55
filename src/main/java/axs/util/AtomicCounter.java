package axs.util;

/**
 * <p>A synchronized counter, alternative to AtomicLong.</p>
 */
public class AtomicCounter
{
	/**
	 * Every access locks this object, so reads and updates never interleave. There is no overflow
	 * check: the value wraps past Long.MAX_VALUE.
	 */
	private       long		counter;
	
	/**
	 * <p>Creates an AtomicCounter initializing it as specified.</p>
	 * @param v the initial value
	 */
	public AtomicCounter (long v)
	{
		counter = v;
	}
	/**
	 * <p>Returns a String representing this counter.</p>
	 * @return a String
	 */
	public String toString ()
	{
		return Long.toString(get());
	}
	/**
	 * <p>This method is thread safe.</p>
	 * @return the current value.
	 */
	public long get (  )
	{
		synchronized (this)
		{
			return counter;
		}
	}
	/**
	 * <p>Increments the counter by 1.</p>
	 * @return the old value.
	 */
	public long getAndIncrement (  )
	{
		synchronized (this)
		{
			// Returns the value before the increment.
			return counter++;
		}
	}
	/**
	 * <p>Decrements the counter by 1.</p>
	 * @return the new value.
	 */
	public long decrementAndGet (  )
	{
		synchronized (this)
		{
			return --counter;
		}
	}
}
