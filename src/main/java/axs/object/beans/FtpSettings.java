/*
 * Holds FTP upload credentials and an enable flag, serialized by copyTo and set as a 33-byte
 * record: a 16-byte username, a 16-byte password and one flag byte. Both directions follow that
 * order, and getSize reports the same total. Credentials start at the defaults, and the setters
 * ignore null or empty input.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Object to maintain server configuration for ftp upload.
 */
public class FtpSettings extends ExternalizableDbType {
    static final long serialVersionUID = -2043559483275176690L;
    public static final int FTP_USERNAME_LENGTH = 16;
    public static final int FTP_PASSWORD_LENGTH = 16;

    public static final String FTP_USERNAME_DEFAULT = "admin";
    public static final String FTP_PASSWORD_DEFAULT = "admin";

    /**
     * Bit index in flags; the bit stores the inverse of the enabled state.
     */
    private static final int FLAGS_FTP_ENABLE = 0;

    private String ftpPassword = FTP_PASSWORD_DEFAULT;
    private String ftpUsername = FTP_USERNAME_DEFAULT;

    private final BitField8 flags = new BitField8();


    @Override
    public int getSize() {
        // 16 + 16 + 1 = 33 bytes, matching copyTo.
        return FTP_USERNAME_LENGTH + FTP_PASSWORD_LENGTH + 1;
    }

    @Override
    public byte getUID() {
        return 35;
    }

    @Override
    public void copyTo(ByteStore bs) {
        bs.putByteString(getFtpUsername(), FTP_USERNAME_LENGTH);
        bs.putByteString(getFtpPassword(), FTP_PASSWORD_LENGTH);
        bs.putByte(flags.get());
    }

    @Override
    public void set(ByteStore bs) {
        // Because the setters skip null or empty strings, such a read keeps the value already
        // held.
        setFtpUsername(bs.getByteString(FTP_USERNAME_LENGTH));
        setFtpPassword(bs.getByteString(FTP_PASSWORD_LENGTH));
        flags.set(bs.getByte());
    }

    /**
     * @return the password
     */
    public String getFtpPassword() {
        return ftpPassword;
    }

    /**
     * @param password
     *        the password to set
     */
    public void setFtpPassword(String password) {
        // Null or empty input is ignored, so the field is never empty and keeps its previous
        // value.
        if ((password != null) && (password.length() > 0)) {
            this.ftpPassword = password;
        }
    }

    /**
     * @return the name
     */
    public String getFtpUsername() {
        return ftpUsername;
    }

    /**
     * @param name
     *        the name to set
     */
    public void setFtpUsername(String name) {
        if ((name != null) && (name.length() > 0)) {
            this.ftpUsername = name;
        }
    }

    /**
     * @return the ftpEnabled
     */
    public boolean isFtpEnabled() {
        // A cleared bit means enabled, so a flags byte of 0 reads as enabled.
        return !flags.get(FLAGS_FTP_ENABLE);
    }

    /**
     * @param ftpEnabled
     *        the ftpEnabled to set
     */
    public void setFtpEnabled(boolean ftpEnabled) {
        // Stores the inverse: enabling clears the bit, disabling sets it.
        flags.set(FLAGS_FTP_ENABLE, !ftpEnabled);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[")
               .append("ftpEnabled=").append(isFtpEnabled())
               .append(",ftpUsername=").append(getFtpUsername())
               .append(",ftpPassword=").append(getFtpPassword())
               .append("]");
        return builder.toString();
    }

}
