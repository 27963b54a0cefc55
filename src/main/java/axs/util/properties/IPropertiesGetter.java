/*
 * Gives access to a store supporting protected-value reads and writes.
 */
package axs.util.properties;

public interface IPropertiesGetter
{
	public IObfuscatedProperties props();
}
