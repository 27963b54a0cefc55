/*
 * Lets an appender report its log file and be asked to copy it under a given extension.
 */
package axs.utilities.logging;

public interface Copyable {
	String getFile();
	void copyTo(String extension);
}
