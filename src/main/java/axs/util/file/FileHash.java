/*
 * Strategy that turns a file into a string hash.
 */
package axs.util.file;

import java.io.File;

public interface FileHash
 {
  String hash(File f);
 }
