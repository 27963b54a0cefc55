/*
 * Adds to IProperties string and int reads and writes, and a presence check, for values handled in
 * a protected form.
 */
package axs.util.properties;

public interface IObfuscatedProperties extends IProperties
{
	public String getObfuscated(String name, String defaultValue);

	public int getObfuscated(String name, int defaultValue);

	public void putObfuscated(String name, String value);

	public void putObfuscated(String name, int value);

	public boolean containsObfuscated(String name);
}
