/*
 * Stores properties in one file, locking on the file name itself. Each store serializes the whole
 * map into memory and writes it in one call. A load reads the whole file and then parses it.
 */
package axs.util.properties;

import axs.util.MathUtils;
import axs.util.StringInterner;
import axs.util.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class FilePropertyBackend implements LockablePropertyBackend {
	protected static final boolean DEBUG = false;
	/**
	 * The name is interned through a shared StringInterner, so backends built for equal names can
	 * share one lock object.
	 */
	private static final StringInterner INTERNER = new StringInterner();
	private final File file;
	private final String lock;
	private static final boolean FAST_WRITE = true;
	private static final boolean FAST_READ = true;
	public FilePropertyBackend(String fileName) {
		this.lock = getLock(fileName);
		// The file is built from the interned name, so getName and the lock always refer to the
		// same path.
		file = new File(lock);
	}
	@Override public String getName() { return file.getName(); }
	@Override public long lastModified() {
		synchronized (lock) {
			return FileUtils.lastModified(file);
		}
	}
	protected void store(PropertyMap map, File file) {
		try {
			// The buffer size is derived from the map's own size estimate, so the stream rarely
			// has to grow.
			final int size = MathUtils.nextHigher(map.sizeOf(), false);
			ByteArrayOutputStream os = new ByteArrayOutputStream(size);
			map.store(os, null);
			FileUtils.saveBytes(file, os.toByteArray(), DEBUG);
		} catch (Throwable ign) {}
	}
	protected void load(PropertyMap map, File file) {
		try {
			byte[] data = FileUtils.loadBytes(file);
			map.load(new ByteArrayInputStream(data));
		} catch (Throwable ign) {}
	}
	@Override public void store(PropertyMap map) {
		synchronized (lock) {
			store(map, file);
		}
	}
	@Override public void load(PropertyMap map) {
		synchronized (lock) {
			load(map, file);
		}
	}
	@Override public String toString() { return file == null ? "[null]" : "[" + getName() + "]"; }
	@Override public final Object lock() { return lock; }
	protected final File getFile() { return file; }
	/**
	 * Reports that values from this backend are escaped; ArrayBackend reports false.
	 */
	@Override public boolean isValueEscaped() { return true; }
	public static String getLock(String name) { return INTERNER.intern(name); }
}
