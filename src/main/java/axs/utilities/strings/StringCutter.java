package axs.utilities.strings;

/**
 * Splits the String into shorter ones.
 * @see axs.utilities.strings.StringSplitter
 */
public interface StringCutter {

	/**
	 * Implementations return an array whose entries StringPuller replaces in place.
	 */
	public String[] transfer(String textToSplit);

}
