package axs.interfaces.local.support;

/**
 * Reports four boolean settings about visitor authentication, escort authentication and escort
 * management.
 */
public interface Escort {
	public boolean isVisitorAuthSufficient();
	public boolean isWeakVisitorAuth();
	public boolean isWeakEscortAuth();
	public boolean isEscortManaged();
}
