package axs.interfaces.local.support;

/**
 * Signals that an object has no id yet; the message puts the object's string form in quotes.
 */
public class IndexableException extends Exception {
	private static final long serialVersionUID = 4148145012407604506L;

	public IndexableException(Object o) {
		super("\"" + o + "\" has not an id yet.");
	}
}
