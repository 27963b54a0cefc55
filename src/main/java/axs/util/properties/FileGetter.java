/*
 * Read-only lookups in one properties file that may not exist.
 */
package axs.util.properties;

import axs.util.TextUtils;
import axs.util.file.FileUtils;

public class FileGetter implements IGetter {
	private final Properties instance;
	private final String fileName;
	public FileGetter(String fileName) {
		this.fileName = fileName;
		// The file is checked only once. If it is missing now, this getter keeps answering with
		// defaults, even after the file appears.
		this.instance = FileUtils.exists(fileName) 
			? new Properties(new FilePropertyBackend(fileName), fileName) : null;
	}
	@Override public double get(String key, double dflt) {
		// Each getter calls contains first, so absent keys and a missing file both return dflt
		// without using the null instance.
		return contains(key) ? instance.get(key, dflt): dflt;
	}
	@Override public int get(String key, int dflt) {
		return contains(key) ? instance.get(key, dflt): dflt;
	}
	@Override public boolean get(String key, boolean dflt) {
		return contains(key) ? instance.get(key, dflt): dflt;
	}
	@Override public String get(String key, String dflt) {
		return contains(key) ? instance.get(key, dflt): dflt;
	}
	@Override public long get(String key, long dflt) {
		return contains(key) ? instance.get(key, dflt): dflt;
	}
	@Override public boolean contains(String key) {
		return instance == null ? false : instance.contains(key);
	}
	@Override public String toString() {
		// Without a file, the text names the getter and the file it looked for.
		return instance == null
			? TextUtils.getName(this) + ".dummy(" + fileName + ")"
			: instance.toString();
	}
	public String getReport() { return instance == null ? "[NO-REPORT]" : instance.getReport(); }
}
