package axs.interfaces.local.support;

/**
 * A checked exception whose only state is the description text it passes to Exception.
 */
public class CardControllerUnavailableException extends Exception {
	private static final long serialVersionUID = -4007628483631481244L;

	public CardControllerUnavailableException(String desc) {
		super(desc);
	}
}
