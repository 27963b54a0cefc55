/*
 * A file-backed property store that keeps a copy of the file next to it, with a ".backup" suffix.
 */
package axs.util.properties;

import axs.util.file.FileUtils;

import java.io.File;

public class BackuppedFilePropertyBackend extends FilePropertyBackend {
	private static final boolean USE_BACKUP_ON_EMPTY_FILE_ONLY = true;
	private final File backup;
	public BackuppedFilePropertyBackend(final String fileName) {
		super(fileName);
		backup = new File(fileName + ".backup");
	}
	@Override public void store(PropertyMap map) {
		// Under the file's shared lock, the main file is written first and then copied over the
		// backup.
		synchronized (lock()) {
			super.store(map);
			backup();
		}
	}
	@Override public void load(PropertyMap map) {
		synchronized (lock()) {
			// File.length() is 0 for a missing file, so missing and empty files are treated alike.
			final long len1 = getFile().length();
			final long len2 = backup.length();
			// Equal lengths are taken as in sync: the main file is loaded if non-empty, and
			// nothing is copied.
			if (len1 == len2) {
				if (len1 > 0)
					super.load(map);
				return;
			} else if (len1 > 0)
				super.load(map);
			else if (len2 > 0)
				load(map, backup);
			// Example: main 0 bytes and backup 120 bytes loads the backup and then restores it
			// over the main file. Main 80 bytes and backup 0 bytes loads main and refreshes the
			// backup.
			if (len2 <= 0 && len1 > 0)
				backup();
			if (len1 <= 0 && len2 > 0)
				restore();
		}
	}
	private boolean restore() { return copy(backup, getFile()); }
	private boolean backup() { return copy(getFile(), backup); }
	private boolean copy(File src, File dest) {
		try {
			FileUtils.copyFile(src, dest);
			return true;
		} catch (Throwable ign) { return false; }
	}
}
