/*
 * Holds an 11-byte fixed-size record made of a short modality, a filter byte and an eight-entry
 * retain array. copyTo writes these fields and set reads them back in the same order. The
 * constructor that takes a ByteStore first applies the defaults (modality 340, filter 0, retain
 * value 3) and then, if the store is non-null, overwrites them with the values read from it.
 * toString shows the modality in binary and looks the filter up in IOXBean.FILTERS.
 */
package axs.object.beans;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class IOXConfiguration extends ExternalizableDbType {
	static final long serialVersionUID = 8548132176804959011L;
	private short modality;
	private byte filter;
	private byte[] retainInput;
	/**
	 * 2 bytes for the short modality, 1 for the filter byte and 8 for the retain array, 11 in all;
	 * copyTo and set must move exactly this many bytes.
	 */
	public static final int SIZE = 2 + 1 + 8;
	private static final byte INPUT_SIZE = 8;
	private static final byte DEFAULT_INPUT_RETAIN = 3;

	public IOXConfiguration() {
		this(null);
	}

	public IOXConfiguration(ByteStore byteStore) {
		modality = 340;
		filter = 0;
		retainInput = new byte[INPUT_SIZE];
		// Applies the default retain value 3 before any stored bytes are read, so a non-null store
		// passed to set overwrites it.
		setRetainInput(DEFAULT_INPUT_RETAIN);
		if (byteStore != null) {
			set(byteStore);
		}
	}

	/**
	 * This constructor skips the 340 default, and the retain array comes only from
	 * ArrayUtils.setArray with length INPUT_SIZE.
	 */
	public IOXConfiguration(short modality, byte filter, byte[] retainInput) {
		setModality(modality);
		setFilter(filter);
		setRetainInput(retainInput);
	}

	@Override
	public final byte getUID() {
		return 7;
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		byteStore.putShort(modality);
		byteStore.putByte(filter);
		// The whole array is written, so its length must stay INPUT_SIZE for the record to match
		// SIZE.
		byteStore.write(retainInput);
	}

	@Override
	public void set(ByteStore byteStore) {
		modality = byteStore.getShort();
		filter = byteStore.getByte();
		// Reads into the existing array in place, so the number of bytes read equals the current
		// array length.
		byteStore.read(retainInput);
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	public byte getFilter() {
		return filter;
	}

	public short getModality() {
		return modality;
	}

	public byte[] getRetainInput() {
		// Returns the internal array itself, so a caller that changes it also changes what copyTo
		// writes.
		return retainInput;
	}

	public void setFilter(byte filter) {
		this.filter = filter;
	}

	public void setModality(short modality) {
		this.modality = modality;
	}

	public void setRetainInput(byte[] retainInput) {
		this.retainInput = ArrayUtils.setArray(retainInput, INPUT_SIZE);
	}

	public void setRetainInput(int idx, byte retain) {
		ArrayUtils.setValue(retainInput, idx, retain);
	}

	public void setRetainInput(byte retain) {
		ArrayUtils.setValue(retainInput, retain);
	}

	public byte getRetainInput(int idx) {
		return ArrayUtils.getValue(retainInput, idx);
	}

	@Override
	public String toString() {
		return new StringBuilder("[modality=").append(TextUtils.getBinary(getModality())).append(",filter=")
				.append(TextUtils.getString(IOXBean.FILTERS, getFilter())).append(",retain=")
				.append(TextUtils.toString(retainInput)).append("]").toString();
	}

}
