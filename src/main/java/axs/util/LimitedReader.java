/*
 * Wraps a Reader and lets at most max characters through, shortening each read to the allowance
 * that remains. Once the allowance is used up, every further read throws IOException instead of
 * returning end of stream. reset restores the allowance without touching the inner reader.
 */
package axs.util;

import java.io.IOException;
import java.io.Reader;

public class LimitedReader extends Reader {
	private final Reader inner;
	private final int max;
	private int available;

	public LimitedReader(Reader r, int max) {
		super(r);
		
		inner = r;
		this.max = max;
		available = max;
	}
	
	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		// Even at the inner stream's end, a read after exactly max characters throws; with max 0
		// the first read throws.
		if (available <= 0) {
			throw new IOException("Too many characters! (max=" + TextUtils.getNumber(max) + ")");
		}
		int read = inner.read(cbuf, off, Math.min(len, available));
		if (read > 0) {
			available -= read;
		}
		return read;
	}
	
	@Override
	public void close() throws IOException {
		inner.close();

	}

	public void reset() {
		available = max;
	}
}
