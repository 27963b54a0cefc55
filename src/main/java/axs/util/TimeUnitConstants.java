/*
 * Holds unit-name strings and durations in milliseconds; for example, DAYS = 1000 × 60 × 60 × 24 =
 * 86400000.
 */
package axs.util;

public interface TimeUnitConstants {
    String HOUR = "hour";
    String DAY = "day";
    String WEEK = "week";
    String MONTH = "month";
    String YEAR = "year";
    
    int SECONDS = 1000;
    int MINUTES = SECONDS * 60;
    int HOURS = MINUTES * 60;
    int DAYS = HOURS * 24;
    int WEEKS = DAYS * 7;
}
