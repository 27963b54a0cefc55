/*
 * Shared -1 markers for an invalid time and an invalid index.
 */
package axs.util.file;

public interface FileConstants
 {
  int INVALID_TIME = -1;
  int INVALID_INDEX = -1;
 }
