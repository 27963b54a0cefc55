/*
 * Wraps a subclass's raw read, skip and availability operations in one state machine held in an
 * atomic reference. Each public call first rejects any state but OPEN, then delegates to the
 * matching do-method. Any IOException other than a timeout moves an OPEN receiver to CORRUPTED, so
 * later calls fail fast. shutdown and close advance the state by compare-and-set, so doShutdown
 * and doClose each run at most once, even under concurrent calls.
 */
package axs.util.net.tunnel;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractReceiver implements Receiver {
	/**
	 * <p>Current state of this {@code Receiver}; all transitions are made
	 * atomically.</p>
	 */
	private final AtomicReference<ElementState> state = new AtomicReference<>(ElementState.OPEN);
	
	
	@Override
	public final ElementState getState() {
		return state.get();
	}
	
	
	@Override
	public final int readByte() throws IOException {
		this.checkOpen();
		// checkOpen runs before the try, so the exceptions it throws never mark the receiver
		// corrupted.
		try {
			return doReadByte();
		}
		catch (SocketTimeoutException e) {
			throw e;
		}
		catch (IOException e) {
			// Only an OPEN receiver becomes CORRUPTED, so a concurrent shutdown or close that
			// already moved the state is not overwritten.
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}
	
	
	
	@Override
	public final int readArray(byte[] buffer, int offset, int length) throws IOException {
		if (buffer == null) throw new NullPointerException();
		if ((offset < 0)  ||  (offset > buffer.length)  ||  (length < 0)
				||	(offset + length > buffer.length)  ||  (offset + length < 0)) {
			throw new IndexOutOfBoundsException();
		}
		
		this.checkOpen();
		try {
			// A zero-length request returns 0 without calling the subclass.
			return (length > 0) ? doReadArray(buffer, offset, length) : 0;
		}
		catch (SocketTimeoutException e) {
			throw e;
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}
	
	
	
	@Override
	public final long skip(long n) throws IOException {
		this.checkOpen();
		try {
			// A zero or negative count skips nothing and never reaches doSkip.
			return (n > 0) ? doSkip(n) : 0;
		}
		catch (SocketTimeoutException e) {
			throw e;
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}
	
	
	
	@Override
	public final int available() throws IOException {
		this.checkOpen();
		try {
			return doAvailable();
		}
		catch (SocketTimeoutException e) {
			throw e;
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}

	
	
	@Override
	public final boolean shutdown() throws IOException {
		// OPEN and CORRUPTED both shut down through doShutdown. A CLOSED receiver only records the
		// shutdown without the hook, and SHUTDOWN or SHUTDOWN_CLOSED returns false.
		if (state.compareAndSet(ElementState.OPEN, ElementState.SHUTDOWN)
		||  state.compareAndSet(ElementState.CORRUPTED, ElementState.SHUTDOWN)) {
			doShutdown();
			return true;
		}
		return state.compareAndSet(ElementState.CLOSED, ElementState.SHUTDOWN_CLOSED);
	}

	
	@Override
	public final boolean close() throws IOException {
		if (state.compareAndSet(ElementState.OPEN, ElementState.CLOSED)
		||  state.compareAndSet(ElementState.CORRUPTED, ElementState.CLOSED)
		||  state.compareAndSet(ElementState.SHUTDOWN, ElementState.SHUTDOWN_CLOSED)) {

			doClose();
			return true;
		}
		return false;
	}
	
	
	/**
	 * <p>Default implementation reads a one-element array via
	 * {@link #doReadArray(byte[], int, int)}; a read of zero bytes is
	 * reported as a {@code SocketTimeoutException}.</p>
	 * @throws IOException
	 */
	protected int doReadByte() throws IOException {
		byte[] buffer = new byte[1];
		// With a length of 1, any result other than 1 or 0 falls through to return -1 as end of
		// stream.
		switch (doReadArray(buffer, 0, 1)) {
		case 1:		return buffer[0] & 0xFF;
		case 0:		throw new SocketTimeoutException();
		}
		return -1;
	}

	
	abstract protected int  doReadArray(byte[] buffer, int offset, int length) throws IOException;
	abstract protected long  doSkip(long n) throws IOException;
	abstract protected int  doAvailable() throws IOException;
	abstract protected void doShutdown() throws IOException;
	abstract protected void doClose() throws IOException;
	
	
	
	protected final void checkOpen() throws IOException {
		// The switch has no default, so OPEN, and any state not listed, passes without an
		// exception.
		switch (state.get()) {
		case CORRUPTED:
			throw new SocketException("Stream corrupted");
		case SHUTDOWN:
			throw new EOFException("Stream shut down.");
		case CLOSED:
		case SHUTDOWN_CLOSED:
			throw new IOException("Stream closed.");
		}		
	}
	

}
