/*
 * Extends the FMCStatus bit set with field-manager conditions, each read and written as a bit
 * index through the inherited getBit and setBit. The two DEFCON bits are the exception: they are
 * written through setLockedBit with a shared index group. getInfo returns a table merged from the
 * parent's entries and these, fillSummary raises alarm and failure flags on top of the parent
 * summary, and getString appends one token for each bit that is set.
 */
package axs.object.status;

import axs.interfaces.getter.FieldManagerGetter;
import axs.interfaces.setter.FieldManagerSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FieldManagerStatus extends FMCStatus implements FieldManagerGetter, FieldManagerSetter
{
    static final long serialVersionUID = -5824892020974988044L;

    public static final byte DOWNLOAD_DB = 15;
    public static final byte DB_ERROR = 16;
    public static final byte DB_UPDATE_NEEDED = 18;
    public static final byte WSM_UNAVAILABLE = 19;
    public static final byte UPDATE_QUEUE_BUSY = 20;
    public static final byte DEFCON_1 = 23;
    public static final byte DEFCON_2 = 24;
    public static final byte HIGH_TEMP = 25;

    /**
     * Both DEFCON setters pass this same group to setLockedBit, so the two bits are always written
     * as one locked set rather than independently.
     */
    private static final int[] defConLockIndexes = {DEFCON_1, DEFCON_2};

    /**
     * The DEFCON entries carry setter names as plain strings, so renaming setDefCon1 or setDefCon2
     * does not update them.
     */
    protected static final StatusInfo[] fmInfo = StatusInfo.merge(fmcInfo,  new StatusInfo[]{
        new StatusInfo(DOWNLOAD_DB, "Status.downloadDB"),
        new StatusInfo(DB_ERROR, "Status.dbError").external(),
        new StatusInfo(DB_UPDATE_NEEDED, "Status.dbUpdateNeeded").forServer((short) 402),
        new StatusInfo(WSM_UNAVAILABLE, "Status.wsmUnavailable").forServer((short) 446),
        new StatusInfo(UPDATE_QUEUE_BUSY, "Status.updateQueueBusy").forServer((short) 456).withDescription(),
        new StatusInfo(DEFCON_1, "Status.defCon1", "setDefCon1", "setResetDefCon1"),
        new StatusInfo(DEFCON_2, "Status.defCon2", "setDefCon2", "setResetDefCon2"),
        new StatusInfo(HIGH_TEMP, "Status.highTemperature")
    });

    /**
     * The no-argument and StatusValue constructors set the type to TYPE_FM. The ByteStore
     * constructor does not call setType, so there the type is whatever super(byteStore) leaves.
     */
    public FieldManagerStatus()
    {
        setType(BeanConstants.TYPE_FM);
    }

    public FieldManagerStatus(StatusValue statusValue)
    {
        super(statusValue);
        setType(BeanConstants.TYPE_FM);
    }

    public FieldManagerStatus(ByteStore byteStore)
    {
        super(byteStore);
    }

    public StatusInfo[] getInfo()
    {
        return fmInfo;
    }

    public boolean isDownloadDB()
    {
        return getBit(DOWNLOAD_DB); 
    }

    public void setDownloadDB(boolean b)
    {
        setBit(b, DOWNLOAD_DB);
    }

    public boolean isDbError()
    {
        return getBit(DB_ERROR); 
    }

    public void setDbError(boolean b)
    {
        setBit(b, DB_ERROR);
    }

    public boolean isDbUpdateNeeded()
    {
        return getBit(DB_UPDATE_NEEDED);
    }

    public void setDbUpdateNeeded(boolean b)
    {
        setBit(b, DB_UPDATE_NEEDED);
    }

    public boolean isWsmUnavailable()
    {
        return getBit(WSM_UNAVAILABLE);
    }

    public void setWsmUnavailable(boolean b)
    {
        setBit(b, WSM_UNAVAILABLE);
    }

    public boolean isUpdateQueueBusy()
    {
        return getBit(UPDATE_QUEUE_BUSY);
    }

    public void setUpdateQueueBusy(boolean b)
    {
        setBit(b, UPDATE_QUEUE_BUSY);
    }

    public boolean isDefCon1()
    {
        return getBit(DEFCON_1);
    }

    public void setDefCon1(boolean b)
    {
        setLockedBit(b, DEFCON_1, defConLockIndexes);
    }

    public boolean isDefCon2()
    {
        return getBit(DEFCON_2);
    }

    public void setDefCon2(boolean b)
    {
        setLockedBit(b, DEFCON_2, defConLockIndexes);
    }

    public boolean isHighTemperature()
    {
        return getBit(HIGH_TEMP);
    }

    public void setHighTemperature(boolean b)
    {
        setBit(b, HIGH_TEMP);
    }

    protected SummaryStatus fillSummary()
    {
        SummaryStatus summary = super.fillSummary();
        // WSM_UNAVAILABLE and HIGH_TEMP always raise the alarm. DB_UPDATE_NEEDED and
        // UPDATE_QUEUE_BUSY raise it only while isDisabled is false, so a disabled manager with
        // bit 18 set gets no alarm from that rule.
        if(isWsmUnavailable() || isHighTemperature())
            summary.setAlarm(true);
        if(!isDisabled() && (isDbUpdateNeeded() || isUpdateQueueBusy()))
            summary.setAlarm(true);
        // DB_ERROR is the only bit here that sets failure; DOWNLOAD_DB and the DEFCON bits leave
        // the summary unchanged.
        if(isDbError())
            summary.setFailure(true);
        return summary;
    }

    protected String getString()
    {
        String value = super.getString();
        // DOWNLOAD_DB prints as DOWNLOADING_DB and HIGH_TEMP as HIGH_TEMPERATURE. Tokens keep this
        // fixed order after the parent text, each followed by a space.
        if(isDownloadDB())
            value += "DOWNLOADING_DB ";
        if(isDbError())
            value += "DB_ERROR ";
        if(isDbUpdateNeeded())
            value += "DB_UPDATE_NEEDED ";
        if(isWsmUnavailable())
            value += "WSM_UNAVAILABLE ";
        if(isUpdateQueueBusy())
            value += "UPDATE_QUEUE_BUSY ";
        if(isDefCon1())
            value += "DEFCON_1 ";
        if(isDefCon2())
            value += "DEFCON_2 ";
        if(isHighTemperature())
            value += "HIGH_TEMPERATURE ";
        return value;
    }
}
