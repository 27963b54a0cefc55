/*
 * Holds one java.lang.StringBuilder in a final field. Each mutator changes it and returns this, so
 * calls chain, and the CharSequence methods read from it, so the class can stand wherever a
 * CharSequence is expected. Serialization goes through the wrapped builder, which is itself
 * serializable.
 */
package axs.utilities.strings;

/**
 * A mutable sequence of chars with the members of java.lang.StringBuilder that the project
 * uses; every call is handed on to a java.lang.StringBuilder.
 */
public class StringBuilder implements CharSequence, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final java.lang.StringBuilder sb;

	public StringBuilder() {
		sb = new java.lang.StringBuilder();
	}

	public StringBuilder(int capacity) {
		// A negative capacity would make the JDK constructor throw; clamping turns -5 into an
		// empty builder of capacity 0.
		sb = new java.lang.StringBuilder(Math.max(0, capacity));
	}

	public StringBuilder(String value) {
		// A null value throws NullPointerException, as the JDK builder does.
		sb = new java.lang.StringBuilder(value);
	}

	public StringBuilder(CharSequence value) {
		sb = new java.lang.StringBuilder(value);
	}

	public StringBuilder append(Object value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(String value) {
		// A null string appends the four characters "null".
		sb.append(value);
		return this;
	}

	public StringBuilder append(CharSequence value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(char[] value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(char[] value, int offset, int length) {
		sb.append(value, offset, length);
		return this;
	}

	public StringBuilder append(boolean value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(char value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(int value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(long value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(float value) {
		sb.append(value);
		return this;
	}

	public StringBuilder append(double value) {
		sb.append(value);
		return this;
	}

	public StringBuilder insert(int offset, String value) {
		// Offsets outside 0..length() throw StringIndexOutOfBoundsException.
		sb.insert(offset, value);
		return this;
	}

	public StringBuilder insert(int offset, char value) {
		sb.insert(offset, value);
		return this;
	}

	public StringBuilder insert(int offset, Object value) {
		sb.insert(offset, value);
		return this;
	}

	public StringBuilder deleteCharAt(int index) {
		sb.deleteCharAt(index);
		return this;
	}

	public void setCharAt(int index, char c) {
		sb.setCharAt(index, c);
	}

	@Override
	public char charAt(int index) {
		return sb.charAt(index);
	}

	@Override
	public int length() {
		return sb.length();
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		// Returns a new String copy, so later edits to this builder don't change it.
		return sb.subSequence(start, end);
	}

	public String substring(int start, int end) {
		return sb.substring(start, end);
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
