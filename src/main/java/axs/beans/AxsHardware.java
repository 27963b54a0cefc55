package axs.beans;

import axs.interfaces.Identifiable;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import com.google.common.collect.ImmutableSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable. The enum type is transient and is rebuilt from the byte hwType in readObject.
 */
public class AxsHardware implements Serializable {

  static final long serialVersionUID=-4027965369805648395L;
  private static final String TAB_SPACING = "    ";
  private static final String LF_AND_TAB_SPACING = "\n" + TAB_SPACING;
  private static final String FILE_AXS_CONF = "/etc/AXS.conf";
  private static final String FILE_ISSUE = "/etc/issue";

  // CONSTANTI
  public static final String SECTION_ARM_VERSION = "@@@@armVersion";
  /**
   * These section markers match the ones echoed by getInfoCommand.
   */
  public static final String SECTION_HARWARE     = "@@@@hardware2";
  public static final String START_ARM_VERSION = "Version: ";

  /**
   * The free space information
   */
  private String df;
  /**
   * The CF Model
   */
  private String model;
  /**
   * The mounted partition information
   */
  private String mount;
  /**
   * The Serial Number
   */
  private String cfSerialNumber;
  /**
   * The harware type information
   */
  private transient AxsHwType axsHwType;

  /**
   * Serialized copy of axsHwType's id; it stays in step only when the type is changed through
   * setHwType.
   */
  private byte hwType;
  /**
   * The AXS_LINUX value
   */
  private String linux;
  /**
   * The software version
   */
  private int version;
  /**
   * Indicates whether official version or not.
   */
  private boolean official;
  /**
   * The Software type
   */
  private String swType;
  /**
   * The ARM version
   */
  private String armVersion;
  /**
   * Gets the df.
   *
   * @return the df
   */
  public String getDf() {
    return df;
  }
  /**
   * Sets the df.
   *
   * @param df
   *            the df to set
   */
  public void setDf(String df) {
    this.df = df;
  }
  /**
   * Gets the model.
   *
   * @return the model
   */
  public String getModel() {
    return model;
  }
  /**
   * Sets the model.
   *
   * @param model
   *            the model to set
   */
  public void setModel(String model) {
    this.model = model;
  }
  /**
   * Gets the mount.
   *
   * @return the mount
   */
  public String getMount() {
    return mount;
  }
  /**
   * Sets the mount.
   *
   * @param mount
   *            the mount to set
   */
  public void setMount(String mount) {
    this.mount = mount;
  }
  /**
   * Gets the shell command to obtain information about the hardware device.
   *
   * @return the info command
   */
  public static String getInfoCommand() {
    // Each section starts with an "@@@@name" marker line so the combined output can be split. The
    // cfsn part strips spaces and newlines, then keeps bytes 41 to 80.
    return "echo @@@@cfos;      cat /etc/AXS.conf; "
        + "echo @@@@df;        df; "
        + "echo @@@@ide;       cat /proc/ide/hdc/model; "
        + "echo @@@@cfsn;      cat /proc/ide/hdc/identify | tr -d ' ' | tr -d '\\n' | cut -b41-80;"
        + "echo @@@@mount;     mount; "
        + "echo @@@@hardware2; [ -f /etc/AXS.conf ] && cat /etc/AXS.conf; "
        + "echo @@@@armVersion; cat /etc/issue ";
  }
  /**
   * Gets the linux.
   *
   * @return the linux
   */
  public String getLinux() {
    return linux;
  }
  /**
   * Sets the linux.
   *
   * @param linux
   *            the linux to set
   */
  public void setLinux(String linux) {
    this.linux = linux;
  }
  /**
   * Gets the version.
   *
   * @return the version
   */
  public int getVersion() {
    return version;
  }
  /**
   * Sets the version.
   *
   * @param version
   *            the version to set
   */
  public void setVersion(int version) {
    this.version = version;
  }
  /**
   * Checks if is official.
   *
   * @return the official
   */
  public boolean isOfficial() {
    return official;
  }
  /**
   * Sets the official.
   *
   * @param official
   *            the official to set
   */
  public void setOfficial(boolean official) {
    this.official = official;
  }
  /**
   * Gets the sw type.
   *
   * @return the swType
   */
  public String getSwType() {
    return swType;
  }
  /**
   * Sets the sw type.
   *
   * @param swType
   *            the swType to set
   */
  public void setSwType(String swType) {
    this.swType = swType;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return "hardware=" + orUnknown(getHwTypeName()) + "\ncf=[" + LF_AND_TAB_SPACING + "type=" + orUnknown(getLinux())
        + ",version="        + orUnknown(manageArmNotArmVersion())
        + ",official=" + isOfficial() + "," + LF_AND_TAB_SPACING + "swType=" + orUnknown(getSwType())
        + ",SN=\"" + orUnknown(getCfSerialNumber()) + "\"" + LF_AND_TAB_SPACING + "]"
        + "\nmodel="       + orUnknown(getModel())
        + "\ndf=["         +   orUnknowWithSpacing(getDf())    + "]"
        + "\nmount=["        + orUnknowWithSpacing(getMount()) + "]";
  }


  /**
   * Gestisce il caso della versione arm o meno
   * @return
   */
  private String manageArmNotArmVersion() {
    // Arm hardware reports the bracketed text read from /etc/issue; other types report the integer
    // VERSION from /etc/AXS.conf.
    return isHwArm() ? getArmVersion() : Integer.toString(getVersion()) ;
  }
  /**
   * Renvoie <code>"unknown"</code> si la valeur fournie est <code>null</code>, <code>s</code> sinon
   * @param s
   * @return
   */
  private static String orUnknown(String s) {
    return s != null ? s : "unknown";
  }
  /**
   * Renvoie <code>"unknown"</code> si la valeur fournie est <code>null</code>, sinon
   * <code>s</code> précédé d'un saut de ligne, chaque saut de ligne étant suivi de <code>"    "</code>
   * @param s
   * @return
   */
  private static String orUnknowWithSpacing(String s) {
    // Example: "a\nb" becomes "\n    a\n    b".
    return s == null ? "unknown" : LF_AND_TAB_SPACING +  TextUtils.replaceAll(s, "\n", LF_AND_TAB_SPACING);
  }
  /**
   * Gets the cf serial number.
   *
   * @return the cfSerialNumber
   */
  public String getCfSerialNumber() {
    return cfSerialNumber;
  }

  public AxsHwType getHwType() {
    return axsHwType;
  }

  /**
   * Give the name of the hardware type
   * @return A String over the hardware type
   */
  public String getHwTypeName() {
    return toString(getHwType());
  }

  /**
   * Gets the software name.
   *
   * @return the software name
   */
  public String getSwName() {
    return getSwName(axsHwType);
  }

  /**
   * Sets the cf serial number.
   *
   * @param cfSerialNumber
   *            the cfSerialNumber to set
   */
  public void setCfSerialNumber(String cfSerialNumber) {
    this.cfSerialNumber = cfSerialNumber;
  }

  /**
   * Sets the hw type value to the typology, see {@link AxsHwType#getTypology()}.
   * In case <code>null</code> is set the type <code>AxsHwType.HW_UKNOWN</code>
   * @param axsHw The hw type
   */
  public void setHwType(AxsHwType axsHw) {
    // A null type, including an AXS_LINUX value with no match, becomes HW_UKNOWN, so the field is
    // non-null after this call.
    if (axsHw != null)
      this.axsHwType = axsHw;
    else
      this.axsHwType = AxsHwType.HW_UKNOWN;
    // Updating the byte here keeps serialization consistent; assigning axsHwType anywhere else
    // would leave hwType stale.
    this.hwType = this.axsHwType.getTypology();
  }

  /**
   * Returns if the type of the hardware is unknown
   * @return <code>true</code> it is, <code>false</code> otherwise.
   */
  public boolean isUnknown() {
    return axsHwType==AxsHwType.HW_UKNOWN;
  }

  /**
   * Retrieves if the current hardware is '_arm'.
   * @return <code>true</code> if so, <code>false</code> otherwise.
   * @see AxsHwType#isHwArm.
   */
  public boolean isHwArm() {
    // Requires a type to have been set, since axsHwType starts out null.
    return axsHwType.isHwArm();
  }

  /**
   * Give the hardware name.
   * @param hardwareType
   * @return A String over the hardware type
   * @see AxsHwType#toString.
   */
  public static String toString(AxsHwType hardwareType) {
    return hardwareType.toString();
  }

  /**
   * Give the software name.
   * @param hardwareType
   * @return A String for the software name
   * @see AxsHwType#getSwName.
   */
  public static String getSwName(AxsHwType hardwareType) {
    return hardwareType.getSwName();
  }

  public String getArmVersion() {
    return armVersion;
  }

  public void setArmVersion(String string) {
    armVersion = string;
  }
  /**
   * Check if hardware exists and correspond to a type {@link AxsHwType}
   * @param hw
   * @param hardwareType
   * @return
   */
  public static boolean is(AxsHardware hw, AxsHwType hardwareType) {
    // A null hw or an unset type gives false instead of an exception.
    try {
      return hw.getHwType().equals(hardwareType);
    } catch (Throwable e) {
      return false;
    }
  }

  /**
   * Restituisce, se e' possibile, un'istanza di AxsHardware leggendo da /etc/AXS.conf
   * @return
   */
  public static AxsHardware readHardwareInformation() {
    // Always returns an instance. On a non-Linux system, with no /etc/AXS.conf, or on any error
    // while reading, the type is HW_UKNOWN.
    final String METHOD = "readHardwareInformation";
    Logger.debug("Update Software - " + METHOD + " begin");

    final AxsHardware info = new AxsHardware();

    if (SysUtils.isLinux()) {
      if (FileUtils.exists(FILE_AXS_CONF)) {

        try {
          // Configuration is read first, then /etc/issue. A failure in either replaces any type
          // already decoded with HW_UKNOWN, but fields set before the failure are kept.
          readConfiguration(info);
          if (info.getHwType() == null) {
            info.setHwType(AxsHwType.HW_UKNOWN);
          }
          readArmVersion(info);
        } catch (Throwable t) {
          Logger.printTrace(t);
          info.setHwType(AxsHwType.HW_UKNOWN);
        }

      } else {
        Logger.error("File not found: " + FILE_AXS_CONF);
        info.setHwType(AxsHwType.HW_UKNOWN);
      }
    } else {
      Logger.error("Operative system " + SysUtils.getOsName() + " is not handled");
      info.setHwType(AxsHwType.HW_UKNOWN);
    }

    Logger.debug("Update Software - " + info.toString());

    return info;

  }



  /**
   * Legge il file di configurazione per costruire un AxsHardware
   * @param info
   * @throws IOException
   */
  private static void readConfiguration(AxsHardware info) throws IOException {

    BufferedReader br = null;

    try {

      final FileReader fr = new FileReader(FILE_AXS_CONF);
      br = new BufferedReader(fr);

      // Stops at the first null line as well as when the reader reports nothing ready.
      while (br.ready()) {
        final String line = br.readLine();

        if (line == null) {
          break;
        }

        decodeLine(line, info);

      }

    } finally {
      IOUtils.closeQuietly(br);
    }

  }

  /**
   * Analizza la linea e riempie le caratteristiche di info
   * @param line  La linea da analizzare
   * @param info
   */
  private static void decodeLine(String line, AxsHardware info) {
    // Splits at the first '=', so "AXS_LINUX=panel_arm" gives key AXS_LINUX and value panel_arm,
    // and a value may itself contain '='. Lines without '=' are skipped.
    final int indexOfEquals = line.indexOf('=');
    if (indexOfEquals == -1) {
      return;
    }
    final String key = line.substring(0, indexOfEquals);
    final String value = line.substring(indexOfEquals + 1);
    if (key == null || value == null) {
      return;
    }
    // Keys match case-insensitively. Unknown keys are ignored, and a repeated key overwrites the
    // earlier value.
    if (key.equalsIgnoreCase("AXS_LINUX")) {
      info.setLinux(value);
      // The hardware type is derived as soon as AXS_LINUX is read; matching the value is
      // case-sensitive.
      setHardwareType(info);
    } else if (key.equalsIgnoreCase("VERSION")) {
      // A non-numeric VERSION throws NumberFormatException, which readHardwareInformation turns
      // into HW_UKNOWN.
      info.setVersion(Integer.parseInt(value));
    } else if (key.equalsIgnoreCase("AXS_OFFICIAL")) {
      // Any value other than "true", in any case, means not official.
      info.setOfficial(value.equalsIgnoreCase("true"));
    } else if (key.equalsIgnoreCase("AXS_SW")) {
      info.setSwType(value);
    }
  }

  /**
   * A partire dal tipo di linux impostato in AxsHardware ne imposta il tipo d'hardware
   * @param info
   */
  private static void setHardwareType(AxsHardware info) {
    info.setHardwareType(info.getLinux());
  }

  /**
   * A partire dal tipo di linux passato, imposta il tipo d'hardware corrispondente
   * @param axsLinux    La stringa linux
   */
  public void setHardwareType(String axsLinux) {
    setHwType(AxsHwType.forAxsLinux(axsLinux));
  }

  /**
   * Legge il file /etc/issue per recuperare la versione del linux del dispositivo
   * @param info  L'oggetto in cui impostare la versione
   * @throws IOException
   */
  private static void readArmVersion(AxsHardware info) throws IOException {

    BufferedReader br = null;

    try {

      final FileReader fr = new FileReader(FILE_ISSUE);
      br = new BufferedReader(fr);

      while (br.ready()) {
        final String line = br.readLine();

        if (line == null) {
          break;
        }

        // Se la riga inizia con "Version: " allora prendi il numero di version
        if (line.startsWith(START_ARM_VERSION)) {
          // Only the first "Version: " line is used; for example, "Version: 2.1" stores "[2.1]".
          info.setArmVersion("[" + line.substring(START_ARM_VERSION.length()) + "]");
          break;
        }
      }

    } finally {
      IOUtils.closeQuietly(br);
    }

  }

  public String getExtensionName() {
    // Requires a type to have been set.
    return axsHwType.getExtensionName();
  }

  /**
   * Restores the transient {@link #axsHwType} from {@link #hwType}.
   * @param oos
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void readObject(ObjectInputStream oos) throws IOException, ClassNotFoundException {
    // defaultReadObject must run first so that hwType holds the serialized id before the lookup.
    oos.defaultReadObject();
    axsHwType = AxsHwType.forTypology(hwType);
  }


  //=============================================================================

  /**
   * Types hardware Axs
   */
  public enum AxsHwType implements Identifiable {
    /**
     * The first argument is the id written as hwType, so existing ids must not change. The second
     * is the AXS_LINUX value or values mapped to the constant.
     */
    HW_PANEL       (0, "panel",       ""      , "fmc",    false, false, "PANEL", false),
    HW_XPOINT      (1, getXptClassic(), ""      , "xpoint", false, true, "XPOINT", false),
    HW_UKNOWN      (2, "",            ""      , null,     false, false, "UNKNOWN", false),
    HW_PANEL_ARM   (3, "panel_arm",   "arm_"  , "fmc",    true, false, "PANEL_ARM", false),
    HW_XPOINT_ARM  (4, "xpoint_arm",  "arm_"  , "xpoint", true, true, "XPOINT_ARM", false),
    HW_PANEL_ARMV8 (5, "panel_armV8", "armV8_", "fmc",    true, false, "PANEL_ARMV8", true),
    HW_XPOINT_ARMV8(6, "xpoint_armV8", "armV8_", "xpoint", true, true, "XPOINT_ARMV8", true);

    /**
     * Ids are stored as a byte, so values above 127 would wrap.
     */
    private final byte id;
    private final ImmutableSet<String> axsLinux;
    private final String text;
    /**
     * The software name
     */
    private final String swName;

    private final String extensionName;
    /**
     * A boolean indicating if this is of type 'arm' version.
     */
    private final boolean hwArm;
    /**
     * A boolean indicating if this is of type 'xpoint' version. Examples: xpoint and xpoint_arm.
     */
    private final boolean xpoint;

    private final boolean hwArmV8;

    /**
     * The types indexed by ID.
     * @see #getId.
     */
    private final static Map<Integer, AxsHwType> HW_TYPE_INDEX = MapUtils.enumIndex(AxsHwType.class);

    /**
     * The types indexed by the values as in /etc/AXS.conf - AXS_LINUX.
     * It is used to associate the type to the value found in /etc/AXS.conf
     * - AXS_LINUX.
     */
    private final static Map<String, AxsHwType> HW_TYPE_AXS_LINUX = enumAxsLinux(AxsHwType.class);

    /**
     * Enum constants are built before the static maps below are initialised, so constructors must
     * not use those maps.
     */
    AxsHwType(int id, String axsLinux, String extensionName, String swName, boolean hwArm, boolean xpoint, String text, boolean hwArmV8) {
          // Wraps a single AXS_LINUX value into a one-element set.
          this(id, ImmutableSet.of(axsLinux), extensionName, swName, hwArm, xpoint, text, hwArmV8);
    }

    AxsHwType(int id, ImmutableSet<String> axsLinux, String extensionName, String swName, boolean hwArm, boolean xpoint,
        String text, boolean hwArmV8) {

      this.id = (byte) id;
      this.axsLinux = axsLinux;
      this.extensionName = extensionName;
      this.swName = swName;
      this.hwArm = hwArm;
      this.xpoint = xpoint;
      this.text = text;
      this.hwArmV8 = hwArmV8;
    }

    /**
     * @see axs.interfaces.Identifiable#getId()
     */
    public int getId() {
      return id;
    }

    /**
     * Same value as getId, as a byte for the serialized hwType field.
     */
    public byte getTypology() {
      return id;
    }

    private ImmutableSet<String> getAxsLinux() { return axsLinux; }

    public String getExtensionName() {
      return extensionName;
    }

    /**
     * Give the software name of the hardware type
     * @return A String over the hardware type
     * @see #swName
     */
    public String getSwName() {
      return swName;
    }

    /**
     * Retrieves if this is 'arm'
     * @return <code>true</code> if so, <code>false</code> otherwise.
     */
    public boolean isHwArm() {
      return hwArm;
    }

    /**
     * Ottiene il path su LINUX a cui inviare i files
     * @return il path del file
     *        tmp per le piattaforme ARM
     *        opt/axs per le altre
     */
    public String getUploadPath() {
      // Relative paths without a leading slash.
      return hwArm ? "tmp" : "opt/axs";
    }

    /**
     * Ottiene l'utente a cui appartengono i file
     * @return l'utente,
     *        axsuser per ARMv8
     *        root per le altre
     */
    public String getUser() {
      // Only ARMv8 types use axsuser.
      return hwArmV8 ? "axsuser" : "root";
    }

    /**
     * Get the password of the user of this hardware type.
     * @return String the password
     */
    public String getPassword() {
      return hwArmV8 ? "<ARM_V8_PASSWORD>" : "<DEFAULT_PASSWORD>";
    }

    /**
     * Give the hardware name.
     * @return A string for the hardware type
     * @see #text
     */
    public String toString() {
      return text;
    }

    /**
     * Get the hardware type from an id.
     * @param typology
     */
    public static AxsHwType forTypology(byte typology) {
      // Widens the byte to int to match the Integer keys of HW_TYPE_INDEX.
      return HW_TYPE_INDEX.get((int)typology);
    }

    /**
     * Fails class initialisation if two constants list the same AXS_LINUX value. The message
     * reports the id, although the clash is on the value.
     */
    private static Map<String, AxsHwType> enumAxsLinux(Class<AxsHwType> clazz) {
      final AxsHwType[] enumConstants = clazz.getEnumConstants();
      final Map<String, AxsHwType> result = new HashMap<String, AxsHwType>();
      for (AxsHwType value : enumConstants) {
        for (String l : value.getAxsLinux()) {
          final AxsHwType put = result.put(l, value);
          if (put != null) {
            throw new IllegalArgumentException("Duplicate id: "+value.getId()+" for both "+value+" and "+put);
          }
        }
      }
      return Collections.unmodifiableMap(result);
    }

    public static AxsHwType forAxsLinux(String axsLinux) {
      // Exact, case-sensitive lookup. An unknown value returns null, which setHwType turns into
      // HW_UKNOWN.
      return HW_TYPE_AXS_LINUX.get(axsLinux);
    }

    /**
     * The possibly expected values for <code>xpoint</code> of /etc/AXS.conf:
     * <code>xpoint</code> and <code>xpoint-tft</code>.
     */
    private static ImmutableSet<String> getXptClassic() {
      // Called from an enum constant initialiser, so it must not rely on static fields of this
      // enum.
      return ImmutableSet.of("xpoint", "xpoint-tft");
    }

    /**
     * See {@link #xpoint}.
     * @return <code>true</code> if so, <code>false</code> otherwise.
     */
    public boolean isXpoint() {
      return xpoint;
    }

    /**
     * Gets the file under /opt/axs/ named by the software name followed by the sub path.
     * @param subPath
     * @return the file
     * @throws Exception If the hardware is not 'arm'.
     */
    public File getSubPathFile(String subPath) throws Exception {
      // swName and subPath are joined without a separator, so "fmc" with "/bin" gives
      // /opt/axs/fmc/bin. Non-arm types, including HW_UKNOWN, throw.
      if (hwArm)
        return new File("/opt/axs/", swName + subPath);
      else
        throw new Exception("Hardware old or unknown");
    }

    /**
     * See {@link #hwArmV8}.
     * @return <code>true</code> se so, <code>false</code> otherwise.
     */
    public boolean isHwArmV8() {
      return hwArmV8;
    }
  }


}
