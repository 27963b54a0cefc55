/*
 * Applies the same state machine to the writing side. Writes, urgent data and flush require
 * exactly OPEN, delegate to abstract do-methods, and turn an OPEN sender CORRUPTED on any
 * IOException; unlike the receiver, there is no timeout exemption. shutdown and close pass a
 * friendly flag to their hooks: true only when leaving OPEN, false when cleaning up after
 * corruption or a prior shutdown. checkState maps each unexpected state to its own exception.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.net.SocketException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractSender implements Sender {
	/**
	 * <p>Current state of this {@code Sender}; all transitions are made
	 * atomically.</p>
	 */
	private final AtomicReference<ElementState> state = new AtomicReference<>(ElementState.OPEN);
	
	
	@Override
	public final ElementState getState() {
		return state.get();
	}
	
	
	@Override
	public final void writeByte(int datum) throws IOException {
		checkOpen();
		try {
			doWriteByte(datum);
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}

	
	@Override
	public final void writeArray(byte[] buffer, int offset, int length) throws IOException {
		if (buffer == null) throw new NullPointerException();
		if ((offset < 0)  ||  (offset > buffer.length)  ||  (length < 0)
		||	(offset + length > buffer.length)  ||  (offset + length < 0)) {
			// The message carries all three values, so a caller can see which bound was broken.
			throw new IndexOutOfBoundsException(
					"Size=" + buffer.length + ",offset=" + offset + ",length=" + length);
		}
		
		this.checkOpen();
		try {
			// A zero length passes the state check but writes nothing.
			if (length > 0) doWriteArray(buffer, offset, length);
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}
	
	
	@Override
	public void sendUrgentData(int i) throws IOException {
		checkOpen();
		try {
			doSendUrgentData(i);
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}

	
	@Override
	public final void flushBuffer() throws IOException {
		this.checkOpen();
		try {
			doFlush();
		}
		catch (IOException e) {
			state.compareAndSet(ElementState.OPEN, ElementState.CORRUPTED);
			throw e;
		}
	}
	
	
	/**
	 * <p>Shutdown this {@code Sender}; only an open {@code Sender} is
	 * shut down in a friendly way.</p>
	 */
	@Override
	public final boolean shutdown() throws IOException {
		// Only the OPEN to SHUTDOWN transition calls the hook with friendly set to true.
		if (state.compareAndSet(ElementState.OPEN, ElementState.SHUTDOWN)) {
			doShutdown(true);
			return true;
		}

		// Just to clean up.
		if (state.compareAndSet(ElementState.CORRUPTED, ElementState.SHUTDOWN)) {
			doShutdown(false);
			return true;
		}
		// A CLOSED sender only records the shutdown and does not call doShutdown.
		return state.compareAndSet(ElementState.CLOSED, ElementState.SHUTDOWN_CLOSED);
	}
	
	
	
	@Override
	public final boolean close() throws IOException {
		if (state.compareAndSet(ElementState.OPEN, ElementState.CLOSED)) {
			doClose(true);
			return true;
		}

		// Just to clean up.
		if (state.compareAndSet(ElementState.CORRUPTED, ElementState.CLOSED)
		||	state.compareAndSet(ElementState.SHUTDOWN, ElementState.SHUTDOWN_CLOSED)) {
			doClose(false);
			return true;
		}
		return false;
	}

	

	protected void doWriteByte(int datum) throws IOException {
		// The byte cast keeps only the low 8 bits, so a datum of 0x1FF sends 0xFF.
		doWriteArray(new byte[] { (byte) datum }, 0, 1);
	}

	
	protected abstract void doWriteArray(byte[] buffer, int offset, int length) throws IOException;
	protected abstract void doSendUrgentData(int i) throws IOException;
	protected abstract void doFlush() throws IOException;
	protected abstract void doShutdown(boolean friendly) throws IOException;
	protected abstract void doClose(boolean friendly) throws IOException;
	

	protected final void checkOpen() throws IOException {
		checkState(ElementState.OPEN.asSet());
	}
	

	protected final void checkState(Set<ElementState> expected) throws IOException {
		// The local copy is read once, so the contains test and the switch see the same state.
		ElementState state = this.state.get();
		if (! expected.contains(state)) {
			// Unlike the receiver, SHUTDOWN here gives a plain IOException. The default branch
			// covers UNKNOWN, and OPEN when the expected set leaves it out.
			switch (state) {
			case CORRUPTED:
				throw new SocketException("Stream corrupted");
			case SHUTDOWN:
				throw new IOException("Stream shut down.");
			case CLOSED:
			case SHUTDOWN_CLOSED:
				throw new IOException("Stream closed.");
			default:
				throw new SocketException("Stream in unexpected state: " + state + ", expected=" + expected);
			}
		}
	}
}
