/*
 * A property backend that also hands out an object from lock().
 */
package axs.util.properties;

public interface LockablePropertyBackend extends PropertyBackend
{
	public Object lock();
}
