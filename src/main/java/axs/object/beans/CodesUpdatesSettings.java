/*
 * Holds six independent boolean switches, each with its own getter and setter and no other logic.
 * equals and hashCode compare five of them and leave forceUpdateRandomCode out of both, so two
 * settings that differ only in that flag are equal and hash alike. A new instance has every flag
 * false.
 */
package axs.object.beans;

public class CodesUpdatesSettings {
    private boolean forceUpdatePlateCode;

    public boolean isForceUpdatePlateCode() {
        return forceUpdatePlateCode;
    }

    private boolean forceUpdateIdCode;

    private boolean forceUpdateIdentifierCode;

    private boolean forceUpdateIdSubjectCode;

    private boolean forceUpdateIdEmployCode;

    /**
     * Read and written only through its accessors; equals and hashCode do not look at it.
     */
    private boolean forceUpdateRandomCode;

    /**
     * Returns false for null and, through the caught ClassCastException, for any object that is
     * not a CodesUpdatesSettings; a subclass instance passes the cast and is compared on the same
     * five flags.
     */
    public boolean equals(Object o) {
        if (o == null) {
                return false;
        }
        try {
            CodesUpdatesSettings cus = (CodesUpdatesSettings) o;
            if (this.forceUpdatePlateCode != cus.forceUpdatePlateCode) {
                    return false;
            }
            if (this.forceUpdateIdCode != cus.forceUpdateIdCode) {
                    return false;
            }
            if (this.forceUpdateIdentifierCode != cus.forceUpdateIdentifierCode) {
                    return false;
            }
            if (this.forceUpdateIdSubjectCode != cus.forceUpdateIdSubjectCode) {
                    return false;
            }
            if (this.forceUpdateIdEmployCode != cus.forceUpdateIdEmployCode) {
                    return false;
            }
            return true;
        } catch (ClassCastException e) {
                return false;
        }
    }

    /**
     * Built from the same flags that equals compares, so equal settings share a hash code.
     */
    public int hashCode() {
        // Folds the five flags in as 0 or 1 with the usual 31 multiplier. All false gives 0; all
        // true gives 1, 32, 993, 30784 and 954305 step by step.
        int result = forceUpdatePlateCode ? 1 : 0;
        result = 31 * result + (forceUpdateIdCode ? 1 : 0);
        result = 31 * result + (forceUpdateIdentifierCode ? 1 : 0);
        result = 31 * result + (forceUpdateIdSubjectCode ? 1 : 0);
        result = 31 * result + (forceUpdateIdEmployCode ? 1 : 0);
        return result;
    }

    public void setForceUpdatePlateCode(boolean forceUpdatePlateCode) {
        this.forceUpdatePlateCode = forceUpdatePlateCode;
    }

    public boolean isForceUpdateIdCode() {
        return forceUpdateIdCode;
    }

    public void setForceUpdateIdCode(boolean forceUpdateIdCode) {
        this.forceUpdateIdCode = forceUpdateIdCode;
    }

    public boolean isForceUpdateIdentifierCode() {
        return forceUpdateIdentifierCode;
    }

    public void setForceUpdateIdentifierCode(boolean forceUpdateIdentifierCode) {
        this.forceUpdateIdentifierCode = forceUpdateIdentifierCode;
    }

    public boolean isForceUpdateIdSubjectCode() {
        return forceUpdateIdSubjectCode;
    }

    public void setForceUpdateIdSubjectCode(boolean forceUpdateIdSubjectCode) {
        this.forceUpdateIdSubjectCode = forceUpdateIdSubjectCode;
    }

    public boolean isForceUpdateIdEmployCode() {
        return forceUpdateIdEmployCode;
    }

    public void setForceUpdateIdEmployCode(boolean forceUpdateIdEmployCode) {
        this.forceUpdateIdEmployCode = forceUpdateIdEmployCode;
    }

    public boolean isForceUpdateRandomCode() {
        return forceUpdateRandomCode;
    }

    public void setForceUpdateRandomCode(boolean forceUpdateRandomCode) {
        this.forceUpdateRandomCode = forceUpdateRandomCode;
    }

}
