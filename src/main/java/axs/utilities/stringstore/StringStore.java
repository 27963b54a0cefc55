/*
 * Writes a sequence of strings, bytes and ints into one separator-delimited string and reads them
 * back in the same order. startSession tokenises the current store and calls the subclass's
 * extract, which pulls values through getString, getByte and getInt. endSession calls insert,
 * where the subclass writes values with the put methods into a buffer created on first use. That
 * buffer's text then becomes the new store and the buffer is dropped. extract and insert must use
 * the same field order.
 */
package axs.utilities.stringstore;

import axs.interfaces.session.SessionData;
import axs.util.StringUtils;

import java.util.StringTokenizer;

public abstract class StringStore implements SessionData {
	private String store = null;

	/**
	 * Read cursor over store; it is rebuilt whenever the store is replaced, so reading restarts at
	 * the first token.
	 */
	private StringTokenizer token = null;

	/**
	 * Write side, null until the first put or until endSession.
	 */
	private axs.utilities.strings.StringBuilder buffer = null;

	private final String separator;

	private final int initialCapacity;

	public StringStore(final String contents, final String separator, final int initialCapacity) {
		super();
		// The separator is needed both by the tokenizer and by every put method.
		if(separator==null)
			throw new NullPointerException("Separator could not be null");
		this.separator = separator;
		this.initialCapacity = initialCapacity;
		createStore(contents);
	}

	protected String getStore() {
		return store;
	}

	private void setStore(final String store) {
		this.store = store;
	}

	private StringTokenizer getToken() {
		return token;
	}

	private void setToken(final StringTokenizer token) {
		this.token = token;
	}

	private axs.utilities.strings.StringBuilder getBuffer() {
		if(buffer==null) buffer = new axs.utilities.strings.StringBuilder(getInitialCapacity());
		return buffer;
	}

	private void resetBuffer() {
		buffer = null;
	}

	private String getSeparator() {
		return separator;
	}

	private int getInitialCapacity() {
		return initialCapacity;
	}

	@Override
	public void startSession() {
		if(getStore()==null) createStore();
		extract();
	}

	protected void createStore(final String contents) {
		String str = contents;
		if(str==null) str = "";
		setStore(str);
		// StringTokenizer treats each character of the separator as a delimiter on its own.
		setToken(new StringTokenizer(getStore(), getSeparator()));
	}

	private void createStore() {
		createStore("");
	}

	protected abstract void extract();

	@Override
	public void endSession() {
		insert();
		// If insert wrote nothing, getBuffer supplies an empty buffer, so the store becomes empty
		// rather than keeping the old contents.
		createStore(getBuffer().toString());
		// The next session starts writing into a fresh buffer.
		resetBuffer();
	}

	protected abstract void insert();

	public String getString() throws StringStoreException {
		// Each call consumes one token, so reads advance strictly in order.
		if(!goOn()) throw new StringStoreException("No more elements");
		return getToken().nextToken();
	}

	private boolean goOn() {
		if(getToken()==null) return false;
		if(!getToken().hasMoreTokens()) return false;
		return true;
	}

	public byte getByte() throws StringStoreException {
		final String string = getString();
		if(string==null) throw new StringStoreException("No more elements");
		try {
			return Byte.parseByte(string);
		} catch (final NumberFormatException numberFormatException) {
			// Parse failures are wrapped, so callers only see StringStoreException. For example,
			// the token "300" fails because it lies outside the byte range -128 to 127.
			throw new StringStoreException(numberFormatException);
		}
	}

	public int getInt() throws StringStoreException {
		final String string = getString();
		if(string==null) throw new StringStoreException("No more elements");
		try {
			return Integer.parseInt(string);
		} catch (final NumberFormatException numberFormatException) {
			throw new StringStoreException(numberFormatException);
		}
	}

	public void putString(final String value) {
		if(StringUtils.isEmptyString(value)) {
			// StringTokenizer merges adjacent separators, so an empty value would vanish and shift
			// every later field. The surrogate keeps its slot, and on reading back getString
			// returns the surrogate text itself.
			getBuffer().append(getVoidStringSurrogate());
		} else {
			getBuffer().append(value);
		}
		getBuffer().append(getSeparator());
	}

	protected abstract String getVoidStringSurrogate();

	public void putByte(final byte value) {
		// Written as decimal text, which getByte parses back.
		getBuffer().append(value);
		getBuffer().append(getSeparator());
	}

	public void putInt(final int value) {
		getBuffer().append(value);
		getBuffer().append(getSeparator());
	}

}
