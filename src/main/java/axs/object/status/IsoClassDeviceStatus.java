/*
 * Extends the IsoTech device flags with transit-anomaly, open, forced and not-closed bits, adding
 * their entries to the inherited info table, their tokens to getString and their alarm effect to
 * fillSummary. OPEN is the one flag written through setLockedBit with lockIndexes; the others use
 * plain setBit.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IsoClassDeviceStatus extends IsoTechDeviceStatus
{

	static final long serialVersionUID = 1641295224194876001L;
	public static final byte TRANSIT_ANOMALY = 26;
	public static final byte OPEN = 28;
	public static final byte FORCED = 30;
	public static final byte NOT_CLOSED = 31;

	protected final static StatusInfo[] isoClassDeviceInfo = StatusInfo.merge(IsoTechDeviceStatus.isoTechDeviceInfo, new StatusInfo[] {
		new StatusInfo(TRANSIT_ANOMALY, "Status.transitAnomaly"),
		new StatusInfo(OPEN, "Status.open", "setOpen"),
		new StatusInfo(FORCED, "Status.forced", "setForced", "resetForced"),
		new StatusInfo(NOT_CLOSED, "Status.notClosed", "setNotClosed", "resetNotClosed")
	});

	/**
	 * Holds only OPEN and is passed as the lock set to setLockedBit in setOpen.
	 */
	private final static int lockIndexes[] = new int[]
	{
		OPEN,
	};

	public IsoClassDeviceStatus()
	{
		super();
		setType(BeanConstants.TYPE_ISOCLASS_DEVICE);
	}
	
	public IsoClassDeviceStatus(StatusValue b)
	{
		super(b);
		setType(BeanConstants.TYPE_ISOCLASS_DEVICE);
	}
	
	public IsoClassDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ISOCLASS_DEVICE);
	}
	
	@Override
	public StatusInfo[] getInfo()
	{
		return isoClassDeviceInfo;
	}
	
	@Override
	protected String getString()
	{
		String outXml = super.getString();

		if (isTransitAnomaly()) {
			outXml += "TRANSIT-ANOMALY ";
		}
		if (isOpen()) {
			outXml += "OPEN ";
		}
		if (isForced()) {
			outXml += "FORCED ";
		}
		if (isNotClosed()) {
			outXml += "NOT_CLOSED ";
		}
		return outXml;
	}
	
  public boolean isTransitAnomaly() {
  	return getBit(TRANSIT_ANOMALY);
  }

  public void setTransitAnomaly(boolean transitAnomaly)
  {
  	setBit(transitAnomaly, TRANSIT_ANOMALY);
  }

	public boolean isOpen()
	{
		return getBit(OPEN);
	}
	
	// OPEN is one of the locked bits
	public void setOpen(boolean open)
	{
		// Goes through setLockedBit with lockIndexes instead of setBit, unlike the other setters
		// here.
		setLockedBit(open, OPEN, lockIndexes);
	}
	
	public boolean isForced()
	{
		return getBit(FORCED);
	}
	
	public void setForced(boolean value)
	{
		setBit(value, FORCED);
	}
	
	public boolean isNotClosed()
	{
		return getBit(NOT_CLOSED);
	}
	
	public void setNotClosed(boolean value)
	{
		setBit(value, NOT_CLOSED);
	}
	
	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus summary = super.fillSummary();

		// Open alone does not raise the summary alarm; only a transit anomaly, not closed or
		// forced does.
		if (isTransitAnomaly() || isNotClosed() || isForced()) {
			summary.setAlarm(true);
		}
		return summary;
	}

}
