/*
 * Declares typed lookups by name, each taking a default value, plus a check for whether a name is
 * present.
 */
package axs.util.properties;

public interface IGetter
{
	public double get(String name, double defaultValue);

	public int get(String name, int defaultValue);

	public boolean get(String name, boolean defaultValue);

	public String get(String name, String defaultValue);

	public long get(String name, long defaultValue);

	public boolean contains(String name);
}
