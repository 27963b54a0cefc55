/*
 * Storage behind a property map: loads, stores, and reports name and modification time.
 */
package axs.util.properties;

public interface PropertyBackend
{
	public String getName();

	public long lastModified();

	public void store(PropertyMap p);

	public void load(PropertyMap p);

	public boolean isValueEscaped();
}
