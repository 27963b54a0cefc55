package axs.interfaces.db;

/**
 * Constants for swipe conversion forcing.
 *
 */

public interface SwipeConversionConstants {

  int NO_FORCING = 0;
  int FORCE_ENTRY = 1;
  int FORCE_EXIT = 2;

  /**
   * Indexed by the forcing value, so the order must follow 0, 1 and 2.
   */
  String[] STRINGS = { "NO_FORCING", "FORCE_ENTRY", "FORCE_EXIT" };
}
