package axs.utilities.strings;

import java.util.StringTokenizer;

/**
 * Just a double splitter.
 * Defines how the list of virtual Strings has to be nested. You have to say how many object take part 
 * in the meta String creation and what is the separator among the elements. In case of the lack of 
 * the elements, like when for the element enumeration there is only two elements found at the beggining of the text,
 * the missing elements are filled with empty Strings.
 *
 */
public class StringSplitter implements StringCutter {

	public StringSplitter(String textSeparator, int splits) {
		setTextSeparator(textSeparator);
		setSplits(splits);
	}
	
	private void setTextSeparator(String textSeparator) {
		this.textSeparator = textSeparator;
	}

	private String getTextSeparator() {
		return textSeparator;
	}

	private void setSplits(int splits) {
		this.splits = splits;
	}

	private int getSplits() {
		return splits;
	}

	private String textSeparator = null;
	private int splits = 0;

	/** 
	 * Takes the text and creates a table.
	 * Puts the separated strings into the array one by one; the places left over 
	 * when the text runs out of elements get empty strings.
	 * @param textToSplit the String with the elements separated by the getTextSeparator().
	 */
	@Override
	public String[] transfer(String textToSplit) {
		// StringTokenizer treats each separator character as a delimiter and skips empty tokens,
		// so consecutive separators give no empty element; a null text throws
		// NullPointerException.
		StringTokenizer tokenizer = new StringTokenizer(textToSplit, getTextSeparator());
		String[] splitted = new String[getSplits()];		
		int number = 0;
		// Tokens beyond splits are dropped: "a\nb\nc" with 2 splits gives {"a","b"}.
		while (tokenizer.hasMoreTokens() && number < getSplits()) {
			splitted[number] = tokenizer.nextToken();
			++number;
		}
		// Missing positions become empty strings, never null, so later transforms receive non-null
		// input.
		while (number < getSplits()) {
			splitted[number] = "";
			++number;
		}
		return splitted;
	}
	
}
