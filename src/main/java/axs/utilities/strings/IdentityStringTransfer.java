/*
 * Transfer that returns its input unchanged, null included.
 */
package axs.utilities.strings;

public class IdentityStringTransfer implements StringTransfer {

	@Override
	public String transfer(String textToJustify) {
		return textToJustify;
	}

}
