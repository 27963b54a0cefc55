/*
 * Converts a vehicle plate to a numeric card code of two decimal digits per character, and
 * converts such a code back. A system property chooses an extended mapping through a 100-entry
 * ISO-8859-1 byte table, or a standard mapping that writes each character's numeric value.
 * Encoding pads the plate to exactly size/2 characters. Both directions return null instead of
 * throwing for input they cannot code.
 */
package axs.util;

import java.nio.charset.Charset;
import java.util.Locale;

public class PlateTable {

    //--------------------------------------------------------------------------
    // VARIABLES
    //--------------------------------------------------------------------------

    private static final boolean EXT = "true".equalsIgnoreCase(System.getProperty("axs.util.plate.table.ext","true"));

    // ISO-8859-1.

    private static final byte[] PLATE_TABLE = new byte[100];

    //--------------------------------------------------------------------------
    // STATIC INITIALIZER
    //--------------------------------------------------------------------------

    static {
        // indexes below 32 map to bytes 192-223, the rest map to themselves
        for ( int i = 0; i < PLATE_TABLE.length; i++ ) {
            PLATE_TABLE[i] = MathUtils.getByte(i < 32 ? i + 192 : i);
        }
    }


    //--------------------------------------------------------------------------
    // cardCodeFromPlate
    //--------------------------------------------------------------------------

    public static String cardCodeFromPlate(String plate, int size) {
        return EXT ? fromPlateToCode(plate, size) : cardCodeFromPlateStd(plate, size);
    }

    //--------------------------------------------------------------------------
    // plateFromCardCode
    //--------------------------------------------------------------------------

    public static String plateFromCardCode(String code) {
        return EXT ? fromCodeToPlate(code) : plateFromCardCodeStd(code);
    }

    //--------------------------------------------------------------------------
    // fromByte
    //--------------------------------------------------------------------------

    private static String fromByte(byte b) {
        // Reverse lookup by linear scan; a byte with no entry in the table gives null, which makes
        // the whole plate conversion fail.
        for ( int i = 0; i < PLATE_TABLE.length; i++ )
            if ( b == PLATE_TABLE[i] )
                return TextUtils.dec(i);

        return null;
    }

    //--------------------------------------------------------------------------
    // fromPlateToCode
    //--------------------------------------------------------------------------

    private static String fromPlateToCode(String plate, int size) {
        if ( plate == null )
            return null;
        // Each character takes two digits, so an odd size or a plate longer than size/2 cannot be
        // coded.
        final int chars = size /2;
        if ( plate == null || MathUtils.isOdd(size) || plate.length() > chars )
            return null;

        try {
            // Uppercasing with a fixed locale keeps letters in the table's range: lowercase ö
            // (246) has no entry, but uppercase Ö (214) is listed at index 22.
            plate = TextUtils.addSpaces(plate, chars).toUpperCase(Locale.ENGLISH);
            byte[] byteArray = Charset.forName("ISO-8859-1").encode(plate).array();
            axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(byteArray.length *2);
            for ( int i = 0; i < byteArray.length; i++ ) {
                String s = fromByte(byteArray[i]);
                if ( s == null )
                    return null;
                else
                    sb.append(s);
            }
            return sb.toString();
        } catch ( Throwable th ) {
            return null;
        }
    }

    //--------------------------------------------------------------------------
    // fromCodeToPlate
    //--------------------------------------------------------------------------

    private static String fromCodeToPlate(String code) {
        // Each character needs exactly two digits, so an odd-length code is rejected.
        if ( code == null || MathUtils.isOdd(code.length() ))
            return null;
        try {
            byte[] byteArray = new byte[code.length() / 2];
            int index = 0;
            for ( int i = 0; i < byteArray.length; i++, index += 2 ) {
                // Each pair is read as a decimal table index; a non-numeric pair or an index
                // outside 0..99 throws and ends in null through the catch below.
                int ii = Integer.parseInt(code.substring(index, index+2));
                byteArray[i] = PLATE_TABLE[ii];
            }
            // Padding spaces added when encoding come back as trailing spaces; they are not
            // trimmed.
            return new String(byteArray, Charset.forName("ISO-8859-1"));
        } catch ( Throwable th ) {
            return null;
        }
    }

    //--------------------------------------------------------------------------
    // cardCodeFromPlateStd
    //--------------------------------------------------------------------------

    private static String cardCodeFromPlateStd(String plate, int length) {
        final int chars = length/2;
        if ( plate == null || ( length & 1 ) != 0 || plate.length() > chars ) // & 1 -> % 2
            return null;
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(chars);
        sb.append(plate.toUpperCase(Locale.ENGLISH));
        while ( sb.length() < chars )
            sb.append(' ');
        axs.utilities.strings.StringBuilder ac = new axs.utilities.strings.StringBuilder(length);
        for ( int i = 0; i < chars; i++ ) {
            char ch = sb.charAt(i);
            // A character value above 99 cannot fit two digits, so null; values below 10 get a
            // leading zero, e.g. a tab (9) gives "09" and 'A' gives "65".
            if ( ch > 99 )
                return null;
            else if (ch < 10)
                ac.append('0');
            ac.append((int)ch);
        }
        return ac.toString();
    }

    //--------------------------------------------------------------------------
    // plateFromCardCodeStd
    //--------------------------------------------------------------------------

    private static String plateFromCardCodeStd(String code) {
        if ( code == null || (code.length() % 2 != 0) )
            return null;
        try {
            axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(code.length() / 2);
            for ( int i = 0; i < code.length(); i+=2 )
                sb.append((char)Integer.parseInt(code.substring(i, i+2)));
            return sb.toString();
        } catch ( NumberFormatException e ) {
            return null;
        }
    }

    //--------------------------------------------------------------------------
    // main
    //--------------------------------------------------------------------------

    public static void main(String[] args) {

        // Prints the unsigned ISO-8859-1 byte values of a sample plate, then each sample's
        // standard code, extended code and extended decoding, all at size 16 (eight characters).
        byte[] byteArray = Charset.forName("ISO-8859-1").encode("TÖLS2277").array();
        for ( int i = 0; i < byteArray.length; i++ ) {
            int b0 = MathUtils.getUnsignedByte(byteArray[i]);
            System.out.print(b0 + " ");
        }
        System.out.println();

        String[] plates = new String[] {
                "DS347ZZ",
                "EN082XD",
                "FF871WF",
                "TÖLS2277",
                "TÖLS2277".toLowerCase(),
                "AB102DE"
        };

        for ( int i = 0; i < plates.length; i++ ) {
            String plate = plates[i];
            String std = cardCodeFromPlateStd(plate, 16);
            String t = fromPlateToCode(plate, 16);
            String pl = fromCodeToPlate(t);
            System.out.println("[" + plate + "][" + std + "][" + t + "][" + pl + "]");
        }
    }

}
