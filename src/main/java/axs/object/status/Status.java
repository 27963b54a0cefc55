/*
 * Pairs a 64-bit status value with a short type code, and reads and writes both in a fixed order:
 * low 32 bits, then type, then high 32 bits. A legacy form leaves out the high half, and
 * readExternal falls back to it when fewer than four bytes remain. Bit labels come from getInfo,
 * whose table is empty here, so label lookups and summaries give defaults unless getInfo or
 * fillSummary return something else.
 */
package axs.object.status;

import axs.util.ByteStore;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Status extends StatusValue
{
    static final long serialVersionUID = 9012583974329279224L;

    protected static final boolean MINIMUM_STRING = true;

    public static final int STATUS_SIZE = 4 + 2 + VALUE_SIZE; // 10
    /**
     * Byte count of the legacy layout used by copyToLegacy and setLegacy: the low int and the type
     * short, with no high half.
     */
    public static final int STATUS_LEGACY_SIZE = 4 + 2; // int + short

    protected short type = 0;

    // invalid index
    public static final int INVALID_INDEX = -1;

    protected static final StatusInfo[] statusInfo = new StatusInfo[0];
    protected static final StatusInfo[] statusInfoDontShow = new StatusInfo[0];

    public StatusInfo[] getInfo()
    {
        return statusInfo;
    }

    public StatusInfo[] getInfoDontShow()
    {
        return statusInfoDontShow;
    }

    public Status()
    {
    }

    public Status(StatusValue sv)
    {
        super(sv);
    }

    public Status(ByteStore info)
    {
        set(info);
    }

    /***************************************
    * sets a bit and, if set, clears the other bits of its group
    ***************************************/
    public void setLockedBit(boolean value, int bitIndex, int[] bitSet)
    {
        // Example: with bitSet {2,3,4}, setLockedBit(true, 3, bitSet) sets bit 3 and clears bits 2
        // and 4, while passing false clears only bit 3.
        setBit(value, bitIndex);
        if (value)
        {
            // reset bits in the lock group
            for (int ii = 0; ii < bitSet.length; ii++)
                if (bitIndex != bitSet[ii])
                    setBit(false, bitSet[ii]);
        }
    }

    /***************************************
    * Externalizable
    ***************************************/
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setLow32bits(in.readInt());
        setType(in.readShort());
        // A legacy stream ends after the type, so when fewer than four bytes are left the high
        // half is zeroed instead of read.
        if (in.available() >= 4)
            setHigh32bits(in.readInt());
        else
            setHigh32bits(0);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeInt(getLow32bits());
        out.writeShort(getType());
        out.writeInt(getHigh32bits());
    }

    @Override
    public final void copyTo(ByteStore info)
    {
        info.putInt(getLow32bits());
        info.putShort(getType());
        info.putInt(getHigh32bits());
    }

    @Override
    public final void set(ByteStore info)
    {
        setLow32bits(info.getInt());
        setType(info.getShort());
        setHigh32bits(info.getInt());
    }

    public final void copyToLegacy(ByteStore info)
    {
        info.putInt(getLow32bits());
        info.putShort(getType());
    }

    /**
     * The high 32 bits are left untouched and keep their earlier value.
     */
    public final void setLegacy(ByteStore info)
    {
        setLow32bits(info.getInt());
        setType(info.getShort());
    }

    /***************************************
    * Object
    ***************************************/
    @Override
    public int hashCode()
    {
        // Shifts the type into the upper half and mixes it with the identity hash, not with the
        // bit value.
        return (getType() << 16) ^ super.objectHashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        if (!super.equals(o))
            return false;

        // This cast works because super.equals already required the same runtime class.
        Status status = (Status) o;
        if (getType() != status.getType())
            return false;
        return true;
    }

    /***************************************
    * getters & setters
    ***************************************/
    public short getType()
    {
        return type;
    }

    public void setType(short t)
    {
        // Values outside 0..MAX_TYPE are dropped without error, and the previous type is kept.
        if (t >= 0 && t <= MAX_TYPE)
            type = t;
    }

    public SummaryStatus summarize()
    {
        SummaryStatus summary = fillSummary();
        // A disabled summary is cleared and only the disable flag is set again, so every other
        // flag is dropped.
        if (summary.isDisabled())
        {
            summary.reset();
            summary.setDisable();
        }
        return (summary);
    }

    protected SummaryStatus fillSummary()
    {   // create a default
        SummaryStatus summary = new SummaryStatus();
        return (summary);
    }

    /***************************************
    * abstract function placeholders
    ***************************************/
    public String statusInfoString()
    {
        String string = "[";
        for (int ii = 0; ii < getInfo().length; ii++)
        {
            // Concatenation uses StatusInfo.toString, which returns the label, so two entries give
            // [a,b] and an empty table gives [].
            string += getInfo()[ii];
            if (ii < getInfo().length - 1)
                string += ",";
        }
        string += "]";
        return (string);
    }

    public String getLabel(int bit)
    {
        // The first entry with a matching index wins, and with the empty table here every bit
        // gives UNKNOWN.
        for (int ii = 0; ii < getInfo().length; ii++)
            if (getInfo()[ii].getIndex() == bit)
                return (getInfo()[ii].getLabel());
        return ("UNKNOWN");
    }

    public String getReport()
    {
        return ("");
    }

    public static boolean isNotAlreadySet(Status status, byte index, boolean value)
    {
        // getBit throws for an index outside 0..63, negative bytes included, and a null status
        // gives false.
        return status != null && value != status.getBit(index);
    }
}
