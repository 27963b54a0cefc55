/*
 * Records how many resets were counted and when the first and the latest happened, using 0 to mean
 * none yet for the timestamps.
 */
package axs.util.time;

public class WatchDogBlackboard {
	private static final long NO_RESETS = 0;

    private static long firstReset = NO_RESETS;
    private static long lastReset = NO_RESETS;
	private static int numberOfResets = 0;

    public static long getFirstReset() { return firstReset; }
    public static long getLastReset() { return lastReset; }
	public static int getNumberOfResets() { return numberOfResets; }

    public static boolean thereWasAReset() {
        return getFirstReset() != NO_RESETS;
    }

	public static void incNumberOfResets(){
		numberOfResets++;
		setFirstReset();
		setLastReset();
	}
	
    private static void setFirstReset() {
        // Set only on the first increment; later calls keep it.
        if (getFirstReset() == NO_RESETS) {
            firstReset = System.currentTimeMillis();
        }
    }

    private static void setLastReset() {
        lastReset = System.currentTimeMillis();
    }

}
