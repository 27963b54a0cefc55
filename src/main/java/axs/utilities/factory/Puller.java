/*
 * Holds numbered instances: callers check readiness, build one from keys, fetch it, or clear them
 * all.
 */
package axs.utilities.factory;

public interface Puller 
{
	public boolean readyInstance(int instanceNumber);
	public Object getInstance(int instanceNumber);
	public void makeInstance(int instanceNumber, Object keys);
	public void clear();
}
