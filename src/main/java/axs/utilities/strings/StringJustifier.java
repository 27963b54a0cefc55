package axs.utilities.strings;

public class StringJustifier implements StringTransfer {

	public StringJustifier(int textLength, String textFiller) {
		setTextLength(textLength);
		setTextFiller(textFiller);
	}
	
	private void setTextFiller(String textFiller) {
		this.textFiller = textFiller;
	}

	private int getTextLength() {
		return textLength;
	}

	private void setTextLength(int textLength) {
		this.textLength = textLength;
	}

	public String getTextFiller() {
		return textFiller;
	}

	private int textLength = 0;
	private String textFiller = null;

	/**
	 * Cuts the String down to the text length or centers it between filling strings so the 
	 * String will look like fixed length. The filling String may have a length exceding 
	 * one character.
	 * @param textToJustify the String to be justified.
	 */
	@Override
	public String transfer(String textToJustify) {
		if (textToJustify == null)
			return null;
		int length = textToJustify.length();
		if (length == getTextLength()) {
			return textToJustify;
		}
		String justified = null;
		if (length > getTextLength()) {
			// Longer text is cut to its first textLength characters.
			justified = textToJustify.substring(0, getTextLength());
		} else {
			int difference = getTextLength() - length;
			// Half the gap goes on each side and an odd gap puts the extra filler on the right:
			// width 16, text 11 gives 2 left, 3 right.
			int half = difference >> 1;
			StringBuilder builder = new StringBuilder(half);
			for (int i = 0; i < half; i++)  {
				builder.append(getTextFiller());
			}
			// The left padding is captured before the text is appended, then reused as the right
			// padding.
			justified = builder.toString();
			builder.append(textToJustify);
			builder.append(justified);
			// With a filler longer than one character the result exceeds the text length.
			if ((difference & 0x01) != 0) {
				builder.append(getTextFiller());
			}
			justified = builder.toString();
		}
		return justified;
	}
	
}
