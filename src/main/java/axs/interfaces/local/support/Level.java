package axs.interfaces.local.support;

/**
 * Declares an integer level that can be raised, lowered and read.
 */
public interface Level {
	public void increaseLevel();

	public void reduceLevel();

	public int getLevel();
}
