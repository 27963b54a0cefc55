/*
 * Lets a task take a debugger; the static run holds the task's monitor so runs of one task never
 * overlap, and a null debugger gives a plain run().
 */
package axs.util.time;

import axs.interfaces.Debugger;

public interface RunnableWithDebugger extends Runnable {

	public void run( Debugger debugger );
	
	public static void run( Debugger debugger, Runnable r ) {
		synchronized (r) {
			if (debugger == null) {
				r.run();
			} else {
				if (r instanceof RunnableWithDebugger) {
					debugger.debug("RUNNING WITH DEBUGGER: " + r);
					((RunnableWithDebugger) r).run(debugger);
				} else {
					debugger.debug("RUNNING: " + r);
					r.run();
				}
			}
		}
	}

}
