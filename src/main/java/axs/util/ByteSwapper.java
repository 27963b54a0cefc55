/*
 * Reverses the byte order of primitive values, converting between big-endian and little-endian
 * layouts. Each integer width moves every byte to its mirrored position; float and double swap
 * their raw bit patterns through the integer versions; the array overloads swap each element in
 * place.
 */
package axs.util;

public class ByteSwapper
{
    public static long swap(long v)
    {
        // Each byte is masked after the shift so sign extension from >> cannot leak into other
        // positions; 0x0102030405060708L becomes 0x0807060504030201L.
        return (v >> 0  & 0xFF) << (7 * 8) |
               (v >> 8  & 0xFF) << (6 * 8) |
               (v >> 16 & 0xFF) << (5 * 8) |
               (v >> 24 & 0xFF) << (4 * 8) |
               (v >> 32 & 0xFF) << (3 * 8) |
               (v >> 40 & 0xFF) << (2 * 8) |
               (v >> 48 & 0xFF) << (1 * 8) |
               (v >> 56 & 0xFF) << (0 * 8);
    }

    public static int swap(int v)
    {
        // Example: 0x11223344 becomes 0x44332211.
        return (v >> 0  & 0xFF) << (3 * 8) |
               (v >> 8  & 0xFF) << (2 * 8) |
               (v >> 16 & 0xFF) << (1 * 8) |
               (v >> 24 & 0xFF) << (0 * 8);
    }

    public static short swap(short v)
    {
        // The high byte is masked after shifting to drop sign bits; 0x1234 becomes 0x3412.
        return (short)((v & 0xFF) << 8 | ((v >> 8) & 0xFF) << 0);
    }
    
    public static float swap(float v)
    {
    	// The result is the same bits read in reverse byte order, not a numeric conversion of the
    	// value.
    	return Float.intBitsToFloat(swap(Float.floatToIntBits(v)));
    }
    
    public static double swap(double v)
    {
    	return Double.longBitsToDouble(swap(Double.doubleToLongBits(v)));
    }

    public static void swap(short [] v)
    {
        for (int i = 0; i < v.length; i++)
        {
            v[i] = swap(v[i]);
        }
    }

    public static void swap(int [] v)
    {
        for (int i = 0; i < v.length; i++)
        {
            v[i] = swap(v[i]);
        }
    }

    public static void swap(long [] v)
    {
        for (int i = 0; i < v.length; i++)
        {
            v[i] = swap(v[i]);
        }
    }
    
    public static void swap(float [] v)
    {
    	for (int i = 0; i < v.length; i++)
    	{
    	    v[i] = swap(v[i]);
    	}
    }
    
    public static void swap(double [] v)
    {
    	for (int i = 0; i < v.length; i++)
    	{
    	    v[i] = swap(v[i]);
    	}
    }
}
