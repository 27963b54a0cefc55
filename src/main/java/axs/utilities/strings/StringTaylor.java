package axs.utilities.strings;

/**
 * Combines virtual Strings to the normal one.
 * Creates the meta-String from an array of Strings. It is the destination platform for the single strings described by ids.
 *
 */
public interface StringTaylor {

	/**
	 * Employs a string with a String taken from the array.
	 * @return The result String.
	 */
	public String transfer(String[] partsOfTextToTayle);
	
}
