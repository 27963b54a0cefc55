package axs.util;

/**
 * One byte: the top 2 bits hold the timing unit and the low 6 bits hold the value, so 0..63 fits.
 */
public class TimeField {

	/** This field type size in bytes */
	public static final int SIZE = 1;

	/** Minimum value allowed for value filed of a timer */
	public static final int MIN_VALUE = 0;
	/** Maximum value allowed for value filed of a timer */
	public static final int MAX_VALUE = 60;

	/** Timing values. */
	public static final int SECONDS = 0;
	/** Timing values. */
	public static final int MINUTES = 1;
	/** Timing values. */
	public static final int HOURS = 2;
	/** Timing values. */
	public static final int DAYS = 3;
	/**
	 * Indexed by the timing constants, so the order must stay SECONDS, MINUTES, HOURS, DAYS.
	 */
	public static final String[] TIMINGS = new String[] { "SECONDS", "MINUTES", "HOURS", "DAYS" };

	/** Data [TIMING (2 bits)][VALUE (6 bits)] */
	private int data;


	public TimeField() {}

	public TimeField(long millis) { setMillis(millis); }

	/** Construct a new object with the specified data */
	public TimeField(int value, int timing) {
		set(value, timing);
	}


	/** Set the Time field raw data (passed as byte) */
	public void set(byte b) {
		// Stored unsigned, 0..255.
		data = MathUtils.getUnsignedByte(b);
	}


	/** Return the raw data of this field as a byte */
	public byte get() {
		return MathUtils.getByte(data);
	}


	/** Return the value of this field in milliseconds */
	public long toMillis() {
		long value = getValue();
		if (isSeconds()) {
			// The largest field, 63 days, is 5,443,200,000 ms, which still fits a long.
			return value * 1000;
		}
		else if (isMinutes()) {
			return value * 60000;
		}
		else if (isHours()) {
			return value * 3600000;
		}
		else {
			// Timing has only 2 bits, so this branch covers exactly DAYS.
			return value * 86400000;
		}
	}

    /** Return the value of this field in seconds */
    public int toSeconds() {
            // The int casts truncate, e.g. 90 minutes gives toHours() = 1.
            return (int) (toMillis() / 1000L);
    }

    /** Return the value of this field in minutes */
    public int toMinutes() {
        return (int) (toMillis() / 60000L);
    }

    /** Return the value of this field in hours */
    public int toHours() {
        return (int) (toMillis() / 3600000L);
    }

    /** Return the value of this field in days */
    public int toDays() {
        return (int) (toMillis() / 86400000L);
    }

	/** Return true if the timing of the field is in hours*/
	public boolean isHours() {
		return getTiming() == HOURS;
	}

	/** Return true if the timing of the field is in minutes*/
	public boolean isMinutes() {
		return getTiming() == MINUTES;
	}

	/** Return true if the timing of the field is in seconds*/
	public boolean isSeconds() {
		return getTiming() == SECONDS;
	}


	/** Return true if the timing of the field is in days */
	public boolean isDays() {
		return getTiming() == DAYS;
	}

	@Override
	public String toString() {
		return "["+getValue()+" "+getTimingString()+"]";
	}

	/** Return the time field value */
	public int getValue() {
		return (this.data & 0x3F);
	}


	/** Return the time field timing value: TimeField.SECONDS, TimeField.MINUTES ... */
	public int getTiming() {
		// e.g. data 0x85 is 10 000101 in binary, so timing is 2 (HOURS) and the value is 5.
		return (this.data & 0xC0) >>> 6;
	}


	/** Set the Time field (value & timing) */
	public void set(int value, int timing) {
		// Only the low 6 bits of value survive setValue(), e.g. 70 becomes 6.
		setValue(MathUtils.getByte(value));
		setTiming(timing);
	}


	/** Set the timing of the field: TimeField.SECONDS, TimeField.MINUTES ... */
	public void setTiming(int timing) {
		// An unknown timing is ignored, and the current timing is kept.
		if (timing == SECONDS || timing == MINUTES || timing == HOURS || timing == DAYS) {
			// The byte cast can leave data negative, but getTiming() and getValue() mask their
			// bits, so both fields still read correctly.
			this.data = (byte) TextUtils.setBit(this.data, 7, TextUtils.getBit(timing, 1));
			this.data = (byte) TextUtils.setBit(this.data, 6, TextUtils.getBit(timing, 0));
		}
	}


	/** Set the value of the field */
	public void setValue(byte value) {
		// Saved first because the masked assignment below clears the timing bits.
		int timing = getTiming();
		this.data = 0x3F & value;
		setTiming(timing);
	}


	/** Set the time field convenient as much as possible */
    public void setMillis(long millis) {
    	// Chooses the smallest unit whose range holds millis, with truncating division. For
    	// example, 90,000 ms gives 1 MINUTES and 3,600,000 ms gives 1 HOURS. Sixty days or more
    	// leaves the field unchanged.
    	if (millis < 60000) {
    		setValue((byte) (millis / 1000));
    		setTiming(SECONDS);
    	}
    	else if (millis < 3600000) {
    		setValue((byte) (millis / 60000));
    		setTiming(MINUTES);
    	}
    	else if (millis < 86400000) {
    		setValue((byte) (millis / 3600000));
    		setTiming(HOURS);
    	}
    	else if (millis < 86400000L * 60) {
    		setValue((byte) (millis / 86400000));
    		setTiming(DAYS);
    	}
    }


	/** Return the unit of this field (seconds, minutes, etc). */
	public String getTimingString() {
		switch (getTiming()) {
		case SECONDS:
            return "SECONDS";

		case MINUTES:
            return "MINUTES";

		case HOURS:
            return "HOURS";

		case DAYS:
            return "DAYS";

		default:
            return "ERROR("+getTiming()+")";
		}
	}


	/** Set another timer field into this timer field */
	public void set(TimeField time) {
		// Null is ignored; otherwise the raw byte is copied, so value and timing come across
		// together.
		if (time != null) set(time.get());
	}

}
