/*
 * Holds five protocol timing and counter values for a device as plain fields with getters and
 * setters. Equality and hashing both use all five fields, so two instances that compare equal also
 * hash alike. A private no-argument constructor supplies defaults through the general constructor,
 * so callers outside the class must pass every value explicitly.
 */
package axs.object.beans;

import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

/**
 * Device protocol configuration.
 */
public class X1DeviceProtocolSettings {
	/** Null at the start of the exchange buffer. */
	private byte leadingPad;
	/** Token window duration. */
	private byte sendTokenTime;
	/** Acknowledge part token window duration. */
	private byte waitAckTime;
	/** Transmission retry. */
	private byte anomalyCounter;
	/** Transmission failure counter. */
	private int failureCounter;

	/**
	 * Simple constructor
	 */
	private X1DeviceProtocolSettings() {
		// Defaults are leading pad 4, send token time 15, wait-ack time 5, anomaly counter 0 and
		// failure counter 1; the int arguments 15 and 0 go through MathUtils.getByte to become
		// bytes.
		this((byte) 4, MathUtils.getByte(15), (byte) 5, MathUtils.getByte(0), 1);
	}

	/**
	 * General constructor
	 *
	 * @param leadingPad
	 * @param sendTokenTime
	 * @param waitAckTime
	 * @param anomalyCounter
	 * @param failureCounter
	 */
	public X1DeviceProtocolSettings(byte leadingPad, byte sendTokenTime, byte waitAckTime, byte anomalyCounter, int failureCounter) {
		this.leadingPad = leadingPad;
		this.sendTokenTime = sendTokenTime;
		this.waitAckTime = waitAckTime;
		this.anomalyCounter = anomalyCounter;
		this.failureCounter = failureCounter;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) +
				"[leadingPad=" + getLeadingPad() +
				",sendTokenTime=" + getSendTokenTime() +
				",waitAckTime=" + getWaitAckTime() +
				",anomalyCounter=" + getAnomalyCounter() +
				",failureCounter=" + getFailureCounter() +
				"]";
	}

	@Override
	public boolean equals(Object o) {
		try {
			// Null must be caught here because casting null succeeds and the field reads below
			// would then fail; an object of another type fails the cast and reaches the catch.
			if (o == null)
				return false;

			X1DeviceProtocolSettings conf = (X1DeviceProtocolSettings) o;

			if (this.leadingPad != conf.leadingPad)
				return false;
			if (this.sendTokenTime != conf.sendTokenTime)
				return false;
			if (this.waitAckTime != conf.waitAckTime)
				return false;
			if (this.anomalyCounter != conf.anomalyCounter)
				return false;
			if (this.failureCounter != conf.failureCounter)
				return false;

		} catch (ClassCastException e) {
			return false;
		}

		return true;
	}

  public byte getAnomalyCounter() {
    return anomalyCounter;
  }

  public void setAnomalyCounter(byte anomalyCounter) {
    this.anomalyCounter = anomalyCounter;
  }

  public byte getLeadingPad() {
    return leadingPad;
  }

  public void setLeadingPad(byte leadingPad) {
    this.leadingPad = leadingPad;
  }

  public byte getSendTokenTime() {
    return sendTokenTime;
  }

  public void setSendTokenTime(byte sendTokenTime) {
    this.sendTokenTime = sendTokenTime;
  }

  public byte getWaitAckTime() {
    return waitAckTime;
  }

  public void setWaitAckTime(byte waitAckTime) {
    this.waitAckTime = waitAckTime;
  }

  public int getFailureCounter() {
    return failureCounter;
  }

  public void setFailureCounter(int failureCounter) {
    this.failureCounter = failureCounter;
  }

  @Override
  public int hashCode() {
    // Built from the same five fields that equals compares, which keeps the equals and hashCode
    // contract.
    return new HashCodeBuilder(409, 467)
      .append(this.leadingPad)
      .append(this.sendTokenTime)
      .append(this.waitAckTime)
      .append(this.anomalyCounter)
      .append(this.failureCounter)
      .toHashCode();
  }
}
