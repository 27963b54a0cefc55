/*
 * Holds a version string and a build date; the fields are package-visible so that loaders in axs
 * can set them directly.
 */
package axs;

import axs.util.TextUtils;

import java.util.Date;

public class VersionInfo {

  String version;
  Date buildDate;

  public VersionInfo() {
    super();
  }

  public VersionInfo(String version, Date buildDate) {
    super();
    this.version = version;
    this.buildDate = buildDate;
  }

  public String toString() {
    return "[version: " + version + ","
        + "date: " + TextUtils.getDateTime(buildDate.getTime());
  }
}
