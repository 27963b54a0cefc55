/*
 * Stores an on/off flag plus a start-to-expiration window of long timestamps, serialized as the
 * flag followed by the two longs. completeCheck passes only when the flag is set and the timestamp
 * lies inside the inclusive window.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class TimeEnabled extends ExternalizableDbType{
    static final long serialVersionUID=3008082741806800311L;
    private static final boolean DEFAULT_ENABLED=false;
    private static final long DEFAULT_START=0L;/* 01/01/1970 */
    private static final long DEFAULT_EXPIRATION=Long.MAX_VALUE;
    /**
     * 17 = one byte for the flag plus two 8-byte longs, in copyTo's order.
     */
    public static final int SIZE=17;
    
    private boolean enabled;
    private long tsStart;
    private long tsExpiration;
    
    /**
     * The defaults cover every non-negative timestamp but leave the flag off, so completeCheck
     * stays false until setEnabled(true).
     */
    public TimeEnabled(){
        this(DEFAULT_ENABLED,DEFAULT_START,DEFAULT_EXPIRATION);
    }
    
    public TimeEnabled(long tsStart,long tsExpiration){
        this(DEFAULT_ENABLED,tsStart,tsExpiration);
    }
    
    /**
     * The setters drop negative arguments and leave the field at 0. For example, (true,-1,-1)
     * yields start 0 and expiration 0, a window that contains only 0.
     */
    public TimeEnabled(boolean enabled,long tsStart,long tsExpiration){
        set(enabled,tsStart,tsExpiration);
    }
    
    public TimeEnabled(ByteStore s){
        set(s);
    }
    
    @Override
    public int getSize(){
        return SIZE;
    }
    
    @Override
    public void copyTo(ByteStore store){
        store.putBoolean(enabled);
        store.putLong(tsStart);
        store.putLong(tsExpiration);
    }
    
    /**
     * Assigns the fields directly, so, unlike the setters, it accepts negative values.
     */
    @Override
    public void set(ByteStore store){
        enabled=store.getBoolean();
        tsStart=store.getLong();
        tsExpiration=store.getLong();
    }
    
    public void set(boolean enabled,long tsStart,long tsExpiration){
        setEnabled(enabled);
        setTsStart(tsStart);
        setTsExpiration(tsExpiration);
    }
    
    @Override
    public String toString(){
        return TextUtils.getName(this)+"["+"enabled="+isEnabled()+","+"tsStart="+TextUtils.getDateTime(tsStart)+","+"tsExpiration="+TextUtils.getDateTime(tsExpiration)+"]";
    }
    
    public boolean isEnabled(){
        return enabled;
    }
    
    public long getTsExpiration(){
        return tsExpiration;
    }
    
    public long getTsStart(){
        return tsStart;
    }
    
    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }
    
    public void setTsExpiration(long expiration){
        if(expiration>=0L){
            tsExpiration=expiration;
        }
    }
    
    public void setTsStart(long start){
        if(start>=0L){
            tsStart=start;
        }
    }
    
    /**
     * Inclusive on both ends: with start 100 and expiration 200, 200 passes and 201 fails.
     */
    public boolean checkRange(long timestamp){
        return getTsStart()<=timestamp&&timestamp<=getTsExpiration();
    }
    
    public boolean completeCheck(long timestamp){
        return isEnabled()&&checkRange(timestamp);
    }
    
    @Override
    public final byte getUID(){
        return 12;
    }
}
