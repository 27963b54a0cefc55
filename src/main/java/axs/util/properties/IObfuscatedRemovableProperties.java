/*
 * Adds removal of an entry by key, returning an Object result.
 */
package axs.util.properties;

public interface IObfuscatedRemovableProperties extends IObfuscatedProperties
{
	public Object remove(Object key);
}
