/*
 * Holds an operator's one-time-password settings (email, phone number, policy, type and TOTP key)
 * and gives value equality over all five fields.
 */
package axs.object.beans;

import axs.util.StringUtils;

public class OperatorOtpAuthSettings {

    /**
     * All five fields take part in equals.
     */
    private String email;
    private String phoneNumber;
    private int otpPolicy;
    private int otpType;
    private String totpKey;

    @Override
    public boolean equals(Object object) {

        if (object == null)
            return false;

        try {
            OperatorOtpAuthSettings settings = (OperatorOtpAuthSettings) object;

            if (StringUtils.compare(this.email, settings.email) != 0)
                return false;

            if (StringUtils.compare(this.phoneNumber, settings.phoneNumber) != 0)
                return false;

            if (StringUtils.compare(this.totpKey, settings.totpKey) != 0)
                return false;

            if (this.otpPolicy != settings.otpPolicy)
                return false;

            if (this.otpType != settings.otpType)
                return false;

            return true;
        } catch (ClassCastException ex) {

        }

        return false;
    }

    @Override
    public int hashCode() {
        // String fields are compared through StringUtils.compare, so only the numeric fields are hashed.
        return 31 * otpPolicy + otpType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getOtpPolicy() {
        return otpPolicy;
    }

    public void setOtpPolicy(int otpPolicy) {
        this.otpPolicy = otpPolicy;
    }

    public int getOtpType() {
        return otpType;
    }

    public void setOtpType(int otpType) {
        this.otpType = otpType;
    }

    public String getTotPKey() {
        return totpKey;
    }

    public void setTotPKey(String totPKey) {
        this.totpKey = totPKey;
    }
}
