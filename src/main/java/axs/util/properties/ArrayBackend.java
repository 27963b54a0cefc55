/*
 * Keeps a properties map in memory as the bytes of its store() output. Those bytes can be moved in
 * and out with toByteArray and fromByteArray.
 */
package axs.util.properties;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ArrayBackend implements PropertyBackend {
	/**
	 * Null until the first store or fromByteArray; while it is null, load leaves the map
	 * untouched.
	 */
	private byte[] data;
	private long lastModified = 0;
	@Override public String getName() { return TextUtils.getName(this); }
	@Override public long lastModified() { return lastModified; }
	public byte[] toByteArray() { return ArrayUtils.copyOf(data); }
	public boolean fromByteArray(byte[] data) {
		// Equal content returns false and keeps the old timestamp, so lastModified changes only
		// when the bytes really change.
		if (ArrayUtils.equals(this.data, data))
			return false;
		this.data = ArrayUtils.copyOf(data);
		lastModified = System.currentTimeMillis();
		return true;
	}
	@Override public void store(PropertyMap map) {
		try {
	    	fromByteArray(storeMap(map));
		} catch (Throwable th) { throw Logger.getRuntimeException(th); }
	}
	private byte[] storeMap(PropertyMap map) throws IOException {
		if (map == null) return null;
		// A null map gives null data and an empty map gives an empty array. The buffer starts at
		// an estimate of 100 bytes per entry.
		if (map.size() <= 0) return new byte[0];
		ByteArrayOutputStream os = new ByteArrayOutputStream(100*map.size());
		map.store(os, null);
		return os.toByteArray();
	}
	@Override public void load(PropertyMap map) {
		try {
			if (this.data != null)
				map.load(new ByteArrayInputStream(data));
		} catch (Throwable th) { throw Logger.getRuntimeException(th); }
	}
	@Override public boolean isValueEscaped() { return false; }
}
