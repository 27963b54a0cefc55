package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public class TransfertListener implements ProgressListener {

	private long size = 0;
	private int percentage = 0;
	private long lastDelta = 0;
	private long lastTime = System.nanoTime();
	private long lastPrint = System.nanoTime();

	private final Debugger debugger;
	private final int printEvery;
	private final long blockTimeoutNanos;
	private final long printTimeoutNanos;
	private final long startNanos;
	private final String completed;
	private final String transferred;

	/**
	 * 
	 * @param printEvery
	 *            percentage importance before print next progress status
	 * @param blockTimeoutMs
	 *            millisecond. If the delay between two progress events is
	 *            higher, the current operation is canceled.
	 */
	public TransfertListener(Debugger debugger, int printEvery,
			int blockTimeoutMs) {
		this(debugger, printEvery, blockTimeoutMs, null, null);
	}

	/**
	 * 
	 * @param printEvery
	 *            percentage importance before print next progress status
	 * @param blockTimeoutMs
	 *            millisecond. If the delay between two progress events is
	 *            higher, the current operation is canceled.
	 */
	public TransfertListener(Debugger debugger, int printEvery,
			int blockTimeoutMs, String message, String messageCompleted) {
		super();
		this.debugger = ProxyDebugger.instance(debugger);
		this.printEvery = printEvery;
		this.blockTimeoutNanos =
			TimeUtils.millisToNanos((long) blockTimeoutMs);
		this.printTimeoutNanos = this.blockTimeoutNanos / 2;
		this.startNanos = System.nanoTime();
		this.transferred = (message == null ? "Transferred: " : message);
		this.completed = (messageCompleted == null ? "Data transfert completed."
				: messageCompleted);
	}

	@Override
	public void close() {
		transfertProgress(completed);
	}

	@Override
	public boolean isCanceled() {
		return ((percentage < 100) && (blockTimeoutNanos > 0)
			&& (lastDelta > blockTimeoutNanos));
	}

	@Override
	public void setProgress(long count) {
		long now = System.nanoTime();
		lastDelta = (now - lastTime);
		lastTime = now;

		if (size > 0) {
			// Determines the percentage and put it in the range 0-100.
			int c = Math.min(100, (int) ((100 * count) / size));
			long printDelta = now - lastPrint;

			// Either percent or millis has to be also enabled.
			boolean printp = (c >= percentage + printEvery);
			boolean printm = ((printTimeoutNanos > 0)
				&& (printDelta > printTimeoutNanos));

			if (printp || printm) {
				percentage = c;

				// Shall skip an event.
				if (printEvery <= 0) {
					return;
				}

				lastPrint = lastTime;
				long elapsed = now - startNanos;
				String sDelta = TextUtils.getNumber(Math.max(1, TimeUtils.nanosToMillis(elapsed)));
				long persec = (1000L * 1000L * count) / Math.max(1, elapsed);
				String kbps = kbps(persec);
				transfertProgress(
					transferred + TextUtils.getNumber(count) + " bytes in "
						+ sDelta + "ms - " + percentage + "% (" + kbps + ")");
			}
		} else {
			String delta = TimeUtils.toMs(now - startNanos);
			transfertProgress(
				transferred + ": " + count + " bytes in " + delta + "ms.");
		}
	}

	public static String kbps(long persec) {
		return (persec > 1024 ? TextUtils.getNumber(persec / 1024) + " mb/s"
				: TextUtils.getNumber(persec) + " kb/s");
	}

	@Override
	public void setSize(long size) {
		this.size = size;
	}

	protected void transfertProgress(String message) {
		debugger.debug(message);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[size=" + size + ",print="
			+ printEvery + "]";
	}

}
