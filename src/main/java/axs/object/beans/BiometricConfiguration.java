/*
 * Holds a four-byte biometric setting record made of a template type, one packed byte with quality
 * and modality, and a send mode. copyTo and set write and read these fields in the same order,
 * followed by one padding byte, so the record matches SIZE. Quality is kept as an offset from
 * MIN_QUALITY in the nibble's left part, and modality sits in its right part.
 */
package axs.object.beans;

import axs.util.BiometryUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.Nibble;
import axs.util.TextUtils;

public class BiometricConfiguration extends ExternalizableDbType {
    static final long serialVersionUID = -6090729581393004039L;

    public static final byte BIOMETRIC_1_N = 0;
    public static final byte BIOMETRIC_REQ = 1;
    public static final byte BIOMETRIC_1_1 = 2;
    public static final byte BIOMETRIC_CODE = 3;
    public static final byte BIOMETRIC_1_N2 = 4;

    public static final int SIZE = 4;

    /**
     * These bounds are mutable statics. getQuality adds whatever MIN_QUALITY holds at call time,
     * so changing it shifts how offsets that are already stored read back.
     */
    public static int MIN_QUALITY = 70;
    public static int MAX_QUALITY = 100;
    public static final byte SEND_AUTO = 0;
    public static final byte SEND_ALL = 1;
    public static final byte SEND_NONE = 2;
    public static String SEND[] = new String[] { "AUTO", "ALL", "NONE" };
    private byte templateType;
    private final Nibble nibble = new Nibble(0, 0, 3);
    private byte sendModality = SEND_AUTO;

    public BiometricConfiguration(byte templateType) {
        setTemplateType(templateType);
    }

    public BiometricConfiguration() {
        this(BIOMETRIC_1_N);
    }

    @Override
    public void copyTo(ByteStore data) {
        data.putByte(templateType);
        data.putByte(nibble.getValue());
        data.putByte(getSendModality());
        // Skips the fourth byte so the record spans SIZE bytes; set skips it in the same way.
        data.move(1);
    }

    @Override
    public void set(ByteStore data) {
        setTemplateType(data.getByte());
        nibble.setValue(data.getByte());
        // A send byte other than 0, 1 or 2 is ignored, so the earlier value, or the default
        // SEND_AUTO, stays in place.
        setSendModality(data.getByte());
        data.move(1);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[template=" + BiometryUtils.getTemplateTypeString(getBioTechnology(), getTemplateType()) + ",modality=" + getBiometricModality() + ",quality=" + getQuality()
                + "%,send=" + TextUtils.getString(SEND, getSendModality()) + "]";
    }

    public byte getSendModality() {
        return sendModality;
    }

    public void setSendModality(byte sendModality) {
        if (sendModality == SEND_AUTO || sendModality == SEND_ALL || sendModality == SEND_NONE) {
            this.sendModality = sendModality;
        }
    }

    @Override
    public final byte getUID() {
        return 48;
    }

    @Override
    public int getSize() {
        return SIZE;
    }

    public byte getBioTechnology() {
        // Always 0 here; toString passes it, together with the template type, to BiometryUtils to
        // build the template name.
        return 0;
    }

    public byte getTemplateType() {
        return templateType;
    }

    public void setTemplateType(byte templateType) {
        this.templateType = templateType;
    }

    public byte getBiometricModality() {
        return nibble.getRightByte();
    }

    public void setBiometricModality(byte biometricModality) {
        // Values outside 0..7 are dropped silently, leaving the previous modality.
        if (biometricModality >= 0 && biometricModality <= 7) {
            nibble.setRightByte(biometricModality);
        }
    }

    public int getQuality() {
        return MIN_QUALITY + nibble.getLeftByte();
    }

    public void setQuality(int quality) {
        // Example: quality 85 is stored as 85 - 70 = 15, and getQuality gives back 70 + 15 = 85.
        // Values below 70 or above 100 are ignored.
        if (quality >= MIN_QUALITY && quality <= MAX_QUALITY) {
            nibble.setLeftByte(quality - MIN_QUALITY);
        }
    }
}
