/*
 * Returns the part of a string between first and last, clamping both bounds into zero to length.
 */
package axs.utilities.strings;

public class SubStringer implements StringTransfer {

	private int first = 0;
	private int last = 0;
	
	public SubStringer(int first, int last) {
		this.first = first;
		this.last = last;
	}
	
	public SubStringer(int last) {
		this(0, last);
	}
	
	@Override
	public String transfer(String textToSplit) {
		if (textToSplit == null) {
			return null;
		}
		int length = textToSplit.length();
		// Example: "abcdef" with first 2 and last 10 clamps last to 6 and yields "cdef".
		int f = first >= length ? length : first;
		f = f < 0 ? 0 : f;
		int l = last >= length ? length : last;
		l = l < 0 ? 0 : l;
		return textToSplit.substring(f, l);
	}

}
