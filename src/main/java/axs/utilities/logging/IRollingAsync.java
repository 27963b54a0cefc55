/*
 * Gives appenders a shared lock object and a way to run work asynchronously.
 */
package axs.utilities.logging;

public interface IRollingAsync 
{
	Object lock();
	void fork(Runnable method);	
}
