/*
 * Pairs an int millisecond offset with a long reference timestamp, serialized as the int followed
 * by the long in 12 bytes.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

import java.util.Date;

public class TimestampOffset extends ExternalizableDbType {
    static final long serialVersionUID = 4682324799239203592L;

    private int offsetMillis;
    private long correctTs;
    
    /**
     * Both fields stay 0 until set(ByteStore) or the setters fill them.
     */
    public TimestampOffset(){        
    }

    public TimestampOffset(int offsetMillis, long correctTs) {
        this.offsetMillis = offsetMillis;
        this.correctTs = correctTs;
    }
    
    @Override
    public byte getUID(){
        return 54;
    }
    
    @Override
    public int getSize(){
        // A 4-byte int plus an 8-byte long, matching copyTo.
        return 12;
    }
    
    @Override
    public void copyTo (ByteStore bs) {
        bs.putInt(offsetMillis);
        bs.putLong(correctTs);
    }

    @Override
    public void set (ByteStore bs) {
        offsetMillis = bs.getInt();
        correctTs = bs.getLong();
    }

    public int getOffsetMillis() {
        return offsetMillis;
    }

    public void setOffsetMillis(int offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    public long getCorrectTs() {
        return correctTs;
    }

    public void setCorrectTs(long correctTs) {
        this.correctTs = correctTs;
    }
    
    /**
     * Reads correctTs as milliseconds since the epoch, as java.util.Date does, and builds a new
     * Date on each call.
     */
    public Date getCorrectDate(){
        return new Date(correctTs);
    }
    
    @Override
    public String toString() {
        return "\n\t{" + super.toString() + ":[offsetSeconds=" + offsetMillis + 
                                ",correctTs=" + getCorrectDate() +
                "]}";
    }    
}
