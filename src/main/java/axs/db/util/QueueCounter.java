/*
 * Extends CounterFlag with a timestamp, adding 8 to the parent's size and the precise time to the
 * string form.
 */
package axs.db.util;

import axs.util.TextUtils;

/**
 * Represents a counter that has a date.
 */
public class QueueCounter extends CounterFlag
{
    @Override
    public int size()
    {
        return super.size() + 8;
    }

    private long tsDate;

	public long getDate() {	return tsDate;}
	public void setDate(long _tsDate)
    {
        // Negative values are ignored, so the earlier date stays (zero by default).
        if (_tsDate >= 0)
            tsDate = _tsDate;
    }

    public QueueCounter(long _idUs, long _tsDate)
    {
        super(_idUs);
        setDate(_tsDate);
    }

    public QueueCounter()
    {}

    protected String getString()
    {
        return super.getString() + ",time=" + TextUtils.getPreciseTime(getDate());
    }
}
