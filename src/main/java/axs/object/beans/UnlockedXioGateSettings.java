package axs.object.beans;

import axs.util.ByteStore;

/**
 * Gate settings of a XIO gate: the UnlockedGateSettingsVers2 fields followed by reserved bytes up
 * to SIZE, so that with its two header bytes and ten free bytes the XioGateSettings record takes
 * 426 bytes.
 */
public class UnlockedXioGateSettings extends UnlockedGateSettingsVers2 {

	private static final long serialVersionUID = -4571327707364019958L;

	/** Bytes written by copyTo and read by set. */
	public static final int SIZE = 414;

	@Override
	public byte getUID() {
		return 76;
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		super.copyTo(byteStore);
		// The bytes after the common settings are reserved; set skips the same count.
		byteStore.move(SIZE - super.getSize());
	}

	@Override
	public void set(ByteStore byteStore) {
		super.set(byteStore);
		byteStore.move(SIZE - super.getSize());
	}
}
