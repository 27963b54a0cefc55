package axs.interfaces.local.support;

/**
 * Returns an integer id key, or throws IndexableException when the object has no id yet.
 */
public interface SafeIndexable {
	public int getIdKey() throws IndexableException;
}
