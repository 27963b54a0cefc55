package axs.util.ftp;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {

	private final ProgressListener listener;
	private long count = 0;
	private final long size;
	private final int block;
	private final boolean flush;

	public final static int DEFAULT_BLOCK_SIZE = 1024;
	public final static boolean DEFAULT_FLUSH = true;

	public ProgressOutputStream(ProgressListener l, OutputStream out,
			long size)  {
		this(l, out, size, DEFAULT_BLOCK_SIZE, DEFAULT_FLUSH);
	}

	public ProgressOutputStream(ProgressListener l, OutputStream out,
			long size, int block, boolean flush)  {
		super(out);
		listener = l;
		l.setSize(size);
		this.size = size;
		this.block = block;
		this.flush = flush;
	}

	/**
	 * Writes the specified <code>byte</code> to the underlying output stream
	 * and reports the progress to the listener.
	 * 
	 * @param b
	 *            the <code>byte</code>.
	 * @exception IOException
	 *                if an I/O error occurs or the listener canceled the
	 *                operation.
	 */
	@Override
	public void write(int b) throws IOException {
		out.write(b);
		if (flush) {
			out.flush();
		}
		listener.setProgress(++count);
		if (listener.isCanceled()) {
			throw new IOInterruptedException("Operation canceled", count);
		}
	}

	@Override
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// large writes are split into blocks so progress is reported in between
		if ((len / block) > 1) {
			int current = block;
			while (current > 0) {
				writeInternal(b, off, current);
				off += current;
				len -= current;
				current = Math.min(len, current);
			}
		} else {
			writeInternal(b, off, len);
		}

	}

	@Override
	public void flush() throws IOException {
		super.flush();
		listener.setProgress(count);
	}

	private void writeInternal(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
		if (flush) {
			out.flush();
		}
		listener.setProgress(count += len);
		if (listener.isCanceled()) {
			throw new IOInterruptedException("Operation canceled", count);
		}

	}

	@Override
	public void close() throws IOException {
		listener.close();
		super.close();
	}

	

	public long getSize() {
		return size;
	}

	
}
