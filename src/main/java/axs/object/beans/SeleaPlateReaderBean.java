/*
 * Plate reader bean that adds a reader model and a recognition score to its extended byte block.
 * Both setters silently drop out-of-range input. So values read by unmarshallExtended that fail
 * the checks leave the earlier model or score in place.
 */
package axs.object.beans;

import axs.object.status.SeleaPlateReaderStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class SeleaPlateReaderBean extends PlateReaderBean
{
    private static final long serialVersionUID = 3664390308644986832L;
    public static final byte SELEA_PLATE_504 = 0;
    public static final byte SELEA_PLATE_512 = 1;
    public static final byte SELEA_PLATE_SIMPLE = 2;
    public static final byte SELEA_PLATE_704_TKM = 3;
    public static final byte SELEA_PLATE_805 = 4;
    public static final byte SELEA_PLATE_750 = 5;
    public static final byte SELEA_PLATE_X_T504M = 6;
    public static String[] TYPES = new String[] 
    {
        "SELEA_PLATE_504",
        "SELEA_PLATE_512",
        "SELEA_PLATE_SIMPLE",
        "SELEA_PLATE_704_TKM",
        "SELEA_PLATE_805",
        "SELEA_PLATE_750",
        "SELEA_PLATE_X_T504M"
    };


    private byte seleaType = SELEA_PLATE_504;
    private byte score = 60;

    public static final byte MIN_SCORE = 1;
    public static final byte MAX_SCORE = 100;
    public SeleaPlateReaderBean()
    {
        this(null);
    }
    public SeleaPlateReaderBean(SeleaPlateReaderStatus s)
    {
        super(s == null ? new SeleaPlateReaderStatus() : s);
        setTypology((byte) 115);
    }

    @Override
    protected void marshallExtended(ByteStore v)
    {
        // Rewinding first means the extended block always starts with these five bytes.
        // unmarshallExtended reads them in the same order, and setFree records how many bytes
        // remain after them.
        v.rewind();
        v.putByte(getOnDirectionUnknown());
        v.putByte(getOnAdr());
        v.putByte(getOnTrail());

        v.putByte(getSeleaType());
        v.putByte(getScore());
        setFree(v.available());
    }

    @Override
    protected void unmarshallExtended(ByteStore v)
    {
        v.rewind();
        setOnDirectionUnknown(v.getByte());
        setOnAdr(v.getByte()); // addressing
        setOnTrail(v.getByte()); // stand by trail
        setSeleaType(v.getByte());
        // A stored score outside 1 to 100, such as 0, is ignored here, so the bean keeps its
        // earlier score (60 on a new bean).
        setScore(v.getByte());
        setFree(v.available());
    }

    @Override
    public boolean isTcp()
    {
        return false;
    }

    public byte getSeleaType()
    {
        return seleaType;
    }

    public void setSeleaType(byte s)
    {
        // Valid models run from 0 to TYPES.length - 1, that is 6. The check against TYPES keeps
        // toString within the bounds of the name table.
        if (SELEA_PLATE_504 <= s && s < TYPES.length)
        {
            seleaType = s;
        }
    }

    public byte getScore()
    {
        return score;
    }

    public void setScore(byte s)
    {
        if (MIN_SCORE <= s && s <= MAX_SCORE)
        {
            score = s;
        }
    }



    @Override
    public String toString()
    {
        return "\n"
                + "\t{" + SeleaPlateReaderBean.class.getName() + ":[type=" + TextUtils.getString(TYPES, getSeleaType()) + ",score=" + getScore() + "]}" + super.toString();
    }
}
