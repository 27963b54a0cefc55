/*
 * Cutter that returns the input unsplit, as a one-element array.
 */
package axs.utilities.strings;

public class IdentityStringCutter implements StringCutter {

	@Override
	public String[] transfer(String textToJustify) {
		return new String[] {textToJustify};
	}

}
