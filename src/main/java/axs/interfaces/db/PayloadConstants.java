package axs.interfaces.db;

/**
 * PayloadConstants is an interface that contains constants for a TerminalDb instance payload
 * characters.
 *
 */
public interface PayloadConstants {

  /**
   * A single space separates the layout fields in a terminal payload string.
   */
  String LAYOUT_STRING_SEPARATOR = " ";
}
