/*
 * Extends the typed reads of IGetter with typed writes, key removal, two bounded integer reads and
 * a last-modification time.
 */
package axs.util.properties;

public interface IProperties extends IGetter
{
	public void put(String name, double value);

	public void put(String name, int value);

	public void put(String name, boolean value);

	public void put(String name, String value);

	public void put(String name, long value);

	public boolean removeKey(String name);

	public int max(String name, int value);

	public int constraint(String name, int step, int min, int max);

	public long lastModified();
}
