/*
 * Runs Runnables on one process-wide daemon Timer held by a singleton; each schedule method wraps
 * the Runnable with TimerableTask.get, passes the resulting TimerTask to the matching Timer
 * method, and returns it so the caller can cancel that task alone.
 */
package axs.util.time;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class GlobalTimer {

    /**
     * Real Timer of this class
     */
	private final Timer timer = new Timer("GlobalTimer(" + Thread.currentThread() + ")", true);
    /**
     * Self reference instance of this class
     */
    private static final GlobalTimer global = new GlobalTimer ();

    /**
     * Gives package code and subclasses the shared Timer directly, without the TimerableTask
     * wrapping.
     */
    protected static Timer getTimer() {
        return global.timer;
    }

    /**
     * @return Self reference instance of this class
     */
    public static GlobalTimer getInstance() { return global; }
    
	//-----------------------------------------------------------------------------------------------------------------
	//	schedule API
	//-----------------------------------------------------------------------------------------------------------------

	public TimerTask schedule( Runnable r, Date time ) {
		TimerTask t = TimerableTask.get(r); timer.schedule(t,time); return t;
	}
	public TimerTask schedule( Runnable r, long delay ) {
		TimerTask t = TimerableTask.get(r); timer.schedule(t,delay); return t;
	}
	public TimerTask schedule( Runnable r, long delay, long period ) {
		TimerTask t = TimerableTask.get(r); timer.schedule(t,delay,period); return t;
	}
	public TimerTask schedule( Runnable r, Date firstTime, long period ) {
		TimerTask t = TimerableTask.get(r); timer.schedule(t,firstTime,period); return t;
	}

	/**
	 * Fixed-rate runs are timed from the first start, so late runs catch up in bursts; the
	 * periodic schedule variants time each run from the previous one.
	 */
	public TimerTask scheduleAtFixedRate( Runnable r, long delay, long period ) {
		TimerTask t = TimerableTask.get(r); timer.scheduleAtFixedRate(t,delay,period); return t;
	}
	public TimerTask scheduleAtFixedRate( Runnable r, Date firstTime, long period ) {
		TimerTask t = TimerableTask.get(r); timer.scheduleAtFixedRate(t,firstTime,period); return t;
	}

	/**
	 * Stops the Timer shared by every caller; any later schedule call throws
	 * IllegalStateException.
	 */
	public void cancel(){ timer.cancel(); }

}
