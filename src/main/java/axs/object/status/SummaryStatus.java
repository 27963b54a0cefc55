package axs.object.status;

import axs.util.ByteStore;
import axs.util.PublicCloneable;

/**
 * Aggregated status with type 126. It adds alarm, normal and failure bits to the base bits.
 */
public class SummaryStatus extends BaseStatus implements PublicCloneable {
    
    public SummaryStatus(ByteStore store){
        super(store);
    }
    
    public SummaryStatus(StatusValue sv){
        super(sv);
        setType( (short) 126 );
    }    

    public SummaryStatus() {
        super();
        setType( (short) 126 );
    }
    
    @Override
    public StatusInfo[] getInfo(){
        return summaryInfo;
    }    
    
    public boolean isAlarm() {
        return getBit(ALARM);
    }

    public void setAlarm(boolean set) {
        setBit(set,ALARM);
    }
    
    @Override
    public boolean isNormal() {
        return getBit(NORMALS);
    }

    public void setNormal(boolean set) {
        setBit(set,NORMALS);
    }

    public boolean isFailure() {
        return getBit(FAILURE);
    }

    public void setFailure(boolean set) {
        setBit(set,FAILURE);
    }    
    
    @Override
    public SummaryStatus summarize(){
        // This is already a summary, so summarizing returns a copy rather than this object.
        return (SummaryStatus)clone();
    } 

    @Override
    protected String getString() {
        String s = super.getString();
        
        if( isAlarm() )
            s += "ALARM ";
        
        if( isFailure() )
            s += "FAILURE ";
        
        return s;
    }
    
    /**
     * New default summaries start as unknown, not normal.
     */
    public static SummaryStatus newDefault() {
        SummaryStatus status = new SummaryStatus();
        status.setUnknown(true);
        return status;
    }
    
    /**
     * Check order sets precedence: disabled or reporting off, then unknown, unconfigured, failure,
     * alarm, maintenance, normal. For example, a status with both failure and alarm returns
     * FAILURE (6).
     */
    public static int briefStatusValue(SummaryStatus ss, boolean enableStatus) {
        if (ss.isDisabled() || !enableStatus) return 1;
        if (ss.isUnknown()) return 3;
        if (ss.isUnconfigured()) return 2;
        if (ss.isFailure()) return FAILURE;
        if (ss.isAlarm()) return ALARM;
        if (ss.isMaintenance()) return 0;
        return NORMALS;
    }

    private static final long serialVersionUID = 1;
    
    protected static final StatusInfo[] summaryInfo =
        StatusInfo.merge( baseInfo, new StatusInfo[]{
                new StatusInfo(SummaryStatus.ALARM, "Status.alarm"),
                new StatusInfo(SummaryStatus.NORMALS, "Status.normal"),
                new StatusInfo(SummaryStatus.FAILURE, "Status.failure")
            });
            
    /**
     * Bit indices into the status bits. briefStatusValue also returns them as brief codes.
     */
    public static final byte ALARM = 4;
    public static final byte NORMALS = 5;
    public static final byte FAILURE = 6;
}
