/*
 * Adapts any Runnable into a TimerTask that renames the running thread to show the task, runs it,
 * and logs any Throwable instead of passing it on. A shared GlobalTimer is held for callers and
 * returned by getTimer. With a null runnable, run does nothing beyond renaming the thread.
 */
package axs.util.time;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.TimerTask;

public class TimerableTask extends TimerTask implements RunnableWithDebugger {
    private static final GlobalTimer timer = new GlobalTimer();
    
    private Runnable runnable;
    
    public TimerableTask() {
        this(null);
    }
    
    public TimerableTask(Runnable runnable) {
        super();
        this.runnable = runnable;
    }

    private String getName(Object obj) {
        return obj == null ? "null" : TextUtils.getName(obj) + "#" + obj.hashCode();  
    }
    
    @Override
    public void run() { run(null); }
    
    //---------------------------------------------------------------------------------//
    @Override
    public void run(Debugger dbg) {
        try {
          Thread th = Thread.currentThread();
          // Resetting the name first stops bracketed suffixes from building up when one thread
          // runs many tasks.
          th.setName(getName(Thread.currentThread()));
          if ( runnable != null ) {
            th.setName(th.getName() + "[" + getName(runnable) + "]");
            // The debugger path is taken only when a debugger is given and the runnable accepts
            // one.
            if ( dbg != null && runnable instanceof RunnableWithDebugger) {
                ((RunnableWithDebugger)runnable).run(dbg);
            } else {
                runnable.run();
            }
            th.setName(getName(Thread.currentThread()));
          }
        } catch(Throwable e) {
            Logger.printTrace(e);
        }
    }    

    public static GlobalTimer getTimer() { return timer; }
    
    public static TimerTask get(Runnable runnable) {
        // An existing TimerTask is returned as is, without wrapping.
        if ( runnable == null ) return null;
        return runnable instanceof TimerTask ? ((TimerTask)runnable) : 
                                               new TimerableTask(runnable); 
    }
    
}
