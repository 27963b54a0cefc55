package axs.object.beans;

import axs.util.StringUtils;

public class XioGateIO extends XioGateIOAddress {

    private final boolean normallyOpen;
    public final static char NORMALLY_OPEN = 'C';
    public final static char NORMALLY_CLOSED = 'O';

    /**
     * @param addr
     * @param normallyOpen
     */
    public XioGateIO(int addr, boolean normallyOpen) {
        super(addr);
        this.normallyOpen = normallyOpen;
    }

    /**
     * @param addr
     * @param num
     * @param no
     */
    public XioGateIO(int addr, int num, char no) {
        super(addr, num);
        // Any character other than NORMALLY_OPEN is taken as normally closed.
        this.normallyOpen = no == NORMALLY_OPEN;
    }

    /**
     * @param text
     * @param normally
     */
    public XioGateIO(String text, char normally) {
        super(text);
        normallyOpen = normally == XioGateIO.NORMALLY_OPEN;
    }

    /**
     * @return if is normally open
     */
    public boolean isNormallyOpen() {
        return normallyOpen;
    }

    /**
     * @return normality as character
     */
    public char getNormality() {
    	return normallyOpen ? NORMALLY_OPEN : NORMALLY_CLOSED;
    }

    /**
     * @param text
     * @return the XioGateIO from its text representation
     */
    public static XioGateIO fromText(String text) {
        // Empty text gives address 0, number 0, normally closed.
        if (StringUtils.isEmptyString(text)) {
            return new XioGateIO(0, 0, NORMALLY_CLOSED);
        }
        int sep = text.indexOf(',');
        // Without a character after the comma the normality defaults to NORMALLY_CLOSED.
        if (sep < 0 || sep == text.length() - 1) { // separator not present or is last character
            return new XioGateIO(sep < 0 ? text : text.substring(0, sep), NORMALLY_CLOSED);
        }
        return new XioGateIO(text.substring(0, sep), text.charAt(sep + 1));
    }

    @Override
    public String toString() {
        return toText();
    }

    /**
     * @return the text representation of this object
     */
    public String toText() {
        // Same layout fromText reads: address 7, number 3, normally open gives "07.3,C".
        return String.format("%02d.%01d,%c", address, number, getNormality());
    }
}
