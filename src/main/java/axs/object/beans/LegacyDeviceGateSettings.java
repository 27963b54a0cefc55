/*
 * Holds a legacy device's gate configuration as five bytes: the gate modality (one of the GATE_
 * codes), three relay numbers for alarm, entry and exit, and an open-gate pulse time. The
 * constructor and setters store any byte as given, with no range check. equals and hashCode both
 * use all five fields, so instances with equal fields match as map or set keys.
 */
package axs.object.beans;

import axs.util.collection.hashcode.builder.HashCodeBuilder;

public class LegacyDeviceGateSettings
{
	/**
	 * Modality codes; isGateHandFree counts only 5 and 6 as hand-free, and every other code,
	 * including 0 for no control, gives false.
	 */
	public static final byte GATE_NO_CONTROL = 0;
	public static final byte GATE_FLAP_DOOR = 1;
	public static final byte GATE_TURNSTILE = 2;
	public static final byte GATE_TURNSTILE_WITH_PHOTOCELL = 3;
	public static final byte GATE_TURNSTILE_DOUBLE_STATUS = 4;
	public static final byte GATE_HAND_FREE_SINGLE = 5;
	public static final byte GATE_HAND_FREE_DOUBLE = 6;
	
	private byte gateModality;
	private byte alarmRele;
	private byte entryRele;
	private byte exitRele;
	private byte openGatePulseTime;
	
	public LegacyDeviceGateSettings()
	{
		
	}
	
	public LegacyDeviceGateSettings(byte gateModality, byte alarmRele, byte entryRele, byte exitRele, byte openGatePulseTime)
	{
		this.gateModality = gateModality;
		this.alarmRele = alarmRele;
		this.entryRele = entryRele;
		this.exitRele = exitRele;
		this.openGatePulseTime = openGatePulseTime;
		
	}
	
	@Override
	public String toString()
	{
		// The pulse time is printed under the shorter label openGate.
		return "[" + "gateModality=" + gateModality
				+ ",alarmRele=" + alarmRele
				+ ",entryRele=" + entryRele
				+ ",exitRele=" + exitRele
				+ ",openGate=" + openGatePulseTime + "]";
	}
	
	@Override
	public boolean equals(Object obj)
	{
		try
		{
			if (obj == null)
			{
				return false;
			}
			// A non-null object of another class makes this cast throw, and the catch below
			// returns false for it; a subclass instance passes the cast and is compared on these
			// five fields only.
			LegacyDeviceGateSettings o = (LegacyDeviceGateSettings)obj;
			
			if (gateModality != o.gateModality || alarmRele != o.alarmRele || entryRele != o.entryRele ||
					exitRele != o.exitRele || openGatePulseTime != o.openGatePulseTime)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}

	public byte getOpenGatePulseTime()
	{
		return openGatePulseTime;
	}

	public void setOpenGatePulseTime(byte openGatePulseTime)
	{
		this.openGatePulseTime = openGatePulseTime;
	}

	public byte getAlarmRele()
	{
		return alarmRele;
	}

	public void setAlarmRele(byte alarmRele)
	{
		this.alarmRele = alarmRele;
	}

	public byte getEntryRele()
	{
		return entryRele;
	}

	public void setEntryRele(byte entryRele)
	{
		this.entryRele = entryRele;
	}

	public byte getExitRele()
	{
		return exitRele;
	}

	public void setExitRele(byte exitRele)
	{
		this.exitRele = exitRele;
	}

	public byte getGateModality()
	{
		return gateModality;
	}

	public void setGateModality(byte gateModality)
	{
		this.gateModality = gateModality;
	}
	
	/**
	 * Una porta è gestita senza badge se è hand-free single o double
	 */
	public boolean isGateHandFree()
	{
		byte modality = getGateModality();
		return modality == GATE_HAND_FREE_SINGLE || modality == GATE_HAND_FREE_DOUBLE;
	}

	@Override
	public int hashCode()
	{
		// Feeds the builder the same five fields that equals compares, starting from 173 and 701,
		// so two objects that are equal get the same hash.
		return new HashCodeBuilder(173, 701)
				.append(gateModality)
				.append(alarmRele)
				.append(entryRele)
				.append(exitRele)
				.append(openGatePulseTime)
				.toHashCode();
	}
	
}
