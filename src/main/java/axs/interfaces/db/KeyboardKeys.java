/*
 * Defines the byte code a keyboard terminal sends for each key, each one a single printable
 * character, and a read-only table NAMES that turns such a code back into the key's label. The
 * constants and the table are kept in step by hand: each NAMES entry is keyed by the same
 * character as a constant, written in hex, so KEY_F1 'a' appears as 0x61 mapped to "F1".
 */
package axs.interfaces.db;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keys available on keyboard TA XA-XA/MT1, different brands can refer to different printed LABEL
 * on the device by these keys are a LABEL field in KEYTAB: /altaxs/cfi/rawi/kbdInfo.csv
 */
public interface KeyboardKeys {
  byte KEY_NONE = 0x00;
  byte KEY_0 = '0';
  byte KEY_1 = '1';
  byte KEY_2 = '2';
  byte KEY_3 = '3';
  byte KEY_4 = '4';
  byte KEY_5 = '5';
  byte KEY_6 = '6';
  byte KEY_7 = '7';
  byte KEY_8 = '8';
  byte KEY_9 = '9';
  byte KEY_C = '+';
  byte KEY_E = '*';
  byte KEY_13 = '(';
  byte KEY_19 = ')';
  byte KEY_43 = '<';
  byte KEY_49 = '>';
  byte KEY_73 = '[';
  byte KEY_79 = ']';
  byte KEY_F1 = 'a';
  byte KEY_F2 = 'b';
  byte KEY_F3 = 'c';
  byte KEY_F4 = 'd';
  byte KEY_F5 = 'e';
  byte KEY_F6 = 'f';
  byte KEY_F7 = 'g';
  byte KEY_F8 = 'h';
  byte KEY_F9 = 'i';
  byte KEY_F10 = 'j';
  /**
   * K03_E and K03_C use codes 'D' and 'E', distinct from KEY_E '*' and KEY_C '+', yet NAMES gives
   * both pairs the same labels "E" and "C", so a label alone does not tell which code was sent.
   */
  byte K03_E = 'D';
  byte K03_C = 'E';
  byte KEY_F = 'A';
  byte KEY_UP = 'B';
  byte KEY_DOWN = 'C';
  byte KEY_DOT = 'F';

  /**
   * Wrapped unmodifiable so no caller can change the shared table; a code with no entry, such as
   * 'Z', gets null from get.
   */
  Map<Byte, String> NAMES = Collections.unmodifiableMap(new TreeMap<Byte, String>() {

    private static final long serialVersionUID = 6723914427873440155L;

    {
      put((byte) 0x00, "NONE");
      put((byte) 0x30, "0");
      put((byte) 0x31, "1");
      put((byte) 0x32, "2");
      put((byte) 0x33, "3");
      put((byte) 0x34, "4");
      put((byte) 0x35, "5");
      put((byte) 0x36, "6");
      put((byte) 0x37, "7");
      put((byte) 0x38, "8");
      put((byte) 0x39, "9");
      put((byte) 0x2B, "C");
      put((byte) 0x2A, "E");
      put((byte) 0x28, "13");
      put((byte) 0x29, "19");
      put((byte) 0x3C, "43");
      put((byte) 0x3E, "49");
      put((byte) 0x5B, "73");
      put((byte) 0x5D, "79");
      put((byte) 0x61, "F1");
      put((byte) 0x62, "F2");
      put((byte) 0x63, "F3");
      put((byte) 0x64, "F4");
      put((byte) 0x65, "F5");
      put((byte) 0x66, "F6");
      put((byte) 0x67, "F7");
      put((byte) 0x68, "F8");
      put((byte) 0x69, "F9");
      put((byte) 0x6A, "F10");
      put((byte) 0x44, "E");
      put((byte) 0x45, "C");
      put((byte) 0x41, "F");
      put((byte) 0x42, "UP");
      put((byte) 0x43, "DOWN");
      put((byte) 0x46, "DOT");
    }
  });
}
