package axs;

import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class Version {

  /**
   * May be null; every accessor below checks for that and falls back to fixed text.
   */
  private static Package axsPackage = Package.getPackage("axs");

  public static final String VERSION_3_0 = "3.0";

  /**
   * The "\\" + "." pieces form an escaped dot, so this matches "3.0" or "123.45" but not "3x0".
   */
  public static final String SPECIFICATION_VERSION_PATTERN  ="\\d{1,3}\\" + "."  +"\\d{1,3}";
  public static final String IMPLEMENTATION_VERSION_PATTERN ="\\d{1,3}\\" + "."  +"\\d{1,3}\\" + "."  +"\\d{1,3}\\" + "."  +"\\d{1,3}";

  /**
   * Sorted by project name, so getAll lists projects alphabetically; keys are the Strings passed
   * to addVersionInfo.
   */
  private static final Map MAP = new TreeMap();

  /**
   * A missing implementation version in the manifest counts as a development build.
   */
  public static boolean isDevelopment() {
    return axsPackage != null && axsPackage.getImplementationVersion() == null;
  }

  /**
   * The prefix check is case-sensitive, so "SNAPSHOT-3.0" does not count.
   */
  public static boolean isSnapshot() {
    return axsPackage != null && axsPackage.getImplementationVersion() != null
        && axsPackage.getImplementationVersion().startsWith("snapshot");
  }

  public static void main(String[] args) {
    System.out.println(Version.getAll());
  }

  /**
   * Record identifying the implementation - product name.
   *
   * @see java.lang.Package#getImplementationTitle()
   */
  public static String getImplementationTitle() {
    return !isImplementationVersionDefined() ? "No implementation title." : axsPackage
        .getImplementationTitle();
  }

  /**
   * Name and version of the organization or individual.
   *
   * Should specify the name and version (if available) of the organization or individual that provides this implementation.
   *
   * @see java.lang.Package#getImplementationVendor()
   */
  public static String getImplementationVendor() {
    return axsPackage != null && axsPackage.getImplementationVendor() != null ? axsPackage
        .getImplementationVendor() : "No implementation vendor.";
  }

  /**
   * Record identifying the implementation version.
   *
   * @see java.lang.Package#getImplementationVersion()
   */
  public static String getImplementationVersion() {
    return !isImplementationVersionDefined() ? "No implementation version." : axsPackage
        .getImplementationVersion();
  }

  public static boolean isImplementationVersionDefined() {
    return (axsPackage != null && axsPackage.getImplementationVersion() != null);
  }

  /**
   * Name associated with the package.
   *
   * @see java.lang.Package#getName()
   */
  public static String getName() {
    return axsPackage != null && axsPackage.getName() != null ? axsPackage.getName()
        : "No name.";
  }

  /**
   * Record identifying the specification title - product name.
   *
   * Should represent the title of the specification of the classes contained within this package.
   *
   * @see java.lang.Package#getSpecificationTitle()
   */
  public static String getSpecificationTitle() {
    return axsPackage != null && axsPackage.getSpecificationTitle() != null ? axsPackage
        .getSpecificationTitle() : "No specification title.";
  }

  /**
   * Name and version of the organization or individual.
   * @see java.lang.Package#getSpecificationVendor()
   * Should specify the name and version (if available) of the organization or individual that provides this specification.
   */
  public static String getSpecificationVendor() {
    return axsPackage != null && axsPackage.getSpecificationVendor() != null ? axsPackage
        .getSpecificationVendor() : "No specification vendor.";
  }

  /**
   * Record identifying the specification version.
   *
   * @see java.lang.Package#getSpecificationVersion()
   */
  public static String getSpecificationVersion() {
    return (axsPackage != null && axsPackage.getSpecificationVersion() != null) ? axsPackage
        .getSpecificationVersion() : "No specification version.";
  }

  public static String getOLBaseVersion() {
    return OrangeLinkBase.getVersion();
  }

  public static String getOLBaseBuildDate() {
    return getBuildDate(OrangeLinkBase.getBuildDate());
  }

  /**
   * A null date prints as "NA".
   */
  public static String getBuildDate(Date buildDate) {
    return buildDate != null?TextUtils.getDateTime(buildDate.getTime()):"NA";
  }

  public static boolean isPatched() {
    return TextUtils.contains(getImplementationVersion(), "PATCHED");
  }

  /**
   * Order matters here. Development and snapshot win over PATCHED, which is searched anywhere in
   * the implementation version.
   */
  public static String getImplementationType() {
    if (Version.isDevelopment()) {
      return "DEVELOPMENT";
    } else if (Version.isSnapshot()) {
      return "SNAPSHOT";
    } else {
      return (Version.isPatched()) ? "PATCHED" : "OFFICIAL";
    }
  }

  /**
   * The vendor is shown under the label "Name:"; getName is not used here.
   */
  public static String getAll() {
    String all="Name:                 \t"+getSpecificationVendor()+TextUtils.getCRLF()+
        "SpecificationTitle:   \t"+getSpecificationTitle()+TextUtils.getCRLF()+
        "SpecificationVersion: \t"+getSpecificationVersion()+TextUtils.getCRLF()+
        "ImplementationType:   \t"+getImplementationType()+TextUtils.getCRLF()+
        "ImplementationTitle:  \t"+getImplementationTitle()+TextUtils.getCRLF()+
        "ImplementationVersion:\t"+getImplementationVersion()+TextUtils.getCRLF();

    if (MAP.size()>0) {
      for (Object key : MapUtils.getKeys(MAP)) {
        VersionInfo vi = (VersionInfo)MAP.get(key);
        // Width 22 matches the fixed labels above, where "ImplementationVersion:" is 22 characters
        // long.
        all+=BaseTextUtils.addSpaces(key+" Version:",22)+"\t"+vi.version+TextUtils.getCRLF()+
              BaseTextUtils.addSpaces(key+" BuildDate:",22)+"\t"+Version.getBuildDate(vi.buildDate)+TextUtils.getCRLF();
      }
    }

    return all;
  }

  /**
   * Null arguments are ignored; a second call for the same project replaces the earlier entry.
   */
  public static void addVersionInfo(String project, VersionInfo versionInfo) {
    if (project != null&&versionInfo!=null) {
      MAP.put(project,versionInfo);
    }
  }

}
