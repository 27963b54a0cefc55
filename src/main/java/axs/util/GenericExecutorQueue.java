/*
 * Queues GenericExecutor tasks from producers and runs them later on whichever thread calls
 * execute. put stores a task and pokes the optional Wakeable. execute pulls tasks until the queue
 * returns null or the optional Finishable reports finished, logging each outcome and collecting
 * them when result is true. Being a GenericExecutor itself, a queue can be put inside another
 * queue.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.thread.Finishable;
import axs.util.thread.Wakeable;

import java.util.LinkedList;
import java.util.List;

public class GenericExecutorQueue extends ProxyDebugger implements GenericExecutor
{
	private final IQueue	queue	= QueueFactory.getCircularQueue();
	private final Finishable finishable;
	private final Wakeable wakeable;
	private final boolean result;
			
	public GenericExecutorQueue(Debugger debugger, Finishable finishable, Wakeable wakeable, boolean result)
	{
		super(debugger);
		this.wakeable = wakeable;
		this.finishable = finishable;
		this.result = result;
	}
	
	@Override
	public String toString()
	{
		return TextUtils.getName(this);
	}
	
	public boolean put(GenericExecutor e) 
	{
		boolean b = this.queue.put(e);
		// Wakes the consumer even when put returned false.
		if ( this.wakeable != null)
		{
			this.wakeable.wakeUp();
		}
		return b;
	}
	
	public Object execute() throws Throwable
	{
		List<GenericExecutorResult> l = this.result ? new LinkedList<GenericExecutorResult>() : null;
		GenericExecutor e;
		Object o;
		// Finished is checked only between tasks, so a running task is never interrupted; with no
		// Finishable, the loop ends only when the queue comes back empty.
		while ( this.finishable == null || !this.finishable.isFinished() )
		{
			if ( (e = (GenericExecutor) this.queue.get()) == null )
			{
				break;
			}
			try
			{
				o = e.execute();
				debug("Executed: " + e + " --> " + o);
				if ( l != null )
				{
					l.add(new GenericExecutorResult(e, o, null));
				}
			}
			catch ( Throwable t )
			{
				// A failing task is logged and recorded with its throwable, and the loop carries
				// on with the next one.
				error(t);
				if ( l != null )
				{
					l.add(new GenericExecutorResult(e, null, t));
				}
			}
		}
		// Null when result is false; otherwise one entry per task run, in execution order.
		return l;
	}
	
	/**
	 * Outcome of one task: throwable is non-null only on failure, and result is null in that case.
	 */
	public static class GenericExecutorResult
	{
		public final GenericExecutor 	executor;
		public final Object				result;
		public final Throwable			throwable;
		
		public GenericExecutorResult(GenericExecutor executor, Object result, Throwable throwable)
		{
			this.executor = executor;
			this.result = result;
			this.throwable = throwable;
		}
		
		@Override
		public String toString()
		{
			return "[" + this.executor + "," + this.result + (this.throwable == null ? "" : "," + this.throwable) + "]";
		}
	}
}
