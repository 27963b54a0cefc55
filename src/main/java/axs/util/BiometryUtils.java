/*
 * Turns biometric type bytes into display strings by looking them up in the IBiometric tables.
 * When the table has no entry, it falls back to a string that shows the numbers.
 */
package axs.util;

import axs.interfaces.IBiometric;

public class BiometryUtils
{
    public static String getTemplateTypeString(final byte templateType,final byte payloadFormat)
    {
        try
        {
            // A negative byte, an index past either table dimension or a missing row throws. The
            // catch turns all of these into the numeric fallback below.
            return IBiometric.TYPES[templateType][payloadFormat];
        } catch(Throwable e0){
        }
        return "("+MathUtils.getUnsignedByte(templateType)+","+MathUtils.getUnsignedByte(payloadFormat)+")";
    }
    public static String getBioTechnologyString(final byte type)
    {
        try
        {
            return IBiometric.TECHS[type];
        } catch(Throwable e0){
        }
        // The fallback prints the signed byte, so a byte 0xFD appears as UNKNOWN[-3].
        return "UNKNOWN["+type+"]";
    }
    public static String[] getBioTechnologyStrings(final byte[] types)
    {
        // Null gives null, while an empty array gives an empty result, with one string per input
        // byte.
        if(types==null) return null;
        final String[] strs=new String[types.length];
        for(int j=0;j<strs.length;++j) strs[j]=getBioTechnologyString(types[j]);
        return strs;
    }
}
