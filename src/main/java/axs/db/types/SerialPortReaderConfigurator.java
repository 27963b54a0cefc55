/*
 * Holds a serial port reader setup: a baud rate, a packed settings byte and a configuration byte
 * string, stored as a fixed 261-byte record. The configuration goes inline when it is at most 254
 * bytes; a longer one is appended after the record, with its length at offsets 7 and 8.
 * readExternal uses findExtraLength to learn how much more to read before handing the whole buffer
 * to set. marshal and unmarshal use the same fixed slot but never append data, and the bit-mask
 * helpers edit the settings byte one field at a time.
 */
package axs.db.types;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.UnsupportedEncodingException;

public class SerialPortReaderConfigurator extends ExternalizableDbType {

  static final long serialVersionUID = -8571659967385205507L;

  /**
   * Largest configuration that fits the inline slot; above this copyTo switches to the appended
   * form.
   */
  private static final int MAX_LENGTH_CONFIGURATION = 254;

  private static final int INDEX_MASK = 0;
  private static final int INDEX_SHIFT = 1;

  /**
   * Each pair is a mask and a shift into the settings byte: length in bits 0 to 3, parity in bits
   * 4 and 5, stop in bit 6, use-settings in bit 7.
   */
  private static final int[] PART_LENGTH = new int[]{0x0F, 0};
  private static final int[] PART_PARITY = new int[]{0x30, 4};
  private static final int[] PART_STOP = new int[]{0x40, 6};
  private static final int[] PART_USE_SETTINGS = new int[]{0x80, 7};

  /**
   * 4 baud bytes, the settings byte, a zero byte, a length byte and 254 slot bytes add up to 261.
   */
  static final int SIZE = 261;

  private int baudRate;
  private byte configurationSerialPort;
  private byte[] configuration = new byte[0];

  public SerialPortReaderConfigurator() {
    super();
  }

  public int getSize() {
    // Example: a 300-byte configuration is appended after the fixed record, so the size is 261 +
    // 300 = 561.
    return (configuration.length <= MAX_LENGTH_CONFIGURATION ? SIZE : SIZE + configuration.length);
  }

  /**
   * Reads from the current position, which readExternal leaves at the start. It skips the baud
   * rate and settings byte, and only when offsets 5 and 6 are both zero does it take the 16-bit
   * length at offset 7. A short non-empty configuration has its length byte at offset 6, so it
   * gives 0.
   */
  int findExtraLength(ByteStore byteStore) {
    byteStore.move(5);
    if ((byteStore.getByte() == 0) && (byteStore.getByte() == 0)) {
      return MathUtils.getUnsignedShort(byteStore.getShort());
    } else
      return 0;
  }

  public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
    ByteStore byteStore = new ByteStore(SIZE);
    objectInput.readFully(byteStore.array(), 0, SIZE);

    int length = findExtraLength(byteStore);
    if (length > 0) {
      // Grows the buffer so the appended configuration lands right after the fixed 261 bytes.
      byteStore.resize(SIZE + length);
      objectInput.readFully(byteStore.array(), SIZE, length);
    }

    // findExtraLength moved the position, so set must start again from offset 0.
    byteStore.rewind();
    set(byteStore);
  }

  public void copyTo(ByteStore byteStore) {
    byteStore.putInt(baudRate);
    byteStore.putByte(configurationSerialPort);
    // Writes a zero at offset 5, which is the byte set reads first as a character count; records
    // written here therefore take set's else branch.
    byteStore.putByte((byte) 0);
    if (configuration.length <= MAX_LENGTH_CONFIGURATION) {
      byteStore.putByte(MathUtils.getByte(configuration.length));
      byteStore.write(configuration);
      // Pads out to the full 254-byte slot. Example: 10 bytes of configuration leave 244 bytes
      // skipped, ending at offset 261.
      byteStore.move(MAX_LENGTH_CONFIGURATION - configuration.length);
    } else {
      // A zero length byte plus the 16-bit length at offset 7 is what marks the appended form for
      // findExtraLength and set.
      byteStore.putByte((byte) 0);
      byteStore.putShort(MathUtils.getShort(configuration.length));
      byteStore.move(252);
      byteStore.write(configuration);
    }
  }

  public void marshal(ByteStore byteStore) {
    byteStore.putInt(baudRate);
    byteStore.putByte(configurationSerialPort);
    byteStore.putByte((byte) 0);
    if (configuration.length <= MAX_LENGTH_CONFIGURATION) {
      byteStore.putByte(MathUtils.getByte(configuration.length));
      byteStore.write(configuration);
      byteStore.move(MAX_LENGTH_CONFIGURATION - configuration.length);
    } else {
      byteStore.putByte((byte) 0);
      // In this form the length byte is 0 and the slot stays blank, so unmarshal reads back an
      // empty configuration.
      byteStore.move(MAX_LENGTH_CONFIGURATION);
    }
  }

  public void set(ByteStore byteStore) {
    baudRate = byteStore.getInt();
    configurationSerialPort = byteStore.getByte();
    int numCharacterConfiguration = MathUtils.getUnsignedByte(byteStore.getByte());
    // A nonzero byte at offset 5 is read as an ASCII string of that many characters. Any other
    // value moves on to the length byte at offset 6.
    if (numCharacterConfiguration > 0) {
      String s = byteStore.getString(numCharacterConfiguration);

      try {
        configuration = s.getBytes("US-ASCII");
      }
      catch(UnsupportedEncodingException e) {
        configuration = new byte[0];
      }

      byteStore.move(255 - (2 * configuration.length));
    } else {
      int extraLength = MathUtils.getUnsignedByte(byteStore.getByte());
      // A nonzero length byte means the inline form; zero means either an empty configuration or
      // the appended form, where the length is the 16-bit value after it.
      if (extraLength > 0) {
        configuration = new byte[extraLength];
        byteStore.read(configuration);
        byteStore.move(MAX_LENGTH_CONFIGURATION - configuration.length);
      } else {
        int length = MathUtils.getUnsignedShort(byteStore.getShort());
        // Skips the rest of the fixed record, so the read starts at offset 261, where copyTo
        // appended the bytes.
        byteStore.move(252);
        configuration = new byte[length];
        byteStore.read(configuration);
      }
    }
  }

  public void unmarshal(ByteStore byteStore) {
    baudRate = byteStore.getInt();
    configurationSerialPort = byteStore.getByte();
    int numCharacterConfiguration = MathUtils.getUnsignedByte(byteStore.getByte());
    if (numCharacterConfiguration > 0) {
      String s = byteStore.getString(numCharacterConfiguration);

      try {
        configuration = s.getBytes("US-ASCII");
      }
      catch(UnsupportedEncodingException e) {
        configuration = new byte[0];
      }

      byteStore.move(255 - (2 * configuration.length));
    } else {
      // Reads only the inline form; a zero length gives an empty array.
      int lengthConfiguration = MathUtils.getUnsignedByte(byteStore.getByte());
      configuration = new byte[lengthConfiguration];
      byteStore.read(configuration);
      byteStore.move(MAX_LENGTH_CONFIGURATION - configuration.length);
    }
  }

  public int getBaudRate() {
    return baudRate;
  }

  public void setBaudRate(int baudRate) {
    this.baudRate = baudRate;
  }

  public byte getConfigurationSerialPort() {
    return configurationSerialPort;
  }

  public void setConfigurationSerialPort(byte value) {
    configurationSerialPort = value;
  }

  public byte getConfigurationSerialPortLength() {
    return getBitMask(PART_LENGTH);
  }

  public void setConfigurationSerialPortLength(byte value) {
    configurationSerialPort = setBitMask(PART_LENGTH, value);
  }

  public byte getConfigurationSerialPortParity() {
    return getBitMask(PART_PARITY);
  }

  public void setConfigurationSerialPortParity(byte value) {
    configurationSerialPort = setBitMask(PART_PARITY, value);
  }

  public byte getConfigurationSerialPortStop() {
    return getBitMask(PART_STOP);
  }

  public void setConfigurationSerialPortStop(byte value) {
    configurationSerialPort = setBitMask(PART_STOP, value);
  }

  public boolean getConfigurationSerialPortUseSettings() {
    return getBitMask(PART_USE_SETTINGS) == 1;
  }

  public void setConfigurationSerialPortUseSettings(boolean value) {
    configurationSerialPort = setBitMask(PART_USE_SETTINGS, (byte) (value ? 1 : 0));
  }

  private byte getBitMask(int[] mask) {
    // Masks before shifting, so the sign extension of a byte with bit 7 set cannot leak in.
    // Example: 0x80 & 0x80 gives 0x80, and shifting by 7 gives 1.
    return (byte) ((configurationSerialPort & mask[INDEX_MASK]) >> mask[INDEX_SHIFT]);
  }

  private byte setBitMask(int[] mask, byte value) {
    // Bits of the value that fall outside the field are dropped. Example: parity 5 becomes 0x50 &
    // 0x30 = 0x10, so it is stored as 1, and the other fields are kept.
    return (byte) (((byte) (mask[INDEX_MASK] & (value << mask[INDEX_SHIFT]))) | (configurationSerialPort & ~mask[INDEX_MASK]));
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(super.toString());
    sb.append("\n\t{");
    sb.append("[baudRate=");
    sb.append(getBaudRate());
    sb.append(",configurationSerialPort=");
    sb.append(getConfigurationSerialPort());
    sb.append(",numCharacterConfiguration=");
    sb.append(getConfiguration().length);
    sb.append(",configuration=");
    sb.append(DataPrinter.toString(getConfiguration()));
    sb.append("]}");
    return sb.toString();
  }

  public static byte getNumCharacterConfiguration(byte[] configuration) {
    if (configuration == null) {
      return 0;
    } else if (configuration.length > MAX_LENGTH_CONFIGURATION) {
      // Only the inline slot has a one-byte count, so lengths above 254 are rejected here rather
      // than wrapped.
      throw new RuntimeException("Invalid length: " + configuration.length);
    } else
      return MathUtils.getByte(configuration.length);
  }

  public byte getNumCharacterConfiguration() {
    return getNumCharacterConfiguration(configuration);
  }

  public byte[] getConfiguration() {
    return configuration;
  }

  public void setConfiguration(byte[] configuration) {
    // A null argument is ignored and keeps the current array, so getConfiguration never returns
    // null.
    if (configuration != null) this.configuration = configuration;
  }

  public String getConfigurationString() {
    String s = "";
    try {
      s = new String(configuration, "US-ASCII");
    }
    catch(UnsupportedEncodingException e) {
      Logger.error("", e);
    }
    return s;
  }

  public void setConfigurationString(String configurationString) {
    try {
      // If the encoding fails, the error is logged and the previous configuration is kept.
      configuration = configurationString.getBytes("US-ASCII");
    }
    catch(UnsupportedEncodingException e) {
      Logger.error("", e);
    }
  }

  public static int getMaxLengthConfiguration() {
    return MAX_LENGTH_CONFIGURATION;
  }

  public byte getUID() {
    return 47;
  }

}
