package axs.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * The
 * <code>Tokenizer</code>
 * class enables the breaking of a
 * <code>String</code>
 * into component tokens, based on delimiters. It also adds some utility methods
 * for reading hex, byte and boolean tokens.
 *
 */
public class Tokenizer implements Enumeration {
    private int currentPosition;
    private int newPosition;
    private int maxPosition;
    private String str;
    private String delimiters;
    private boolean retDelims;
    private boolean delimsChanged;

    /**
     * Highest char in the delimiter set; any char above it cannot be a delimiter, so the indexOf
     * lookup is skipped for it.
     */
    private char maxDelimChar;

    /**
     * Must run after every change to delimiters. Null delimiters give 0.
     */
    private void setMaxDelimChar() {
        if (delimiters == null) {
            maxDelimChar = 0;
            return;
        }

        char m = 0;
        for (int i = 0; i < delimiters.length(); i++) {
            char c = delimiters.charAt(i);
            if (m < c) {
                m = c;
            }
        }
        maxDelimChar = m;
    }

    public Tokenizer(String str, String delim, boolean returnDelims) {
        currentPosition = 0;
        // -1 means no position is cached from hasMoreTokens.
        newPosition = -1;
        delimsChanged = false;
        this.str = str;
        maxPosition = str.length();
        delimiters = delim;
        retDelims = returnDelims;
        setMaxDelimChar();
    }

    public Tokenizer(String str, String delim) {
        this(str, delim, false);
    }

    public Tokenizer(String str) {
        this(str, " \t\n\r\f", false);
    }

    /**
     * When delimiters are returned as tokens nothing is skipped. Null delimiters throw
     * NullPointerException.
     */
    private int skipDelimiters(int startPos) {
        if (delimiters == null) {
            throw new NullPointerException();
        }

        int position = startPos;
        while (!retDelims && position < maxPosition) {
            char c = str.charAt(position);
            if ((c > maxDelimChar) || (delimiters.indexOf(c) < 0)) {
                break;
            }
            position++;
        }
        return position;
    }

    /**
     * Stops at the first delimiter. With retDelims, a delimiter at the start becomes a one-char
     * token of its own.
     */
    private int scanToken(int startPos) {
        int position = startPos;
        while (position < maxPosition) {
            char c = str.charAt(position);
            if ((c <= maxDelimChar) && (delimiters.indexOf(c) >= 0)) {
                break;
            }
            position++;
        }
        if (retDelims && (startPos == position)) {
            char c = str.charAt(position);
            if ((c <= maxDelimChar) && (delimiters.indexOf(c) >= 0)) {
                position++;
            }
        }
        return position;
    }

    public boolean hasMoreTokens() {
        // Cached so the next call to next() need not rescan.
        newPosition = skipDelimiters(currentPosition);
        return (newPosition < maxPosition);
    }

    public String nextToken() {
        return nextToken(false);
    }

    private int next(boolean within) {
        // The cached position is reused only if the delimiters have not changed since, because
        // skipping depends on the delimiter set.
        currentPosition = ((newPosition >= 0) && !delimsChanged) ? newPosition : skipDelimiters(currentPosition);
        delimsChanged = false;
        newPosition = -1;

        // Throws when only delimiters remain. Otherwise returns the token start and leaves
        // currentPosition at the token end.
        if (currentPosition >= maxPosition) {
            throw new NoSuchElementException();
        }
        int start = currentPosition;

        currentPosition = scanToken(currentPosition);
        return start;
    }
	private String nextToken(boolean within) {
    	int start = next(within);
        // With within, the result runs from the token start to the end of the string, including
        // later delimiters.
        return (within) ? str.substring(start) : str.substring(start, currentPosition);
    }
    public byte[] nextToHex(){
    	return nextToHex(false);
    }
    private byte[] nextToHex(boolean within) {
    	int start = next(within);
        return (within) ? hex(str,start,str.length() - start) : hex(str,start,currentPosition - start);
    }
    /**
     * Converts a hex string to a byte array starting from position <I>pos</I>
     */
    public static byte[] hex(String source, int pos, int len) {
    	// A null or empty source gives an empty array whatever pos and len are.
    	if ((source == null) || (source.length() <=0) ) 
    		return new byte[0];
    	
    	// Two hex chars make one byte and an odd trailing char is dropped. For example "0A1F" with
    	// pos 0 and len 4 gives {0x0A, 0x1F}.
    	byte[] msg = new byte[len / 2]; // byte array
    	for (int i = 0, j = pos; i < msg.length; i++, j += 2)
    		msg[i] = (byte) ((Character.digit(source.charAt(j), 16) << 4)
    				+ Character.digit(source.charAt(j + 1), 16));
    	return msg;
    }    
    /**
     * Delimiters are not skipped, so the result can start with the delimiter that ended the last
     * token.
     */
    public String subStringToEnd() {
    	if (currentPosition >= maxPosition) {
    		throw new NoSuchElementException();
    	}
    	return str.substring(currentPosition);
    }

    public boolean contains(char c) {
    	if (currentPosition >= maxPosition) {
    		throw new NoSuchElementException();
    	}
    	return (str.indexOf(c, currentPosition) != -1);
    }

    public String nextToEnd() {
    	return nextToken(true);
    }

    /**
     * The new delimiters stay in force for all later calls.
     */
    public String nextToken(String delim) {
        this.delimiters = delim;
        delimsChanged = true;
        setMaxDelimChar();
        return nextToken();
    }

    public boolean hasMoreElements() {
        return hasMoreTokens();
    }

    public Object nextElement() {
        return nextToken();
    }

    /**
     * Does not advance the tokenizer. It counts from currentPosition using the current delimiters.
     */
    public int countTokens() {
        int count = 0;
        int currpos = currentPosition;
        while (currpos < maxPosition) {
            currpos = skipDelimiters(currpos);
            if (currpos >= maxPosition) {
                break;
            }
            currpos = scanToken(currpos);
            count++;
        }
        return count;
    }
    public Byte nextByte(){
    	String value = nextToken().trim();
    	// A token that is blank after trim gives null. Byte.valueOf throws NumberFormatException
    	// for text outside -128..127 or non-numeric text.
    	return (TextUtils.isEmpty(value) ? null : Byte.valueOf(value));
    }
    public Boolean nextBoolean(){
    	String value = nextToken().trim();
    	return (TextUtils.isEmpty(value) ? null : Boolean.valueOf(TextUtils.getBoolean(value)));
    }    

}
