/*
 * Runs submitted tasks on a lazily created ThreadedExecutor and discards that executor once its
 * queue drains. fork creates the executor under the shared lock and queues a wrapper. The wrapper
 * runs the task, reports any throwable to the debugger, and then calls clean. clean, under the
 * same lock, shuts the executor down and drops it if nothing is queued, so the next fork starts a
 * fresh one. Appenders synchronize on lock() to share this lock.
 */
package axs.utilities.logging;

import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.util.collection.CircularQueue;
import axs.util.thread.ThreadedExecutor;

/**
 * Utility class for those threads that could run async with rolling for some appenders.
 */

public class RollingAsyncExecutor implements IRollingAsync
{
	private final Debugger debugger;
	private final String name;
	private final Object lock=new Object();
	private Executor executor=null;

	public RollingAsyncExecutor(String name,Debugger debugger)
	{
		this.debugger=debugger;
		this.name=name;
	}

	@Override
	public void fork(Runnable method)
	{
		synchronized(lock())
		{
			if(this.executor==null)
			{
				this.executor = new Executor(name,debugger);
			}
			this.executor.execute(from(method));
		}
	}
	
	private void clean()
	{
		synchronized(lock())
		{
			if(executor!=null && executor.isEmpty())
			{
				this.executor.autoShutdown();
				this.executor = null;
			}
		}
	}

	private Runnable from(final Runnable method)
	{
		return new Runnable() 
		{
			@Override
			public void run() 
			{
				try
				{
					method.run();
				}
				catch(Throwable t)
				{
					debugger.error(t);
				}
				finally
				{
					// Sits in finally so the executor is checked for release after every task,
					// even a failing one.
					clean();
				}
			}
		};
	}

	@Override
	public Object lock()
	{
		return lock;
	}

	/**
	 * Encapsulate executor configuration.
	 */
	static class Executor extends ThreadedExecutor
	{
		public Executor(String name,Debugger debugger)
		{
			super(name,
					true,
					new CircularQueue(1024),
					false, 
					DebuggerAdapter.toExtended(debugger),
					1000);
		}
		@Override
		public void execute(Runnable command) 
		{
			super.execute(command);
		}
		@Override
		protected Thread createNewThread() 
		{
			// Each worker is a plain Thread that runs this executor itself as its Runnable.
			return new Thread(this);
		}

	}


}
