/*
 * Stores user and system idle timeouts as TimeFields in a 3-byte record: one byte for each timeout
 * and one padding byte, skipped on both write and read. A zero byte is never stored as-is; the
 * private helper turns it into TimeField.set(0, 1), the same value the constructor starts with.
 * The two TimeFields are final and updated in place, so the setters and clone copy byte values
 * rather than sharing instances.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TimeField;

public class IdleSettings extends ExternalizableDbType {
	private static final long serialVersionUID = -8649913324159074575L;
	private final TimeField userIdleTimeout;
	private final TimeField systemIdleTimeout;
	/**
	 * One byte per timeout plus the one padding byte skipped in copyTo and set.
	 */
	public static final int SIZE = 3;

	public IdleSettings() {
		userIdleTimeout = new TimeField(0, 1);
		systemIdleTimeout = new TimeField(0, 1);
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public final byte getUID() {
		return 72;
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		byteStore.putByte(userIdleTimeout.get());
		byteStore.putByte(systemIdleTimeout.get());
		byteStore.move(1);
	}

	@Override
	public void set(ByteStore byteStore) {
		set(userIdleTimeout, byteStore.getByte());
		set(systemIdleTimeout, byteStore.getByte());
		byteStore.move(1);
	}

	private void set(TimeField f, byte val) {
		// Zero is mapped to set(0, 1), so reading a zero byte restores the constructor default.
		if (val == 0) {
			f.set(0, 1);
		} else {
			f.set(val);
		}
	}

	public void setUserIdleTimeout(TimeField userIdleTimeout) {
		// A null argument is ignored and the current timeout is kept.
		if (userIdleTimeout != null) {
			set(this.userIdleTimeout, userIdleTimeout.get());
		}
	}

	public TimeField getUserIdleTimeout() {
		return userIdleTimeout;
	}

	public void setSystemIdleTimeout(TimeField systemIdleTimeout) {
		if (systemIdleTimeout != null) {
			set(this.systemIdleTimeout, systemIdleTimeout.get());
		}
	}

	public TimeField getSystemIdleTimeout() {
		return systemIdleTimeout;
	}

	public static IdleSettings clone(IdleSettings old) {
		IdleSettings result;
		// A null source gives null rather than a default instance.
		if (old == null) {
			result = null;
		} else {
			result = new IdleSettings();
			result.setUserIdleTimeout(old.getUserIdleTimeout());
			result.setSystemIdleTimeout(old.getSystemIdleTimeout());
		}
		return result;
	}

	@Override
	public String toString() {
		return "[userIdleTimeout=" + getUserIdleTimeout() + ",systemSystemIdleTimeout=" + getSystemIdleTimeout() + "]";
	}
}
