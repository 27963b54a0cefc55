package axs.interfaces.db;

/**
 * Provides the format id used for digital keyboard card format conversion.
 */

public interface KeyboardCardFormat {

  /**
   * Format id used to convert card codes typed on the digital keyboard.
   */
  byte getKeyboardFormatId();
}
