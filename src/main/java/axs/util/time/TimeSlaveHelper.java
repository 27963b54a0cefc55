/*
 * Holds the TimeSlave flags for one thread, so a Thread subclass can delegate to it.
 */
package axs.util.time;

public class TimeSlaveHelper implements TimeSlave {
    private boolean locked;
    private boolean unsetting;
    private boolean interruptible;
    
    private final Thread target;
    
    public TimeSlaveHelper(Thread target) { 
        locked = false;
        unsetting = false;
        interruptible = false;
        this.target = target; 
    }

    @Override
    final public boolean isLocked() { 
        // When the thread is not locked and is interruptible, each poll interrupts the target;
        // TimeMaster.isLocked polls on every wait cycle, so the thread can be interrupted
        // repeatedly until it locks.
        if ( locked ) return true;
        if ( isInterruptible() ) {
            TimeMaster.debug("Interrupting: " + target.getName());
            target.interrupt(); 
        }
        return false; 
    }

    @Override
    final public void setLocked(boolean val) {
        // Logs only on a real change of value.
        if ( locked != val ) {
            locked = val;
            TimeMaster.debug("Locked: " + locked);
        }
    }

    @Override
    final public boolean isUnsetting() {
        return unsetting;
    }

    @Override
    final public void setUnsetting(boolean val) {
        if ( unsetting != val ) {
            unsetting = val;
            TimeMaster.debug("Unsetting: " + unsetting);
        }
    }
    
    final public void setInterruptible(boolean val) { interruptible = val; }
    
    private boolean isInterruptible() { return interruptible; }
    
}
