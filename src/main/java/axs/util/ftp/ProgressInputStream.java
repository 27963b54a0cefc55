package axs.util.ftp;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends FilterInputStream {

	private final ProgressListener listener;
	private long count = 0;
	private long markCount = 0;
	private final long size;

	public ProgressInputStream(ProgressListener l, InputStream in, long size) {
		super(in);
		this.size = size;
		listener = l;
		l.setSize(size);
	}

	/**
	 * Reads the next byte of data from the underlying input stream and reports
	 * the progress to the listener.
	 * 
	 * @return the next byte of data, or <code>-1</code> if the end of the
	 *         stream is reached.
	 * @throws IOException
	 *             if an I/O error occurs or the listener canceled the
	 *             operation.
	 */
	@Override
	public int read() throws IOException {
		int b = in.read();
		if (b >= 0) {
			listener.setProgress(++count);
		}
		if (listener.isCanceled()) {
			throw new IOInterruptedException("Operation canceled", count);
		}
		return b;
	}

	/**
	 * Reads up to <code>b.length</code> bytes of data from the underlying
	 * input stream using <code>in.read(b)</code> and reports the progress to
	 * the listener.
	 * 
	 * @param b
	 *            the buffer into which the data is read.
	 * 
	 * @return the total number of bytes read into the buffer, or
	 *         <code>-1</code> if there is no more data because the end of the
	 *         stream has been reached.
	 * @throws IOException
	 *             if an I/O error occurs or the listener canceled the
	 *             operation.
	 */
	@Override
	public int read(byte[] b) throws IOException {
		int nread = in.read(b);
		if (nread > 0) {
			listener.setProgress(count += nread);
		}
		if (listener.isCanceled()) {
			throw new IOInterruptedException("Operation canceled", count);
		}
		return nread;
	}

	/**
	 * Reads up to <code>len</code> bytes of data from the underlying input
	 * stream using <code>in.read(b, off, len)</code> and reports the progress
	 * to the listener.
	 * 
	 * @param b
	 *            the buffer into which the data is read.
	 * @param off
	 *            the start offset of the data.
	 * @param len
	 *            the maximum number of bytes read.
	 * @return the total number of bytes read into the buffer, or
	 *         <code>-1</code> if there is no more data because the end of the
	 *         stream has been reached.
	 * @throws IOException
	 *             if an I/O error occurs or the listener canceled the
	 *             operation.
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		int nread = in.read(b, off, len);
		if (nread > 0) {
			listener.setProgress(count += nread);
		}
		if (listener.isCanceled()) {
			throw new IOInterruptedException("Operation canceled", count);
		}
		return nread;
	}

	@Override
	public long skip(long n) throws IOException {
		long skip = in.skip(n);
		if (skip > 0) {
			listener.setProgress(count += skip);
		}
		return skip;
	}

	@Override
	public void close() throws IOException {
		listener.close();
		super.close();
	}

	@Override
	public synchronized void mark(int readlimit) {
		in.mark(readlimit);
		markCount = count;
	}

	@Override
	public synchronized void reset() throws IOException {
		in.reset();
		count = markCount;
		listener.setProgress(count);
	}

	public long getSize() {
		return size;
	}

	

}
