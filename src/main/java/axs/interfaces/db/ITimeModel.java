/*
 * Gives a reader's direction rules by time of day. ENTRY_EXIT, ENTRY_ONLY and EXIT_ONLY are 0 to 2
 * and index VERSUS for debug labels.
 */
package axs.interfaces.db;

/**
 * Time model (indicates Reader direction by entry/exit time)
 */
public interface ITimeModel {
    public static final int DAYS = 9;
    static final int MAX_ROWS = 24;
    static final int ENTRY_EXIT = 0;
    static final int ENTRY_ONLY = 1;
    static final int EXIT_ONLY = 2;
    // debug labels
    public static final String VERSUS[] = {
        "ENTRY_EXIT"
       ,"ENTRY_ONLY"
       ,"EXIT_ONLY"
    };

    public long getNextBoundary(long ms_time_from_midnight);
    public boolean check(long ms);
    public int getId();
}
