package axs.util.time;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 
 * @see System#currentTimeMillis()
 * @see System#nanoTime()
 * <pre> 
 * DelayQueue<SimpleDelayed> delayQueue = new DelayQueue<SimpleDelayed>();
 *		delayQueue.offer(new SimpleDelayed(5000, TimeUnit.MILLISECONDS));
 *		delayQueue.offer(new SimpleDelayed(1000, TimeUnit.MILLISECONDS));
 *		while (!delayQueue.isEmpty ()) {
 *   		try {
 *    			SimpleDelayed elem = delayQueue.take ();
 *       		System.out.println ("Got a value at : " + System.currentTimeMillis ());
 *    		} catch (InterruptedException e) {
 *       		e.printStackTrace();
 *    		}
 *		}
 * </pre>
 *
 */
public class SimpleDelayed implements Delayed {

    /**
     * An absolute deadline on the NanoTimes.now() scale. The three-argument constructor expects
     * now from that same clock.
     */
    private final long mTime;

    public SimpleDelayed( long timeout, TimeUnit unit ) {
    	this(NanoTimes.now(),timeout,unit);
	}

    // ================================================================================================================
    
    public SimpleDelayed( long now, long timeout, TimeUnit unit ) {
    	 this.mTime = now + unit.toNanos(timeout);
    }

	// ================================================================================================================
    
	@Override
    public int compareTo( Delayed delayed ) {
        if (delayed == this) { return 0; }
        else if (delayed instanceof SimpleDelayed) {
	        SimpleDelayed sd = (SimpleDelayed)delayed;
	        // Between two instances, the stored deadlines are compared directly, so no clock read
	        // is needed and the order stays stable.
	        return compare(this.mTime,sd.mTime);
        } else {
			// For other Delayed types, remaining delays are compared. Each side reads the clock
			// separately.
			return compare(getDelay(TimeUnit.NANOSECONDS),delayed.getDelay(TimeUnit.NANOSECONDS));
		}
    }

	// ================================================================================================================

	/**
	 * Returns the remaining delay associated with this object, in the given time unit.
	 * @param unit the time unit
	 * @return the remaining delay; zero or negative values indicate that the delay has already elapsed
	 */
    @Override
    public final long getDelay( TimeUnit unit ) {
    	// convert truncates, so 1,500,000 ns remaining reports as 1 in MILLISECONDS.
    	return unit.convert(NanoTimes.remainingBefore(mTime),TimeUnit.NANOSECONDS);
    }
    
    /**
     * Takes now from the caller, so a whole batch can be evaluated against one clock reading.
     */
    public final long getDelay( TimeUnit unit, long now ) {
    	return unit.convert(mTime - now,TimeUnit.NANOSECONDS);
    }
    
    // ================================================================================================================

	private static int compare( long x, long y ) { return (x < y) ? -1 : ((x > y) ? 1 : 0); }

}
