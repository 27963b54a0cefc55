/*
 * A backend that stores nothing and loads nothing: its name is empty, its timestamp is 0, and
 * values are not escaped.
 */
package axs.util.properties;

public class DummyPropertyBackend implements PropertyBackend {
	@Override public String getName() { return ""; }
	@Override public long lastModified() { return 0; }
	@Override public void store(PropertyMap map) {}
	@Override public void load(PropertyMap map) {}
	@Override public boolean isValueEscaped() { return false; }
}
