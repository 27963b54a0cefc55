/*
 * Callback that decides whether a directory is accepted, returning true to keep it.
 */
package axs.util.file;

import java.io.File;

public interface DirFilter
 {
  boolean accept(File f);
 }
