/*
 * Holds a serial printer's settings as small index codes (port, baud rate, data bits, stop bits,
 * parity, flow control) plus an enable flag, packed into a 17-byte record. The public name arrays
 * line up with the codes, so toString can turn each code into a label. Every setter drops a code
 * outside its range, which means set, when it meets a bad byte, keeps the value that was already
 * there (the defaults on a new object). copyTo and set walk the same byte order and both skip the
 * same reserved tail.
 */
package axs.db.types;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class SerialPrinterConfiguration extends ExternalizableDbType {

  static final long serialVersionUID = 3230316091028376293L;

  /**
   * Index of the enable bit inside flags.
   */
  private static final byte FLAGS_ENABLE = 0;

  public static final int PORT_0 = 0;
  public static final int PORT_1 = 1;
  public static final int PORT_2 = 2;
  public static final int PORT_3 = 3;
  /**
   * Each name array is indexed by the matching code constants, so the two must stay in the same
   * order.
   */
  public static String[] PORT = { "PORT_0"  , "PORT_1", "PORT_2", "PORT_3"};

  public static final int BD_9600   = 0;
  public static final int BD_19200  = 1;
  public static final int BD_38400  = 2;
  public static final int BD_57600  = 3;
  public static final int BD_115200 = 4;

  public static String[] BD = { "9600", "19200", "38400", "57600", "115200" };

  public static final int DATABITS_8 = 0;
  public static final int DATABITS_7 = 1;
  public static final int DATABITS_6 = 2;
  public static final int DATABITS_5 = 3;

  public static String[] DATABITS = { "DATABITS_8", "DATABITS_7", "DATABITS_6", "DATABITS_5" };

  public static final int STOPBITS_1   = 0;
  public static final int STOPBITS_2   = 1;
  public static final int STOPBITS_1_5 = 2;

  public static String[] STOPBITS = { "STOPBITS_1", "STOPBITS_2", "STOPBITS_1_5" };

  public static final int PARITY_NONE  = 0;
  public static final int PARITY_ODD   = 1;
  public static final int PARITY_EVEN  = 2;
  public static final int PARITY_MARK  = 3;
  public static final int PARITY_SPACE = 4;

  public static String[] PARITY = { "PARITY_NONE", "PARITY_ODD", "PARITY_EVEN", "PARITY_MARK", "PARITY_SPACE" };

  public static final int FLOWCONTROL_NONE         = 0;
  public static final int FLOWCONTROL_RTSCTS_IN    = 1;
  public static final int FLOWCONTROL_RTSCTS_OUT   = 2;
  public static final int FLOWCONTROL_XONXOFF_IN   = 3;
  public static final int FLOWCONTROL_XONXOFF_OUT  = 4;

  public static String[] FLOW = { "FLOWCONTROL_NONE", "FLOWCONTROL_RTSCTS_IN", "FLOWCONTROL_RTSCTS_OUT", "FLOWCONTROL_XONXOFF_IN", "FLOWCONTROL_XONXOFF_OUT" };

  /**
   * Only bit FLAGS_ENABLE is read or written here; the whole byte is still stored as-is by copyTo
   * and set.
   */
  private final BitField8 flags = new BitField8();

  private byte port   = PORT_0;
  private byte baudRate  = BD_9600;
  private byte databits  = DATABITS_8;
  private byte stopbits  = STOPBITS_1;
  private byte parity    = PARITY_NONE;
  private byte flow      = FLOWCONTROL_NONE;

  /**
   * Reserved bytes after the seven used ones: 7 + 10 gives the 17 returned by getSize.
   */
  private static final int FREE = 10;

  public SerialPrinterConfiguration() {
    super();
  }

  public byte getUID() {
    return 57;
  }

  public void copyTo(ByteStore byteStore) {
    byteStore.putByte(flags.get());
    byteStore.putByte(getPort());
    byteStore.putByte(getBaudRate());
    byteStore.putByte(getDataBits());
    byteStore.putByte(getStopBits());
    byteStore.putByte(getParity());
    byteStore.putByte(getFlow());
    byteStore.move(FREE);
  }

  public void set(ByteStore byteStore) {
    // Each value goes through its range-checked setter. Example: a stored parity byte of 9 leaves
    // parity as it was, so the object still takes the next bytes in step.
    flags.set(byteStore.getByte());
    setPort(byteStore.getByte());
    setBaudRate(byteStore.getByte());
    setDataBits(byteStore.getByte());
    setStopBits(byteStore.getByte());
    setParity(byteStore.getByte());
    setFlow(byteStore.getByte());
    byteStore.move(FREE);
  }

  public int getSize() {
    return 17;
  }

  public String toString() {
    return "[" +
      (isEnabled() ? "ENABLED" : "DISABLED") + "," +
      TextUtils.getString(PORT,      getPort()) + "," +
      TextUtils.getString(BD,        getBaudRate()) + "," +
      TextUtils.getString(DATABITS,  getDataBits()) + "," +
      TextUtils.getString(STOPBITS,  getStopBits()) + "," +
      TextUtils.getString(PARITY,    getParity()) + "," +
      TextUtils.getString(FLOW,      getFlow()) +
      "]";
  }

  public boolean isEnabled() {
    // Only the enable bit is tested; other bits in flags have no effect here.
    return flags.get(FLAGS_ENABLE);
  }

  public byte getPort() {
    return port;
  }

  public byte getBaudRate() {
    return baudRate;
  }

  public int getBaudRateValue() {
    // Converts the stored code to bits per second. Example: code 3 gives 57600.
    switch(getBaudRate()) {
      case BD_9600   : return 9600;
      case BD_19200  : return 19200;
      case BD_38400  : return 38400;
      case BD_57600  : return 57600;
      case BD_115200 : return 115200;
    }
    // setBaudRate keeps the field between 0 and 4, so this line is only a fallback.
    return 9600;
  }

  public byte getDataBits() {
    return databits;
  }

  public byte getStopBits() {
    return stopbits;
  }

  public byte getParity() {
    return parity;
  }

  public byte getFlow() {
    return flow;
  }

  public void setEnabled(boolean value) {
    flags.set(FLAGS_ENABLE , value);
  }

  public void setPort(byte value) {
    // Values outside the range are ignored without an error, and the previous port stays in place.
    if ((PORT_0 <= value) && (value <= PORT_3)) port = value;
  }

  public void setBaudRate(byte value) {
    if ((BD_9600 <= value) && (value <= BD_115200)) baudRate = value;
  }

  public void setDataBits(byte value) {
    // The codes grow as the width shrinks, so the check runs from DATABITS_8 (0) up to DATABITS_5
    // (3).
    if ((DATABITS_8 <= value) && (value <= DATABITS_5)) databits = value;
  }

  public void setStopBits(byte value) {
    if ((STOPBITS_1 <= value) && (value <= STOPBITS_1_5)) stopbits = value;
  }

  public void setParity(byte value) {
    if ((PARITY_NONE <= value) && (value <= PARITY_SPACE)) parity = value;
  }

  public void setFlow(byte value) {
    if ((FLOWCONTROL_NONE <= value) && (value <= FLOWCONTROL_XONXOFF_OUT)) flow = value;
  }

}
