package axs.util;

/**
 * Fixed lengths of time.
 */
public interface BaseFields {

  /** Milliseconds in a day. */
  long DAY_MILLIS = 24L * 60 * 60 * 1000;
}
