/*
 * Reads a project's version string and build date from a classpath resource named after the
 * project plus ".properties", and returns them as a VersionInfo. load opens and closes the stream,
 * and getDate parses the timestamp. A missing resource, key or date falls back to defaults instead
 * of failing.
 */
package axs;

import axs.util.classloader.ClassUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.time.GlobalTimeFormats;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

public class PropertyVersion {

  public static final String VERSION = ".version";

  public static final String DATE = ".date";

  /**
   * Verify on the file "project".properties a version as "project.version" and a date as "project.date"
   * @param project The project name
   * @return A {@link VersionInfo} with version and date
   */
  public static VersionInfo load(String project) {

    if (project == null)
      throw new IllegalArgumentException("Parameter projectName is mandatory");

    InputStream is=null;

    try {
      // If the resource is absent, is stays null, loading is skipped, and both defaults apply.
      is=ClassUtils.getResourceAsStream(project+".properties");

      final Properties properties = new Properties();
      try {
        if (is != null) {
          properties.load(is);
        }
      } catch (IOException e) {
        Logger.drop(e);
        // ignore
      }

      VersionInfo versionInfo = new VersionInfo();
      versionInfo.version = properties.getProperty(project + VERSION, "0.0.0");
      versionInfo.buildDate = getDate(properties, project + DATE);

      return versionInfo;
    } finally {
      IOUtils.closeQuietly(is);
    }

  }

  private static Date getDate(Properties properties, String dateProperty) {
    final String date = properties.getProperty(dateProperty);
    if (date != null) {
      try {
        // Expects the date packed with no separators as yyyyMMddHHmm; any parse failure is
        // swallowed and falls through to the default.
        return GlobalTimeFormats.getDateFormat("yyyyMMddHHmm").parse(date);
      } catch (Exception e) {
        Logger.drop(e);
        // ignore
      }
    }
    // A missing or unparsable date yields the epoch (time 0), never null.
    return new Date(0);
  }

}
