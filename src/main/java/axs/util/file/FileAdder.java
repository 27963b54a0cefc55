/*
 * Callback asked before a file joins a result; returning true lets it in.
 */
package axs.util.file;

import java.io.File;

public interface FileAdder
 {
  boolean onAdd(File f);
 }
