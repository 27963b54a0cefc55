/*
 * Holds a parity setting made of an odd or even flag, a bit position and an 11-byte mask. The mask
 * can be set directly or parsed from a hex string.
 */
package axs.object.beans;

import axs.util.ArrayUtils;

public class BitParity {
    /**
     * 44 / 4 gives 11 mask bytes, which doubled gives a 22-character hex string.
     */
    private static final int MASK_LENGTH = 44 / 4;
    private static final int MASK_STRING_LENGTH = MASK_LENGTH << 1;
    private boolean oddParity;
    private byte position;
    private byte mask[] = new byte[MASK_LENGTH];

    public BitParity() {
    }

    public BitParity(boolean oddParity) {
        setOddParity(oddParity);
    }

    public BitParity(boolean oddParity, byte position, String mask) {
        setOddParity(oddParity);
        setPosition(position);
        setMask(mask);
    }
	
	public byte[] getMask() {
		return mask;
	}

	public boolean isOddParity() {
		return oddParity;
	}

	public byte getPosition() {
		return position;
	}

    public void setMask(byte mask[]) {
        this.mask = ArrayUtils.setArray(mask, MASK_LENGTH);
    }

    public void setMask(String mask) {
        // A short string is left-padded with '0'; for any string, only the first 22 characters are
        // read, two per byte. Example: "1F" becomes twenty zeros followed by "1F", which gives
        // mask[10] = 0x1F.
        if (mask != null && mask.length() > 0) {
            if (mask.length() < MASK_STRING_LENGTH) {
                axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(MASK_STRING_LENGTH);
                for (int i = 0, diff = MASK_STRING_LENGTH - mask.length(); i < diff; i++) {
                    sb.append('0');
                }
                sb.append(mask);
                mask = sb.toString();
            }
            for (int i = 0; i < this.mask.length; i++) {
                int index = i << 1;
                // Each pair is parsed as hex and cast to byte, so "FF" becomes -1. A non-hex pair
                // throws NumberFormatException.
                this.mask[i] = (mask.charAt(index) == '0' && mask.charAt(index + 1) == '0') ? (byte) 0 : (byte) Integer.parseInt(mask.substring(index, index + 2), 16);
            }
        } else {
            // A null or empty string is handed to the byte[] overload with null.
            setMask((byte[]) null);
        }
    }

    public void setOddParity(boolean oddParity) {
        this.oddParity = oddParity;
    }

    public void setPosition(byte position) {
        this.position = position;
    }

}
