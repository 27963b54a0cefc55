/*
 * A unit of work that returns any object or throws anything.
 */
package axs.util;

public interface GenericExecutor
{
	public abstract Object execute() throws Throwable;
}
