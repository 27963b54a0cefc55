/*
 * StringType variant tagged with UID 66, which ExtDbTypeUtils maps back to this class.
 */
package axs.util;

public class ExternalCodeType extends StringType {
    public ExternalCodeType(String sv) {
        super(sv);
    }

    public ExternalCodeType(int maxChars) {
        super(maxChars);
    }

    @Override
    public byte getUID() {
        return (byte) 66;
    }
}
