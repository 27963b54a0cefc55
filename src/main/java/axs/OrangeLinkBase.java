/*
 * Loads the "base" project's version and build date once, at class initialization, and exposes
 * them through static getters and a console main.
 */
package axs;

import java.util.Date;

public class OrangeLinkBase {

  private static VersionInfo info=PropertyVersion.load("base");

  public static String getVersion() {
    return info.version;
  }

  public static Date getBuildDate() {
    return info.buildDate;
  }

  public static void main(String[] args) {
    System.out.println("Version: "+getVersion());
    System.out.println("Date:    "+getBuildDate());
  }

}
