/*
 * Wraps an optional GeoHash as a database value serialized as a version byte followed by the hash
 * packed into a long.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;
import axs.util.geo.GeoHash;

public class Geoposition extends ExternalizableDbType
{
    private GeoHash geoHash;
    private final byte version = 0;
    
    public Geoposition()
    { super(); }

    public Geoposition(GeoHash geoHash)
    { this(); this.geoHash = geoHash; }

    public GeoHash getGeoHash()
    { return geoHash; }

    public void setGeoHash(GeoHash geoHash)
    { this.geoHash = geoHash; }

    @Override
    public final byte getUID() {return 71;}
    
    /**
     * 9 bytes: one for the version plus eight for the packed long written by copyTo.
     */
    @Override
    public int getSize()
    { return 9; }

    @Override
    public void copyTo(ByteStore bs)
    { bs.putByte(version); bs.putLong(geoHash != null ? geoHash.pack() : 0L); }

    /**
     * Discards the version byte, then always calls GeoHash.unpack, even on the 0L that copyTo
     * writes for a null hash.
     */
    @Override
    public void set(ByteStore bs)
    { bs.getByte(); this.geoHash = GeoHash.unpack(bs.getLong()); }

    @Override
    public String toString() 
    { return TextUtils.getName(this) + "[" + geoHash + "]"; }

}
