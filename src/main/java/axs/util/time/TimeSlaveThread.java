/*
 * A Thread that is itself a TimeSlave, which TimeMaster's checkSlave requires of the calling
 * thread. Each constructor mirrors a Thread constructor and builds a helper bound to this thread.
 * The flag methods are final delegations to that helper. setInterruptible is protected, so only
 * subclass code can let the master's lock polling interrupt the thread; it is off by default.
 */
package axs.util.time;

public abstract class TimeSlaveThread extends Thread implements TimeSlave {
    private final TimeSlaveHelper helper;
    
    public TimeSlaveThread() { 
        super();
        helper = new TimeSlaveHelper(this);
    }
    
    public TimeSlaveThread(Runnable target) { 
        super(target);
        helper = new TimeSlaveHelper(this);
    }
    
    public TimeSlaveThread(String name) { 
        super(name); 
        helper = new TimeSlaveHelper(this);
    }

    public TimeSlaveThread(ThreadGroup group, Runnable target) { 
        super(group, target);
        helper = new TimeSlaveHelper(this);
    }

    public TimeSlaveThread(Runnable target, String name) { 
        super(target, name);
        helper = new TimeSlaveHelper(this);
    }

    public TimeSlaveThread(ThreadGroup group, String name) { 
        super(group, name);
        helper = new TimeSlaveHelper(this);
    }

    public TimeSlaveThread(ThreadGroup group, Runnable target, String name) { 
        super(group, target, name); 
        helper = new TimeSlaveHelper(this);
    }
    
    @Override
    final public boolean isLocked() { return helper.isLocked(); }

    @Override
    final public void setLocked(boolean val) { helper.setLocked(val); }

    @Override
    final public boolean isUnsetting() { return helper.isUnsetting(); }

    @Override
    final public void setUnsetting(boolean val) { helper.setUnsetting(val); }
    
    final protected void setInterruptible(boolean val) { helper.setInterruptible(val); }
    
}
