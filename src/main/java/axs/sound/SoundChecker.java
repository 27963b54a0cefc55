package axs.sound;

// checks raw 8-bit sample data against a filter level
class SoundChecker {

    // ------------------------------------------------------------
    private final byte filterLevel;

    // ------------------------------------------------------------
    public SoundChecker(byte filterLevel) {
        this.filterLevel = filterLevel;
    }

    // ------------------------------------------------------------
    public boolean check(byte[] buf, int offset, int length) {
        // checking when has a voice
        for (int i = offset; i < offset + length; i++) {
            // Compares signed bytes, so a value is sound only when it is at or above filterLevel.
            // An empty range returns false and counts as void.
            if (buf[i] >= this.filterLevel) {
                return true;
            }
        }
        return false;
    }

}
