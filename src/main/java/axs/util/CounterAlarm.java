/*
 * Holds one counter alarm record and moves it to and from a ByteStore; copyTo and set must use the
 * same field order, and getSize must match what copyTo writes.
 */
package axs.util;

/**
 * Alarm raised by a counter: the counter, the alarm and the count it was raised at. Layout:
 * counterId(4), alarmId(2), count(4).
 */
public class CounterAlarm extends ExternalizableDbType
{
	static final long serialVersionUID = 4400956322170528706L;

	/**
	 * Only set() assigns it, since there is no setter, so a new instance reports 0 here.
	 */
	private int counterId;
	private short alarmId;
	private int count;

	@Override
	public byte getUID()
	{
		return ExtDbType.TYPE_COUNTER_ALARM;
	}

	@Override
	public int getSize()
	{
		// Must equal the bytes copyTo writes.
		return 4 + 2 + 4;
	}

	@Override
	public void copyTo(ByteStore bs)
	{
		bs.putInt(counterId);
		bs.putShort(getAlarmId());
		bs.putInt(getCount());
	}

	@Override
	public void set(ByteStore bs)
	{
		// Reads in the order copyTo wrote.
		counterId = bs.getInt();
		setAlarmId(bs.getShort());
		setCount(bs.getInt());
	}

	public short getAlarmId()
	{
		return alarmId;
	}

	public void setAlarmId(short alarmId)
	{
		this.alarmId = alarmId;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	@Override
	public String toString()
	{
		return super.toString() + "[counterId=" + counterId + ",alarmId=" + getAlarmId() + ",count=" + getCount() + "]";
	}
}
