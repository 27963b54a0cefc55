package axs.object.beans;

import axs.util.StringUtils;

import com.google.common.base.Splitter;

import java.util.Iterator;

public class XioGateIOAddress {

    private static final int SHIFT = 4;
    private static final int FILTER_NUM = 0x0F; // 0000 1111
    private static final int FILTER_ADD = 0xFF; // 1111 1111
    public static final int MIN_ADDR = 0;
    public static final int MAX_ADDR = 31;
    public static final int MIN_NUM = 0;
    public static final int MAX_NUM = 8;
    final public byte address;
    final public byte number;

    /**
     * @param addr
     */
    public XioGateIOAddress(int addr) {
        // Packed form: address in bits 4 and up, number in the low nibble. Example: 0x53 gives
        // address 5, number 3.
        address = (byte) ((addr >> SHIFT) & FILTER_ADD);
        number = (byte) (addr & FILTER_NUM);
    }

    /**
     * @param add
     * @param num
     */
    public XioGateIOAddress(int add, int num) {
        address = (byte) add;
        number = (byte) num;
    }

    /**
     * @param text
     */
    public XioGateIOAddress(String text) {
        if (StringUtils.isEmptyString(text)) {
            address = 0;
            number = 0;
        } else {
            // Text is "address.number". A missing number reads as 0, parts past the second are
            // ignored, and non-numeric parts throw NumberFormatException.
            Iterable<String> numbers = Splitter.on('.').split(text);
            Iterator<String> ni = numbers.iterator();
            address = (byte) extractNumber(ni);
            number = (byte) extractNumber(ni);
        }
    }

    public byte getAddress() {
        return address;
    }

    public byte getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return getStringFormat();
    }

    /**
     * @return the text representation of this object
     */
    public String getStringFormat() {
        return String.format("%02d.%01d", address, number);
    }
    
    /**
     * @return the int representation of this object
     */
    public int getIntFormat() {
        // Inverse of the int constructor: (5 << 4) + 3 = 83 = 0x53. Number must stay below 16 or
        // it overlaps the address bits.
        return (address << SHIFT) + number;
    }
    
    /**
     * @param addr
     * @return the text representation of this object
     */
    public static String fromIntToString(int addr) {
        return new XioGateIOAddress(addr).getStringFormat();
    }

    /**
     * @param addr
     * @return the int representation of this object
     */
    public static int fromStringToInt(String addr) {
        return new XioGateIOAddress(addr).getIntFormat();
    }

    private static int extractNumber(Iterator<String> numbers) {
        return numbers.hasNext() ? Integer.valueOf(numbers.next()) : 0;
    }

    /**
     * @param ioat
     * @return whether the specified object is not valid
     */
    public static boolean isNotValid(String ioat) {
        XioGateIOAddress ioa = new XioGateIOAddress(ioat);
        // Values are checked after the byte cast, so "40.2" is rejected as address 40 > MAX_ADDR.
        return ioa.address < MIN_ADDR || ioa.address > MAX_ADDR || ioa.number < MIN_NUM || ioa.number > MAX_NUM;
    }

    /**
     * @return whether the this object has been initialized
     */
    public boolean isEmpty() {
        return address == 0 && number == 0;
    }
}
