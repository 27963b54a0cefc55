package axs.sound;

import axs.util.MathUtils;

/**
 * Scales 16-bit samples in place by a volume factor. Setting 0 disables it, and then apply leaves
 * the buffer unchanged.
 */
public class Volume {

    // ------------------------------------------------------------
    public static double MIN_VOLUME = 0;
    public static double MAX_VOLUME = 100;

    // ------------------------------------------------------------
    private double volume = 0;
    
    private boolean enabled; 

    // ------------------------------------------------------------
    public boolean isEnabled() {
        return enabled;
    }

    // ------------------------------------------------------------
    public double getVolume() {
        // -1 marks the disabled state, since 0 is never returned while enabled.
        return isEnabled() ? this.volume : -1;
    }

    // ------------------------------------------------------------
    public boolean setVolume(double volume) {
        // Values outside 0 to 100 are rejected and leave the volume and enabled flag unchanged.
        if (volume < MIN_VOLUME || volume > MAX_VOLUME)
            return false;

        this.volume = volume;
        this.enabled = (volume > 0);
        return true;
    }

    // ------------------------------------------------------------
    public void apply(byte[] buffer, int offset, int length) {
        if (!isEnabled())
            return;

        int count = 0;
        int i1 = offset;
        int i2 = offset + 1;
        while (count < length) {
            // The factor is the raw volume, not a percentage, so 2 doubles each sample. The
            // product narrows through int to short, so 20000 × 2 = 40000 becomes -25536.
            short s = (short) ((MathUtils.getShort(buffer[i1], buffer[i2]) * this.volume));
            buffer[i1] = MathUtils.getLeftByte(s);
            buffer[i2] = MathUtils.getRightByte(s);
            count += 2;
            i1 = i1 + 2;
            i2 = i2 + 2;
        }
    }

}
