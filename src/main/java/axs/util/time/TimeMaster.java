/*
 * Coordinates a system time change so that registered worker threads are paused while it happens.
 * One master thread, registered with setMaster, calls changeTime, which raises the changingTime
 * flag and waits on its own monitor until every registered slave that is not unsetting reports
 * locked. Slave threads must be TimeSlave instances; they register with setSlave and call
 * checkTimeChanging at points where they can pause. There a slave marks itself locked, notifies
 * the master and waits on its own monitor until release clears the flag and notifies it.
 * changeTime holds the slaves lock and then the master lock for the whole change, so registration
 * blocks until a change finishes.
 */
package axs.util.time;

import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;

import java.util.ArrayList;

public class TimeMaster {
    /**
     * Checked only by setSlave and unsetSlave; changeTime and checkTimeChanging run regardless.
     */
    private static final boolean ENABLE = BaseSettings.isTimeMasterEnabled();
    /**
     * Only waits that end without interruption use up a retry, so 20 waits of MAX_WAIT_TIME give
     * the 60 seconds.
     */
    private static final int MAX_RETRIES = 20; // 60 seconds!
    private static final int MAX_WAIT_TIME = 3000; // 3 seconds

    /**
     * Holds the registered threads, each also a TimeSlave; it is also the monitor that guards this
     * list and the master field.
     */
    private static final ArrayList slaves = new ArrayList();
    /**
     * Null until setMaster is called; changeTime waits on this thread's monitor for slave
     * acknowledgements.
     */
    private static Thread master; 
    /**
     * Set true by lock and false by release; slaves poll it through checkTimeChanging.
     */
    private static boolean changingTime; // must check for changes!

    // Only for performance analysis
    private static long minLock = Long.MAX_VALUE;
    private static long maxLock = Long.MIN_VALUE;
    private static long cntLock = 0;
    private static long aveLock = 0;
    private static long totLock = 0;
    private static long curLock = 0;   
    
    // Base LOG
    public static void debug(String rep) {
        if ( Logger.isEnabled() ) Logger.timeReport(rep);
    }

    public static void error(String err) {
        if ( Logger.isEnabled() ) Logger.timeError(err);
    }

    /**
     * cntLock stays 0 until a changeTime completes, so the min and max sentinels are never
     * reported.
     */
    public static String getReport() {
        return ( cntLock == 0 ? 
                 "[NO TIME CHANGE]" :
                 "[min=" + minLock + ",max=" + maxLock + ",ave=" + aveLock + ",cur=" + curLock + ",cnt=" + cntLock + "]"
            );
    }
    
    /**
     * Succeeds when no master is set or the caller already is the master; otherwise the
     * TimeException is logged and false returned.
     */
    public static boolean setMaster() { return setMaster(Thread.currentThread(),
                                                          "Time master already set."
                                                          );
    }

    public static boolean unsetMaster() {  return setMaster(null,
                                                            "Only master can unset."
                                                            ); 
    }

    /**
     * Returns true even when the thread was already registered, and false only when disabled or
     * when the caller is not a TimeSlave.
     */
    public static boolean setSlave() {
        if ( !ENABLE ) { debug("TimeMaster is DISABLED."); return false; }
        boolean res = false;
        try {
            Thread th = checkSlave();
            synchronized (slaves) {                
                if ( !slaves.contains(th) ) {
                    TimeSlave timeSlave = (TimeSlave)th;
                    // Clears flags left from an earlier registration, so the master neither skips
                    // this thread nor counts it as already paused.
                    timeSlave.setLocked(false);
                    timeSlave.setUnsetting(false);
                    res = slaves.add(th); 
                    debug("Add slave: " + th + " - " + res);
                }
            }
            res = true;
        } catch (Throwable e) { 
            Logger.printTrace(e); 
        }     
        return res;
    }
    
    public static boolean unsetSlave() {
        if ( !ENABLE ) { debug("TimeMaster is DISABLED."); return false; }
        boolean res = false;
        try {
            Thread th = checkSlave();
            ((TimeSlave)th).setUnsetting(true); // skipped by lock and release from now on
            // The unsetting flag is set before this lock because changeTime holds the lock for the
            // whole change; a master already polling isLocked then stops waiting for this thread.
            // Returns true even if the thread was not listed.
            synchronized (slaves) { 
                res = slaves.remove(th);
                debug("Remove slave: " + th + " - " + res);
            }
            res = true;  
        } catch (Throwable e) { 
            Logger.printTrace(e); 
        }     
        return res;
    }
    
    /**
     * elapsed is the time since entry, mostly spent waiting for slaves, and is added to delta: if
     * locking took 120 ms and delta is 5000, setTimeLocal receives 5120. When locking fails, the
     * setter is not called and false is returned, but the slaves are still released.
     */
    public static boolean changeTime(TimeSetterLocal tsl, long delta) throws TimeException {
        long start = System.nanoTime();
        if (tsl == null) throw new TimeException("Invalid time setter");
        checkMaster();
        debug("SETTING TIME");
        boolean res = false;
        long ntime = 0;        
        synchronized (slaves) {
            synchronized (master) {
                //-----------------------------------------------------------------------------//
                boolean locked = lock(slaves);
                long elapsed = TimeUtils.nanosToMillis(System.nanoTime() - start);
                ntime = elapsed + delta;
                res = locked ? tsl.setTimeLocal(ntime) : false;
                //----------------------------------------------------------------------------//
                release(slaves);
                refreshLock(elapsed);                   
            }
        }          
        debug("*** TIME SET: " + res + " - requested=" + TextUtils.getPreciseTime(delta) + " - value=" + TextUtils.getPreciseTime(ntime));
        return res;
    }

    /**
     * Slaves call this at their pause points; failures are logged, never thrown.
     */
    public static void checkTimeChanging() { 
        if ( isChangingTime() ) {
            try {  
                waitChangeTime();
            } catch (Throwable e) {
                Logger.printTrace(e);
            }
        }
    }

    //----------------------------- PRIVATE -----//
    private static void waitChangeTime() throws TimeException {
        // Runs on the slave thread: it marks itself locked before notifying, so the master's next
        // isLocked poll counts it, then waits on its own monitor, which release notifies.
        debug("CHANGING TIME!");
        Thread th = checkSlave();
        TimeSlave slave = (TimeSlave)th;
        slave.setLocked(true);
        ThreadUtils.notify(master); // acknowledge, set() ok!
        int cntTry = MAX_RETRIES;
        synchronized (th) { // can't change the time now...                                       
            boolean res = false;
            // The flag is checked again after each wait because a wait can end by timeout;
            // interrupted waits do not use up cntTry.
            while ( isChangingTime() ) {
                debug("WAITING FOR TIME CHANGE COMPLETE: " + cntTry);
                res = waitOn(th);
                if ( res && --cntTry == 0 ) {
                    error("MAX WAIT FOR TIME CHANGE REACHED: ABORTING");
                    break;
                }
                if (MainLib.isHalting()) {
                    error("WAIT CHANGE TIME - SYSTEM IS HALTING: ABORTING");
                    break;
                }
            }
        }
        // Cleared on every exit, including timeout or halt, so each later change needs a fresh
        // acknowledgement.
        slave.setLocked(false);
        debug("CHANGING TIME COMPLETE.");        
    }

    private static void setChangingTime(boolean val) { changingTime = val; }
    
    private static boolean isChangingTime() { return changingTime; }
    
    private static boolean setMaster(Thread nm, String msg) {
        boolean res = false;
        try {
            Thread th = Thread.currentThread();
            synchronized (slaves) {
                if ( master != null && master != th ) {
                    throw new TimeException(msg + ": " + master.getName());
                } else {
                    master = nm;
                }
                debug("Current master is: " + master); 
            }
            res = true;
        } catch (Throwable e) { 
            Logger.printTrace(e); 
        }     
        return res;
    }

    private static Thread checkSlave() throws TimeException {
        Thread th = Thread.currentThread();
        if ( !(th instanceof TimeSlave) ) 
            throw new TimeException(th.getName() + " is not a time slave.");
        return th;
    }

    private static void checkMaster() throws TimeException {
        Thread th = Thread.currentThread();
        if (master == null) {
            throw new TimeException("NO MASTER AVAILABLE");
        }
        if ( master != th ) {   
            throw new TimeException("Only master can lock: " + master + " != " + th);
        }
    }
    
    /**
     * An empty list counts as locked. Calling isLocked on a slave may interrupt that thread if it
     * is interruptible.
     */
    private static boolean isLocked(ArrayList slaves) {
        for (int i=0; i<slaves.size(); i++) {
          TimeSlave ts = (TimeSlave)slaves.get(i);
          if ( ts != null && !ts.isUnsetting() ) { // skip unsetting threads!
                  if ( !(ts.isLocked()) ) {
                      debug(ts + " is not locked.");
                      return false;
                  }
          }
        }
        return true;
    }

    /**
     * Must run while holding master's monitor, which waitOn needs for wait. Each wake polls all
     * slaves again; after 20 uninterrupted timeouts it returns false and leaves changingTime true
     * until release runs.
     */
    private static boolean lock(ArrayList slaves) throws TimeException {
        setChangingTime(true); 
        int cntTry = MAX_RETRIES;
        boolean res = false;
        while ( !(res=isLocked(slaves)) ) {
            debug("WAITING FOR SLAVE LOCK COMPLETE: " + cntTry);
            res = waitOn(master);
            if ( res && --cntTry == 0 ) {
                error("MAX LOCK RETRIES REACHED: ABORTING");
                return false;
            }
            if (MainLib.isHalting()) {
                error("LOCK - SYSTEM IS HALTING: ABORTING");
                return false;
            }
        }
        debug("All slaves are locked.");  
        return true;
    }

    private static void release(ArrayList slaves) throws TimeException {
        // The flag is cleared before notifying, so each woken slave's while test ends.
        setChangingTime(false);          
        for (int i=0; i<slaves.size(); i++) {
          TimeSlave ts = (TimeSlave)slaves.get(i);
          if ( ts != null && !ts.isUnsetting() ) { // skip unsetting threads!
              ThreadUtils.notify(ts);
          }
        }
    }

    /**
     * Returns false only when interrupted; a timeout and a notify both return true. The caller
     * must hold th's monitor.
     */
    private static boolean waitOn(Thread th) {
        boolean res = true;
        try {
            th.wait(MAX_WAIT_TIME); 
        } catch (InterruptedException e) {
            res = false;
        }
        return res;
    }
    
    /**
     * Uses an integer average: locks of 100 and 151 ms give tot 251, cnt 2 and ave 125.
     */
    private static void refreshLock(long lock) { // only for analysis
        if ( minLock > lock ) minLock = lock;
        if ( maxLock  <  lock ) maxLock = lock;
        cntLock++;
        curLock = lock;
        totLock += lock;
        aveLock = totLock / cntLock;
    }
}
