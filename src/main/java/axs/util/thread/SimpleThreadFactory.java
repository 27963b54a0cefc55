/*
 * Package-private ThreadFactory that returns a plain new Thread for each Runnable.
 */
package axs.util.thread;

import java.util.concurrent.ThreadFactory;

/**
 * A transparent ThreadFactory
 *
 */
class SimpleThreadFactory implements ThreadFactory
{
    @Override
	public Thread newThread(Runnable r)
    {
        return new Thread(r);
    }
}
