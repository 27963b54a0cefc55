package axs.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream che fornisce il contenuto di una stringa.
 * 
 * NB: ogni read restituisce il valore di un carattere della stringa.
 */
public class FinalStringInputStream extends InputStream {
		
	private final String string;
	
	private int position = 0;

	public FinalStringInputStream(final String string) {
		this.string = string;
	}

	@Override
	public int read() throws IOException {
		// Returns the whole 16-bit char value (0 to 65535), not a byte. Returns -1 only once the
		// string is exhausted.
		return available() > 0 ? string.charAt(position ++) : -1;
	}

	@Override
	public int available() throws IOException {
		return string.length() - position;
	}

}
