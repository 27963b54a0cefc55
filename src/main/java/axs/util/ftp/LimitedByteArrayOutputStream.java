package axs.util.ftp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class LimitedByteArrayOutputStream extends OutputStream {

	/**
	 * The buffer where data is stored.
	 */
	protected byte[] buf;

	/**
	 * The number of valid bytes in the buffer.
	 */
	protected int count;
	final private int maxSize;

	/**
	 * Creates a new byte array output stream with the given initial buffer
	 * capacity. The buffer grows if necessary, up to <code>maxSize</code>
	 * bytes.
	 */
	public LimitedByteArrayOutputStream(int initialSize, int maxSize) {
		this.maxSize = maxSize;
		if (initialSize < 0) {
			throw new IllegalArgumentException("Negative initial size: "
					+ initialSize);
		}
		if (maxSize < 0) {
			throw new IllegalArgumentException("Negative max size: " + maxSize);
		}
		buf = new byte[initialSize];
	}

	/**
	 * Writes the specified byte to this byte array output stream.
	 * 
	 * @param b
	 *            the byte to be written.
	 */
	public synchronized void write(int b) throws IOException {
		int newcount = count + 1;
		if (newcount > maxSize) {
			throw new MaxLimitException("Max size " + maxSize + " reached.");
		}
		if (newcount > buf.length) {
			byte newbuf[] = new byte[Math.max(buf.length << 1, newcount)];
			System.arraycopy(buf, 0, newbuf, 0, count);
			buf = newbuf;
		}
		buf[count] = (byte) b;
		count = newcount;
	}

	/**
	 * Writes <code>len</code> bytes from the specified byte array starting at
	 * offset <code>off</code> to this byte array output stream.
	 * 
	 * @param b
	 *            the data.
	 * @param off
	 *            the start offset in the data.
	 * @param len
	 *            the number of bytes to write.
	 */
	public synchronized void write(byte[] b, int off, int len) throws IOException {
		if ((off < 0) || (off > b.length) || (len < 0)
				|| ((off + len) > b.length) || ((off + len) < 0)) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return;
		}
		int newcount = count + len;
		if (newcount > maxSize) {
			throw new MaxLimitException("Max size " + maxSize + " reached.");
		}
		if (newcount > buf.length) {
			byte newbuf[] = new byte[Math.max(buf.length << 1, newcount)];
			System.arraycopy(buf, 0, newbuf, 0, count);
			buf = newbuf;
		}
		System.arraycopy(b, off, buf, count, len);
		count = newcount;
	}

	/**
	 * Writes the complete contents of this byte array output stream to the
	 * specified output stream argument, as if by calling the output stream's
	 * write method using <code>out.write(buf, 0, count)</code>.
	 * 
	 * @param out
	 *            the output stream to which to write the data.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	public synchronized void writeTo(OutputStream out) throws IOException {
		out.write(buf, 0, count);
	}

	/**
	 * Resets the <code>count</code> field of this byte array output stream to
	 * zero, so that all currently accumulated output in the output stream is
	 * discarded. The output stream can be used again, reusing the already
	 * allocated buffer space.
	 */
	public synchronized void reset() {
		count = 0;
	}

	/**
	 * Creates a newly allocated byte array. Its size is the current size of
	 * this output stream and the valid contents of the buffer have been copied
	 * into it.
	 * 
	 * @return the current contents of this output stream, as a byte array.
	 */
	public synchronized byte toByteArray()[] {
		byte newbuf[] = new byte[count];
		System.arraycopy(buf, 0, newbuf, 0, count);
		return newbuf;
	}

	/**
	 * Returns the current size of the buffer.
	 * 
	 * @return the value of the <code>count</code> field, which is the number of
	 *         valid bytes in this output stream.
	 */
	public synchronized int size() {
		return count;
	}

	/**
	 * Converts the buffer's contents into a string, translating bytes into
	 * characters according to the platform's default character encoding.
	 * 
	 * @return String translated from the buffer's contents.
	 */
	public synchronized String toString() {
		return new String(buf, 0, count);
	}

	/**
	 * Converts the buffer's contents into a string by decoding the bytes using
	 * the specified {@link java.nio.charset.Charset charsetName}. The length of
	 * the new <tt>String</tt> is a function of the charset, and hence may not
	 * be equal to the length of the byte array.
	 * 
	 * @param charsetName
	 *            the name of a supported {@link java.nio.charset.Charset
	 *            charset}
	 * @return String decoded from the buffer's contents.
	 * @exception UnsupportedEncodingException
	 *                If the named charset is not supported
	 */
	public synchronized String toString(String charsetName)
			throws UnsupportedEncodingException {
		return new String(buf, 0, count, charsetName);
	}

	/**
	 * Closing this stream has no effect.
	 */
	public void close() throws IOException {
	}

	public void rewind() {
		this.count = 0;
	}

	public class MaxLimitException extends IOException {

		private static final long serialVersionUID = -6545796335202471202L;

		public MaxLimitException(String s) {
			super(s);
		}

	}

}
