/*
 * Extends the legacy device flags with battery, reading, transit and busy bits at positions 20 to
 * 25, each with a plain getter and setter over getBit/setBit. Its info table merges
 * LegacyAcStatus.legacyDeviceInfo with these six entries, getString appends their tokens after the
 * inherited text, and fillSummary reports a battery failure as a summary failure.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IsoTechDeviceStatus extends LegacyDeviceStatus
{

	static final long serialVersionUID = 6018983117814443281L;
	
	public final static byte BATTERY_FAILURE            = 20;
	public final static byte PREVENTED_READING 			= 21;
	public final static byte TRANSIT_GRANTED            = 22;
	public final static byte TRANSIT_DENIED             = 23;

	public final static byte BATTERY_POWER = 24;
	public final static byte BUSY 	= 25;

	/**
	 * IsoClassDeviceStatus merges this table in turn, so an entry added here also appears in its
	 * table.
	 */
	protected final static StatusInfo[] isoTechDeviceInfo = StatusInfo.merge(LegacyAcStatus.legacyDeviceInfo, new StatusInfo[] {
		new StatusInfo(BATTERY_FAILURE, "Status.batteryFailure"),
		new StatusInfo(PREVENTED_READING, "Status.preventedReading", "setPreventedReading"),
		new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted"),
		new StatusInfo(TRANSIT_DENIED, "Status.transitDenied"),

		new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
		new StatusInfo(BUSY, "Status.busy")

	});

	public IsoTechDeviceStatus()
	{
		super();
		setType(BeanConstants.TYPE_ISOTECH_DEVICE);
	}
	
	public IsoTechDeviceStatus(StatusValue b)
	{
		super(b);
		setType(BeanConstants.TYPE_ISOTECH_DEVICE);
	}
	
	public IsoTechDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ISOTECH_DEVICE);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return isoTechDeviceInfo;
	}

	@Override
	protected String getString()
	{
		String outXml = super.getString();

		if (isBatteryFailure()) {
			outXml += "BATTERY_FAILURE ";
		}
		if (isPreventedReading()) {
			outXml += "PREVENTED_READING ";
		}
		// Denied is appended before granted, so with both set the text reads "TRANSIT_DENIED
		// TRANSIT_GRANTED ".
		if (isTransitDenied()) {
			outXml += "TRANSIT_DENIED ";
		}
		if (isTransitGranted()) {
			outXml += "TRANSIT_GRANTED ";
		}
		if (isBatteryPower()) {
			outXml += "BATTERY_POWER ";
		}
		if (isBusy()) {
			outXml += "BUSY ";
		}
		return outXml;
	}

	public void setBatteryFailure(boolean batteryFailure)
	{
		setBit(batteryFailure, BATTERY_FAILURE);
	}
	
	public boolean isBatteryFailure()
	{
		return getBit(BATTERY_FAILURE);
	}
	
	/**
	 * Final, so subclasses cannot change how the prevented-reading bit is written or read.
	 */
	public final void setPreventedReading(boolean preventedReading) {
		setBit(preventedReading, PREVENTED_READING);
	}

	public final boolean isPreventedReading() {
		return getBit(PREVENTED_READING);
	}

  public boolean isTransitDenied()
  {
  	return getBit(TRANSIT_DENIED);
  }
  
  public boolean isTransitGranted()
  {
  	return getBit(TRANSIT_GRANTED);
  }
  
	public void setTransitDenied(boolean value)
	{
		setBit(value, TRANSIT_DENIED);
	}

	public void setTransitGranted(boolean value)
	{
		setBit(value, TRANSIT_GRANTED);
	}


	public void setBatteryPower(boolean batteryPower)
	{
		setBit(batteryPower, BATTERY_POWER);
	}


	public boolean isBatteryPower()
	{
		return getBit(BATTERY_POWER);
	}

	public boolean isBusy()
	{
		return getBit(BUSY);
	}

	public void setBusy(boolean busy)
	{
		setBit(busy, BUSY);
	}

	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus summary = super.fillSummary();

		// Battery failure is the only flag here that affects the summary; running on battery power
		// or being busy does not.
		if (isBatteryFailure())
			summary.setFailure(true);
		return summary;
	}
}
