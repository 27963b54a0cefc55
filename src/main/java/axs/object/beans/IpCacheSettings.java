/*
 * Stores IP cache settings as exactly three bytes: a flag byte (bit 0 means enabled), a cache
 * TimeField and a fail TimeField. The default state (disabled, cache 30, fail 10, timing 0 on
 * both) is written as three zero bytes, and three zero bytes are read back as that default. Any
 * other state uses the raw bytes. The getters return the live TimeField instances, so changing
 * them changes this object, while the setters copy the byte value from the argument.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TimeField;

public class IpCacheSettings extends ExternalizableDbType {
	private static final long serialVersionUID = 618669288206598326L;
	public static final int SIZE = 3;

	private final BitField8 flags = new BitField8();
	private final TimeField ctf = new TimeField();
	private final TimeField fct = new TimeField();
	
	public IpCacheSettings() {
		this.setDefault();
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public final byte getUID() {
		return 55;
	}

	public boolean isEnabled() {
		return flags.get(0);
	}

	public void setEnabled(boolean b) {
		flags.set(0, b);
	}
	
	@Override
	public String toString() {
		return "[enabled=" + isEnabled()
			+ ",cacheTime=" + getCacheTime() 
			+ ",failTime=" + getFailTime() + "]";
	}
	
	@Override
	public void copyTo(ByteStore stream) {
		if (isDefault()) {
			// A default object is saved as zeros rather than its real bytes, so an all-zero record
			// always means default.
			stream.zero(SIZE);
		} else {
			stream.putByte(flags.get());
			stream.putByte(ctf.get());
			stream.putByte(fct.get());
		}
	}

	@Override
	public void set(ByteStore stream) {
		if (isDefault(stream)) {
			setDefault();
			// isDefault(stream) only peeks at the backing array, so the position must be advanced
			// here by hand.
			stream.move(SIZE);
		} else {
			flags.set(stream.getByte());
			ctf.set(stream.getByte());
			fct.set(stream.getByte());
		}
	}

	public TimeField getCacheTime() {
		return ctf;
	}
	
	public void setCacheTime(TimeField f) {
		if (f != null) ctf.set(f.get());
	}

	public TimeField getFailTime() {
		return fct;
	}
	
	public void setFailTime(TimeField f) {
		if (f != null) fct.set(f.get());
	}

	private boolean isDefault(ByteStore stream) {
		// Reads SIZE bytes from the current position without moving it.
		int p = stream.getPosition();
		for (int i = 0; i < SIZE; i++) {
			if (stream.array()[p + i] != 0) return false;
		}
		return true;
	}

	private boolean isDefault() {
		return !isEnabled()
			&& ctf.getTiming() == 0
			&& ctf.getValue() == 30
			&& fct.getTiming() == 0
			&& fct.getValue() == 10
			;
	}
	
	private void setDefault() {
		this.setEnabled(false);
		ctf.setValue(MathUtils.getByte(30));
		ctf.setTiming(0);
		fct.setValue(MathUtils.getByte(10));
		fct.setTiming(0);
	}

}
