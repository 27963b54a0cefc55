/*
 * Holds the status bits of an IOX field device, adding two tamper flags (bits 20 and 21) on top of
 * the field-device status it extends. Each constructor first builds the parent state, either
 * empty, from a StatusValue or from a ByteStore, and then stamps the IOX type. The tamper getters
 * and setters read and write those bits through getBit and setBit. fillSummary and getString then
 * fold the same bits into the summary alarm and the text form.
 */
package axs.object.status;

import axs.interfaces.getter.IOXGetter;
import axs.interfaces.setter.IOXSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IOXStatus extends FieldDeviceStatus implements IOXGetter, IOXSetter
	{
	static final long serialVersionUID=-2257424470646127221L;

	/**
	 * Bit positions that the tamper getters and setters below pass to getBit and setBit.
	 */
	public static final byte TAMPER_ALARM=20;
	public static final byte TAMPER_BOX_ALARM=21;
	public static final byte FREE_22=22;
	public static final byte FREE_23=23;
	public static final byte FREE_24=24;

	public IOXStatus()
		{
		super();
		// Called after super so the IOX type replaces any type the parent constructor may have
		// set.
		setType(BeanConstants.TYPE_FD_IOX);
		}

	public IOXStatus(StatusValue devStatus)
		{
		super(devStatus);
		setType(BeanConstants.TYPE_FD_IOX);
		}

	public IOXStatus(ByteStore bs)
		{
		super(bs);
		setType(BeanConstants.TYPE_FD_IOX);
		}


	/*-- STATUS INFO -----------------------------------------------------------
	/*--------------------------------------------------------------------------
	/*--------------------------------------------------------------------------*/
	static protected final StatusInfo[] ioxInfo=StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo,new StatusInfo[]
		{
		new StatusInfo(TAMPER_ALARM,"Status.tamperAlarm"),
		new StatusInfo(TAMPER_BOX_ALARM,"Status.tamperBoxAlarm"),
		});

	/**
	 * Returns the parent's entries merged with the two tamper entries, so callers see every bit
	 * this class knows.
	 */
	@Override
	public StatusInfo[] getInfo() { return ioxInfo; }

	@Override
	public boolean isTamperAlarm()
		{
		return (getBit(TAMPER_ALARM));
		}

	@Override
	public void setTamperAlarm(boolean state)
		{
		setBit(state,TAMPER_ALARM);
		}

	@Override
	public boolean isTamperBoxAlarm()
		{
		return (getBit(TAMPER_BOX_ALARM));
		}

	@Override
	public void setTamperBoxAlarm(boolean state)
		{
		setBit(state,TAMPER_BOX_ALARM);
		}

	@Override
	public boolean isBatteryPower()
		{
		// Battery power counts only while the battery is connected: a parent result of true with
		// isBatteryDisconnected true gives false.
		return (super.isBatteryPower() && !isBatteryDisconnected());
		}
	
	@Override
	protected SummaryStatus fillSummary()
		{
		SummaryStatus summary=super.fillSummary();
		// Only ever raises the alarm; when both tamper bits are clear, an alarm the parent already
		// set stays set.
		if (isTamperAlarm() || isTamperBoxAlarm()) summary.setAlarm(true);
		return(summary);
		}

	@Override
	protected String getString()
		{
		String str=super.getString();
		// Each token ends with a space, so with both bits set the parent text is followed by
		// "TAMPER_ALARM TAMPER_BOX_ALARM ".
		if (isTamperAlarm()) str+="TAMPER_ALARM ";
		if (isTamperBoxAlarm()) str+="TAMPER_BOX_ALARM ";
		return(str);
		}
	}
