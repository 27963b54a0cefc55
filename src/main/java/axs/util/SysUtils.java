package axs.util;

import axs.util.exception.Trace;
import axs.util.file.FileUtils;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileReader;
import java.lang.management.ManagementFactory;
import java.util.TimeZone;

/**
 * System-dependent utility routines.
 */
public class SysUtils {

    /**
     * The OS and JVM properties are read once at class load, so every flag below is fixed for the
     * life of the process.
     */
    private static final String osName = System.getProperty("os.name");
    private static final String osArch = System.getProperty("os.arch");

    /**
     * Substring match, so values such as "arm" and "armv7l" both count.
     */
    private static final boolean arm = osArch.indexOf("arm") != -1;
    /**
     * matches() must cover the whole string, so "i386" through "i686" match but a longer name such
     * as "x86_64" does not.
     */
    private static final boolean x86_32 = osArch.matches("^(x8632|x86|i[3-6]86|ia32|x32)$");
    private static final boolean x86_64 = osArch.matches("^(x8664|amd64|ia32e|em64t|x64)$");

    /**
     * The Windows checks are case-sensitive substring tests on os.name.
     */
    private static final boolean windows = osName.indexOf("Windows") != -1;
    private static final boolean windows9x = osName.indexOf("Windows 9") != -1;
    private static final boolean windowsME = osName.indexOf("Windows ME") != -1;
    private static final boolean windowsNT = osName.indexOf("Windows NT") != -1;
    private static final boolean windows2000 = osName.indexOf("Windows 2000") != -1;
    private static final boolean windows2003 = osName.indexOf("Windows 2003") != -1;
    private static final boolean windowsXP = osName.indexOf("Windows XP") != -1;
    private static final boolean linux = osName.indexOf("Linux") != -1;
    private static final boolean aix = osName.indexOf("AIX") != -1;
    private static final String vendor = System.getProperty("java.vendor");
    private static final String jvmVersion = System.getProperty("java.version");
    private static final String jvmName = System.getProperty("java.vm.name");
    private static final boolean jdk13 = jvmVersion.startsWith("1.3");

    public static boolean isArmLinux() {
        return isArm() && isLinux();
    }

    public static boolean isX86_32() {
        return x86_32;
    }

    public static boolean isX86_64() {
        return x86_64;
    }

    public static boolean isX86() {
        return isX86_32() || isX86_64();
    }

    /**
     * Returns the text "false" rather than null when the architecture is neither 32-bit nor 64-bit
     * x86.
     */
    public static String x86ToString() {
        if (isX86_32()) {
            return "x86-32";
        }

        if (isX86_64()) {
            return "x86-64";
        }
        
        return "false";
    }
    
    /** Return true if the OS architecture name contains "arm". */
    public static boolean isArm() {
        return arm;
    }

    public static String getOsArch() {
        return osArch;
    }

    public static String getOsName() {
        return osName;
    }

    public static boolean isWindows() {
        return windows;
    }

    /** Return true if the OS name contains "Linux". */
    public static boolean isLinux() {
        return linux;
    }

    /** This method return true only if isLinux() return true and the given file exists. */
    public static boolean isLinuxFile(String path) {
        // The file is checked only on Linux; elsewhere the result is false without touching the
        // file system.
        return isLinux() ? FileUtils.exists(path) : false;
    }

    public static boolean isAix() {
        return aix;
    }

    /**
     * Only the separator characters are swapped; nothing else in the path, such as a drive prefix,
     * is changed.
     */
    public static String getWindowsPath(String path) {
        return path.replace('/', '\\');
    }

    public static String getLinuxPath(String path) {
        return path.replace('\\', '/');
    }

    /**
     * Converts the separators to the style of the running OS.
     */
    public static String getPath(String path) {
        return isWindows() ? getWindowsPath(path) : getLinuxPath(path);
    }
    
    /**
     * Return true if we are inside the panel or the xpoint.
     * 
     */
    public static boolean isAxsHardware() {
        return isAxsPanel() || isAxsXpoint();
    }

    /**
     * Return true if we are inside the panel.
     * 
     */
    public static boolean isAxsPanel() {
        // Probes the directory on every call; the result is not cached.
        return FileUtils.isDirectory("/hardware/panel");
    }
    
    /**
     * Return true if we are inside the xpoint.
     * 
     */
    public static boolean isAxsXpoint() {
        return FileUtils.isDirectory("/hardware/xpoint");
    }

    public static String getJvmVendor() {
        return vendor;
    }

    public static String getJvmVersion() {
        return jvmVersion;
    }

    /**
     * Reads java.vendor, while getVendor() below reads java.vm.vendor.
     */
    public static String getJavaVersion() {
        String vendor = getJvmVendor();
        String version = getJvmVersion();
        // The vendor is appended as "version-vendor" unless the version text already contains it.
        return TextUtils.contains(version, vendor) ? version : (version + "-" + vendor);
    }

    public static boolean isJdk13() {
        return jdk13;
    }

    public static boolean isWindows2000() {
        return windows2000;
    }

    public static boolean isWindows2003() {
        return windows2003;
    }

    public static boolean isWindows9x() {
        return windows9x;
    }

    public static boolean isWindowsME() {
        return windowsME;
    }

    public static boolean isWindowsNT() {
        return windowsNT;
    }

    public static boolean isWindowsXP() {
        return windowsXP;
    }

    /**
     * Compare the required runtime version to the current runtime version.  
     * The version format is: 
     *      major.minor.build_revision
     * For example:
     *      1.6.0_07
     * Where:
     *      major = 1
     *      minor = 6
     *      build = 0
     *      revision = 07
     */
    public static final void checkRuntime(String target, String requiredVersion) {
        // Only prints a warning; it never stops the caller, and any error during the comparison is
        // logged and swallowed.
        try {
            String currentVersion = SysUtils.getJvmVersion();
            // ".", "_" and "-" all act as separators, so "1.6.0_07" splits into 1, 6, 0 and 07.
            if (TextUtils.compareToFormattedNumbers(requiredVersion, currentVersion, "._-") > 0) {
                System.err.println(target+" INVALID RUNTIME: "+currentVersion);
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    /** Return true if the runtime vendor contains "Sun" */
    public static boolean isSun() {
        // The vendor checks use getVendor(), which substitutes "unknown vendor." when the property
        // is unset, so indexOf is never called on null.
        return getVendor().indexOf("Sun") != -1;
    }

    /** Return true if the runtime vendor contains "Apple" */
    public static boolean isApple() {
        return getVendor().indexOf("Apple") != -1;
    }

    /** Return true if the runtime vendor is Hewlett-Packard (HPUX) */
    public static boolean isHPUX() {
        return getVendor().indexOf("Hewlett-Packard Company") != -1;
    }

    /** Return true if the runtime vendor contains "IBM" */
    public static boolean isIBM() {
        return getVendor().indexOf("IBM") != -1;
    }

    /** Return true if the runtime vendor contains "Blackdown" */
    public static boolean isBlackdown() {
        return getVendor().indexOf("Blackdown") != -1;
    }


    /** Return true if the runtime vendor contains "BEA" */
    public static boolean isBEA() {
        return getVendor().indexOf("BEA") != -1;
    }


    /** Return true if the runtime vendor is Excelsior (JET) */
    public static boolean isJET() {
        return getVendor().indexOf("Excelsior") != -1;
    }


    /** Return true if the runtime vendor contains "CACAOVM" */
    public static boolean isCacao() {
        return getVendor().indexOf("CACAOVM") != -1;
    }


    /** Return true if the runtime vendor is the Free Software Foundation (GCJ) */
    public static boolean isGCJ() {
        return getVendor().indexOf("Free Software Foundation") != -1;
    }

    /** Return true if the JVM name contains "IKVM.NET" */
    public static boolean isIkvm() {
        return getJvmName().indexOf("IKVM.NET") != -1;
    }

    /** Return true if the runtime version >= version passed. */
    public static boolean isRuntimeVersion(String version) {
        String current = getJvmVersion();
        // Compared part by part as numbers, with ".", "_" and "-" as separators: "1.6.0_07" >= "1.5"
        // holds, and "1.10" compares above "1.9".
        return current == null ? false : TextUtils.compareToFormattedNumbers(current, version, "._-") >= 0;
    }

    /** Return the specification version of the current spec. (ex: 1.5) */
    public static String getSpecificationVersion() {
        return System.getProperty("java.specification.version");
    }

    /** Return true if the specification version >= version passed. */
    public static boolean isSpecificationVersion(String version) {
        String current = getSpecificationVersion();
        return current == null ? false : current.compareTo(version) >= 0;
    }

    public static String getJvmName() {
        return jvmName;
    }

    public static String getVendor() {
        String reply = System.getProperty("java.vm.vendor");
        return reply == null ? "unknown vendor." : reply;
    }

    private static final String VMWARE_PCI_ID = "0x15ad"; // VMware's vendor ID.

    /**
     * Only Linux is probed; any other OS returns false at once.
     */
    public static boolean isVmwareLinux() {
        if (!isLinux()) {
            return false;
        }

        try {
            // Reads the PCI vendor file for one fixed device slot; if the slot is absent, the
            // answer is false.
            File f = new File("/sys/bus/pci/devices/0000:00:0f.0/vendor");
            if (!f.exists()) return false;
            FileReader fr = new FileReader(f);
            // Six chars is exactly the length of VMWARE_PCI_ID, so a trailing newline in the file
            // is not read. A shorter read leaves '\0' chars in the buffer, so there is no match.
            char[] dff = new char[6];
            fr.read(dff);
            fr.close();
            String data = new String(dff);
            if (data.equalsIgnoreCase(VMWARE_PCI_ID)) {
                return true;
            }
            return false;
        }
        catch (Exception e) {
            // Any read failure counts as not VMware.
            return false;
        }
    }

    /**
     * This method changes the hardware time zone according to the TimeZone object received
     * 
     * @param tz time zone to set into hardware
     * @return null (if no errors) or a String describing the problem that occurred 
     */
    public static String setTimeZone(TimeZone tz) {
        // Returns null on success; every failure, including an unexpected exception, comes back as
        // a message, never as a throw.
        try {
            if (tz == null) return "tz is null";
            // Only panel or xpoint hardware is changed; on any other host nothing is touched.
            if (!SysUtils.isAxsHardware()) return "not axs hardware";

            //Verifying if the timezone id is valid:
            File zoneFile = new File("/usr/share/zoneinfo/" + tz.getID());
            // The zone ID must name an existing file under /usr/share/zoneinfo, e.g.
            // "America/Los_Angeles".
            if (!zoneFile.exists()) return "File " + zoneFile + " does not exists";

            //Removing the existing time zone information:
            File localtimeFile = new File("/etc/localtime");
            // The current /etc/localtime is removed before the link is made.
            if (localtimeFile.exists() && (!localtimeFile.delete())) return "Unable to delete "+localtimeFile;

            //Creating a symbolic link with the time zone information:
            String cmdLine = "ln -sf " + zoneFile + " " + localtimeFile;
            int exit = Executor.execute(cmdLine);

            // Any non-zero exit status from the ln command is reported with the command line.
            return (exit == 0) ? null : "Unable to execute [" + cmdLine + "] -> [" + exit + "]";

        }catch (Throwable t) {return "Unable to set time zone("+tz+"): "+t;}
    }

    /**
     * This method check if the hardware time zone is correct according to the time zone information received
     * 
     * @param tzid time zone id to check
     * @return true if the time zone id is valid and /etc/localtime exists, false otherwise
     * 
     * Examples: GMT-08:00, America/Los_Angeles
     */
    public static boolean checkTimeZone(String tzid) {
        try {
            // Null or empty IDs are rejected before any file lookup.
            if ((tzid == null) || (tzid.length() <= 0)) return false;   //Verifying if the time zone id is not null

            File zoneFile = new File("/usr/share/zoneinfo/" + tzid); //Verifying if the time zone id is valid
            if (!zoneFile.exists()) return false;

            File localtimeFile = new File("/etc/localtime");    //Verifying if the /etc/localtime file exists
            // Only existence is checked; the target of /etc/localtime is not compared with tzid.
            return localtimeFile.exists();

        }catch (Throwable t) {Logger.printTrace(t);return false;}
    }

    /**
     * Similar to System.setProperty
     * @param key The System property key
     * @param value The System property new value
     * @return the previous System property value
     */
    public static String set(String key, boolean value) {
        return System.setProperty(key, Boolean.toString(value));
    }

    /**
     * Similar to System.setProperty
     * @param key The System property key
     * @param value The System property new value
     * @return the previous System property value
     */
    public static String set(String key, String value) {
        return System.setProperty(key, value);
    }

    /**
     * Similar to System.getProperty
     * @param key The System property key
     * @param defaultValue The default System property value if property is not set
     * @return the System property value, or the default value
     */
    public static String get(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    /**
     * Similar to System.getProperty
     * @param key The System property key
     * @param defaultValue The default System property value if property is not set or not a number
     * @return the System property value, or the default value
     */
    public static int get(String key, int defaultValue) {
        try {
            // A missing property yields the default by way of its own text; a non-numeric value
            // also falls back to the default.
            return Integer.parseInt(get(key, Integer.toString(defaultValue)));
        } catch (NumberFormatException ignore) {
            return defaultValue;
        }
    }

    /**
     * Similar to System.getProperty
     * @param key The System property key
     * @param defaultValue The default System property value if property is not set
     * @return the System property value, or the default value
     */
    public static boolean get(String key, boolean defaultValue) {
        // Only "true" in any letter case gives true; any other set value, e.g. "yes", gives false.
        return "true".equalsIgnoreCase(get(key, ""+defaultValue));
    }

    /**
     * Test if System property is set
     * @param key The System property key
     * @return true if System property is set (non null)
     */
    public static boolean is(String key) {
        // A property set to an empty string still counts as set.
        return System.getProperty(key) != null;
    }

    /**
     * Test if ANY of System properties are set
     * @param keys The System property keys
     * @return true if ANY System property is set (non null) 
     */
    public static boolean is(String... keys) {
        // With no keys, the loop does not run and the result is false.
        for (String key : keys) {
            if (is(key)) {
                return true;
            }
        }
        // Returns at the first key that is set.
        return false;
    }
    
    public static void exit(int exitCode) {
        exit(null, exitCode);
    }
    
    /**
     * A stack trace is always printed; with no throwable, a Trace marks the call site of the exit.
     */
    public static void exit(Throwable t, int exitCode) {
        if (t == null) {
            new Trace("System.exit("+exitCode+")").printStackTrace();
        }
        else {
            t.printStackTrace();
        }
        // Flushes stderr so the trace is written before the JVM stops.
        System.err.flush();
        System.exit(exitCode);
    }
    
    /**
     * Same conversion as getPath(), but any exception, e.g. from a null path, returns the input
     * unchanged.
     */
    public static String adjustPath(final String path) {
        String adjusted = "";

        try {
            if (SysUtils.isWindows()) {
                adjusted = SysUtils.getWindowsPath(path);
            } else {
                adjusted = SysUtils.getLinuxPath(path); 
            } 
            
            return (adjusted);
            
        }catch (Exception e) {
            return (path);
        }
    }

    public static boolean isOpenJdk() {
        // Upper-cased first, so the match ignores case.
        return jvmName.toUpperCase().contains("OPENJDK");
    }

    public static boolean isJdk32bit() {
        return osArch.contains("x86") && !osArch.contains("64");
    }

    /**
     * Calls the named getter by reflection, because these counters are not part of the
     * OperatingSystemMXBean interface. Any failure, including a null result, yields defaultValue.
     */
    private static String getOsValue(String property, String defaultValue) {
        try {
            return MethodUtils.invoke(ManagementFactory.getOperatingSystemMXBean(), property).toString();
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }
    
    private static long getOsValue(String property) {
        String val = getOsValue(property, null);
        // -1 means the value could not be read on this JVM or OS.
        return val == null ? -1 : Long.valueOf(val);
    }
    
    public static long getOpenFileDescriptorCount() {
        return getOsValue("getOpenFileDescriptorCount");
    }
    
    public static long getMaxFileDescriptorCount() {
        return getOsValue("getMaxFileDescriptorCount");
    }
}
