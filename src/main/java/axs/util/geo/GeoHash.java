package axs.util.geo;

import java.io.Serializable;

/**
 * A position as a 60-bit geohash: longitude and latitude bits interleaved, longitude first, 30
 * bits each. pack gives those bits as a long, unpack builds the hash back from them, toString
 * gives the 12-character base-32 geohash text.
 */
public class GeoHash implements Serializable
{
    private static final long serialVersionUID = -2817354302437012214L;

    private static final int BITS = 60;

    private static final char[] BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray();

    private final long bits;

    public GeoHash(double latitude, double longitude)
    {
        double[] lat = { -90, 90 };
        double[] lon = { -180, 180 };
        long b = 0;
        for (int i = 0; i < BITS; i++)
        {
            b = (b << 1) | (i % 2 == 0 ? half(lon, longitude) : half(lat, latitude));
        }
        this.bits = b;
    }

    private GeoHash(long bits)
    {
        this.bits = bits & ((1L << BITS) - 1);
    }

    /** Narrows the range to the half holding value and gives 1 for the upper half. */
    private static long half(double[] range, double value)
    {
        double mid = (range[0] + range[1]) / 2;
        if (value >= mid)
        {
            range[0] = mid;
            return 1;
        }
        range[1] = mid;
        return 0;
    }

    public long pack()
    {
        return bits;
    }

    public static GeoHash unpack(long bits)
    {
        return new GeoHash(bits);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof GeoHash && ((GeoHash) obj).bits == bits;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(bits);
    }

    @Override
    public String toString()
    {
        char[] text = new char[BITS / 5];
        for (int i = 0; i < text.length; i++)
            text[i] = BASE32[(int) ((bits >>> (BITS - 5 * (i + 1))) & 31)];
        return new String(text);
    }
}
