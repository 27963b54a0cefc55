package axs.utilities.strings;

/**
 * Converts the single String getting Strings with new properities.
 * Modifies a String based on the specific requirements.
 *
 */
public interface StringTransfer {

	/**
	 * Implementations shown here pass a null input through as null.
	 */
	public String transfer(String textToJustify);

}
