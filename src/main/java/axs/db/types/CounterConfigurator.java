/*
 * Holds a counter's pulse, timeout and filter settings and packs them into a fixed 22-byte record.
 * copyTo writes one flags byte, five 16-bit timings, five 8-bit pulse and filter values, two more
 * 16-bit values and two reserved bytes. set reads the same sequence back in the same order, so
 * copyTo, set and SIZE must change together. Every numeric setter ignores values outside its
 * MIN/MAX pair and keeps the current value, and set goes through those setters, so decoded values
 * obey the same limits.
 */
package axs.db.types;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class CounterConfigurator
	extends ExternalizableDbType
{
	static final long	serialVersionUID = 2083811306689091186L;

	/**
	 * Bounds are inclusive, since the setters test value >= MIN and value <= MAX. The 9999 limit
	 * is the only one narrower than its 16-bit field, so a stored 10000 is skipped when read back.
	 */
	public static final int MIN_OUT_PULSE_TIME = 0;
	public static final int DEF_OUT_PULSE_TIME = 1000;
	public static final int MAX_OUT_PULSE_TIME = 9999;

	/**
	 * These limits and this default of 30000 are shared by the gate total transit time and all
	 * three wheel timeouts; 65535 is the largest unsigned 16-bit value.
	 */
	public static final int MIN_GATE_TRANSIT_TIME = 0;
	public static final int DEF_GATE_TRANSIT_TIME = 30000;
	public static final int MAX_GATE_TRANSIT_TIME = 65535;

	/**
	 * The 0..255 pulse and filter ranges span exactly one unsigned byte, so any byte read by set
	 * is accepted.
	 */
	public static final int MIN_STRIPE_PULSE = 0;
	public static final int DEF_STRIPE_PULSE = 1;
	public static final int MAX_STRIPE_PULSE = 255;

	public static final int MIN_PHOTOCELL_PULSE = 0;
	public static final int DEF_PHOTOCELL_PULSE = 20;
	public static final int MAX_PHOTOCELL_PULSE = 255;

	public static final int MIN_WHEEL_FILTER = 0;
	public static final int DEF_WHEEL_FILTER = 1;
	public static final int MAX_WHEEL_FILTER = 255;

	public static final int MIN_PHOTOCELL_DARKENING = 0;
	public static final int DEF_PHOTOCELL_DARKENING = 5000;
	public static final int MAX_PHOTOCELL_DARKENING = 65535;

	public static final int MIN_PULSE_SIGNAL_DELAY = 0;
	public static final int DEF_PULSE_SIGNAL_DELAY = 500;
	public static final int MAX_PULSE_SIGNAL_DELAY = 65535;

	/**
	 * Packed boolean options written as the record's first byte. Bits 0 to 4 hold the car/bike
	 * entry/exit and error pulse switches, and bits 6 and 7 hold the counter-sending switches; bit
	 * 5 has no accessor in this class.
	 */
	private final BitField8 flags = new BitField8();

	private int	outPulseTime = DEF_OUT_PULSE_TIME;
	private int	gateTotalTransitTime = DEF_GATE_TRANSIT_TIME;
	private int	rearWheelEndTimeout = DEF_GATE_TRANSIT_TIME;
	private int	frontWheelStartTimeout = DEF_GATE_TRANSIT_TIME;
	private int	rearWheelStartTimeout = DEF_GATE_TRANSIT_TIME;

	private int	stripePulseUp = DEF_STRIPE_PULSE;
	private int	stripePulseDown = DEF_STRIPE_PULSE;
	private int	photocellPulseUp = DEF_PHOTOCELL_PULSE;
	private int	photocellPulseDown = DEF_PHOTOCELL_PULSE;

	private int	wheelTransitFilter = DEF_WHEEL_FILTER;
	private int	maxPhotocellDarkening = DEF_PHOTOCELL_DARKENING;
	private int	pulseSignalDelay = DEF_PULSE_SIGNAL_DELAY;

	/**
	 * Must equal the bytes copyTo writes and set consumes: 1 + 5*2 + 5*1 + 2*2 + 2 reserved = 22.
	 */
	static final int SIZE = 22;

	@Override
	public byte getUID()
	{
		// Constant type code for this record; DecodingReaderConfiguration reports 46.
		return 52;
	}

	@Override
	public int getSize()
	{
		return SIZE;
	}

	@Override
	public void copyTo(ByteStore store)
	{
		// The order of these writes defines the layout and must mirror set. MathUtils.getShort and
		// getByte turn each int into the short or byte that putShort and putByte take.
		store.putByte(flags.get());
		store.putShort(MathUtils.getShort(getOutPulseTime()));
		store.putShort(MathUtils.getShort(getGateTotalTransitTime()));
		store.putShort(MathUtils.getShort(getRearWheelEndTimeout()));
		store.putShort(MathUtils.getShort(getFrontWheelStartTimeout()));
		store.putShort(MathUtils.getShort(getRearWheelStartTimeout()));
		store.putByte(MathUtils.getByte(getStripePulseUp()));
		store.putByte(MathUtils.getByte(getStripePulseDown()));
		store.putByte(MathUtils.getByte(getPhotocellPulseUp()));
		store.putByte(MathUtils.getByte(getPhotocellPulseDown()));
		store.putByte(MathUtils.getByte(getWheelTransitFilter()));
		store.putShort(MathUtils.getShort(getMaxPhotocellDarkening()));
		store.putShort(MathUtils.getShort(getPulseSignalDelay()));
		// reserved bytes
		store.move(2);
	}

	@Override
	public void set(ByteStore data)
	{
		// Reads the fields in the order copyTo wrote them and converts each to its unsigned int
		// value, so the 16 bits 0xFFFF become 65535 rather than -1. If a decoded outPulseTime is
		// out of range, its setter skips it and the old value stays, but the read position still
		// moves past those two bytes.
		flags.set(data.getByte());
		setOutPulseTime(MathUtils.getUnsignedShort(data.getShort()));
		setGateTotalTransitTime(MathUtils.getUnsignedShort(data.getShort()));
		setRearWheelEndTimeout(MathUtils.getUnsignedShort(data.getShort()));
		setFrontWheelStartTimeout(MathUtils.getUnsignedShort(data.getShort()));
		setRearWheelStartTimeout(MathUtils.getUnsignedShort(data.getShort()));
		setStripePulseUp(MathUtils.getUnsignedByte(data.getByte()));
		setStripePulseDown(MathUtils.getUnsignedByte(data.getByte()));
		setPhotocellPulseUp(MathUtils.getUnsignedByte(data.getByte()));
		setPhotocellPulseDown(MathUtils.getUnsignedByte(data.getByte()));
		setWheelTransitFilter(MathUtils.getUnsignedByte(data.getByte()));
		setMaxPhotocellDarkening(MathUtils.getUnsignedShort(data.getShort()));
		setPulseSignalDelay(MathUtils.getUnsignedShort(data.getShort()));
		// reserved bytes
		data.move(2);
	}

	@Override
	public String toString()
	{
		// Starts with a newline and a tab and ends with the superclass text, so each record prints
		// on its own indented line.
		return '\n' + "\t{" + TextUtils.getName(this) + ":[" +
				"pulseOnCarEntry=" + isPulseOnCarEntry() +
				",pulseOnCarExit=" + isPulseOnCarExit() +
				",pulseOnBikeEntry=" + isPulseOnBikeEntry() +
				",pulseOnBikeExit=" + isPulseOnBikeExit() +
				",pulseOnError=" + isPulseOnError() +
				",sendCountersEveryTransit=" + isSendCountersEveryTransit() +
				",sendCountersEnabled=" + isSendCountersEnabled() +
				",outPulseTime=" + getOutPulseTime() +
				",gateTotalTransitTime=" + getGateTotalTransitTime() +
				",rearWheelEndTimeout=" + getRearWheelEndTimeout() +
				",frontWheelStartTimeout=" + getFrontWheelStartTimeout() +
				",rearWheelStartTimeout=" + getRearWheelStartTimeout() +
				",stripePulseUp=" + getStripePulseUp() +
				",stripePulseDown=" + getStripePulseDown() +
				",photocellPulseUp=" + getPhotocellPulseUp() +
				",photocellPulseDown=" + getPhotocellPulseDown() +
				",wheelTransitFilter=" + getWheelTransitFilter() +
				",maxPhotocellDarkening=" + getMaxPhotocellDarkening() +
				",pulseSignalDelay=" + getPulseSignalDelay() +
				"]}" +
			super.toString();
	}

	/**
	 * Each flag accessor maps to one fixed bit of flags; changing a bit number changes the byte
	 * layout.
	 */
	public boolean isPulseOnCarEntry()
	{
		return flags.get(0);
	}

	public void setPulseOnCarEntry(boolean b)
	{
		flags.set(0, b);
	}

	public boolean isPulseOnCarExit()
	{
		return flags.get(1);
	}

	public void setPulseOnCarExit(boolean b)
	{
		flags.set(1, b);
	}

	public boolean isPulseOnBikeEntry()
	{
		return flags.get(2);
	}

	public void setPulseOnBikeEntry(boolean b)
	{
		flags.set(2, b);
	}

	public boolean isPulseOnBikeExit()
	{
		return flags.get(3);
	}

	public void setPulseOnBikeExit(boolean b)
	{
		flags.set(3, b);
	}

	public boolean isPulseOnError()
	{
		return flags.get(4);
	}

	public void setPulseOnError(boolean b)
	{
		flags.set(4, b);
	}

	/**
	 * Bit 5 is skipped, so the counter-sending switches sit at bits 6 and 7.
	 */
	public boolean isSendCountersEveryTransit()
	{
		return flags.get(6);
	}

	public void setSendCountersEveryTransit(boolean b)
	{
		flags.set(6, b);
	}

	public boolean isSendCountersEnabled()
	{
		return flags.get(7);
	}

	public void setSendCountersEnabled(boolean b)
	{
		flags.set(7, b);
	}

	public int getOutPulseTime()
	{
		return outPulseTime;
	}

	/**
	 * Out-of-range values are ignored rather than clamped or rejected with an exception:
	 * setOutPulseTime(12000) leaves the previous value, for example the default 1000.
	 */
	public void setOutPulseTime(int t)
	{
		if(t >= MIN_OUT_PULSE_TIME && t <= MAX_OUT_PULSE_TIME)
		{
			outPulseTime = t;
		}
	}

	public int getGateTotalTransitTime()
	{
		return gateTotalTransitTime;
	}

	public void setGateTotalTransitTime(int t)
	{
		if(t >= MIN_GATE_TRANSIT_TIME && t <= MAX_GATE_TRANSIT_TIME)
		{
			gateTotalTransitTime = t;
		}
	}

	public int getRearWheelEndTimeout()
	{
		return rearWheelEndTimeout;
	}

	/**
	 * Uses the gate transit limits, as the other two wheel timeouts do.
	 */
	public void setRearWheelEndTimeout(int timeout)
	{
		if(timeout >= MIN_GATE_TRANSIT_TIME && timeout <= MAX_GATE_TRANSIT_TIME)
		{
			rearWheelEndTimeout = timeout;
		}
	}

	public int getFrontWheelStartTimeout()
	{
		return frontWheelStartTimeout;
	}

	public void setFrontWheelStartTimeout(int timeout)
	{
		if(timeout >= MIN_GATE_TRANSIT_TIME && timeout <= MAX_GATE_TRANSIT_TIME)
		{
			frontWheelStartTimeout = timeout;
		}
	}

	public int getRearWheelStartTimeout()
	{
		return rearWheelStartTimeout;
	}

	public void setRearWheelStartTimeout(int timeout)
	{
		if(timeout >= MIN_GATE_TRANSIT_TIME && timeout <= MAX_GATE_TRANSIT_TIME)
		{
			rearWheelStartTimeout = timeout;
		}
	}

	public int getStripePulseUp()
	{
		return stripePulseUp;
	}

	public void setStripePulseUp(int p)
	{
		if(p >= MIN_STRIPE_PULSE && p <= MAX_STRIPE_PULSE)
		{
			stripePulseUp = p;
		}
	}

	public int getStripePulseDown()
	{
		return stripePulseDown;
	}

	public void setStripePulseDown(int p)
	{
		if(p >= MIN_STRIPE_PULSE && p <= MAX_STRIPE_PULSE)
		{
			stripePulseDown = p;
		}
	}

	public int getPhotocellPulseUp()
	{
		return photocellPulseUp;
	}

	public void setPhotocellPulseUp(int p)
	{
		if(p >= MIN_PHOTOCELL_PULSE && p <= MAX_PHOTOCELL_PULSE)
		{
			photocellPulseUp = p;
		}
	}

	public int getPhotocellPulseDown()
	{
		return photocellPulseDown;
	}

	public void setPhotocellPulseDown(int p)
	{
		if(p >= MIN_PHOTOCELL_PULSE && p <= MAX_PHOTOCELL_PULSE)
		{
			photocellPulseDown = p;
		}
	}

	public int getWheelTransitFilter()
	{
		return wheelTransitFilter;
	}

	public void setWheelTransitFilter(int value)
	{
		if(value >= MIN_WHEEL_FILTER && value <= MAX_WHEEL_FILTER)
		{
			wheelTransitFilter = value;
		}
	}

	public int getMaxPhotocellDarkening()
	{
		return maxPhotocellDarkening;
	}

	/**
	 * Checked against 0..65535, the full range of its 16-bit field, so only values set directly
	 * from code can be rejected.
	 */
	public void setMaxPhotocellDarkening(int value)
	{
		if(value >= MIN_PHOTOCELL_DARKENING && value <= MAX_PHOTOCELL_DARKENING)
		{
			maxPhotocellDarkening = value;
		}
	}

	public int getPulseSignalDelay()
	{
		return pulseSignalDelay;
	}

	public void setPulseSignalDelay(int value)
	{
		if(value >= MIN_PULSE_SIGNAL_DELAY && value <= MAX_PULSE_SIGNAL_DELAY)
		{
			pulseSignalDelay = value;
		}
	}
}
