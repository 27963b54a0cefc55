/*
 * Holds one gate's external authorization settings: the mode, direction, timeout, how faults and
 * errors treat transit, and three reason ids, plus nested blocks for a camera IO, an IP
 * temperature sensor and a green pass check. copyTo writes the 17 shared bytes first, then the
 * camera, sensor and green pass blocks, and set must read them back from a ByteStore in that same
 * order. Most setters replace unknown values with a default, and withDef stores defaults as 0 so
 * that zeroed bytes decode to defaults. clone copies by writing into a ByteStore and reading it
 * back into a new instance.
 */
package axs.util;

import axs.object.beans.XioGateIO;

import java.math.BigDecimal;

import static axs.util.MathUtils.constraint;
import static axs.util.TextUtils.getName;
import static axs.util.TextUtils.getString;

/* Container for InXio Enteliz data (including Camera IO, IPSensor, and GreenPassCheck equipment) 
 Current size: 65 bytes */
public class XioExternalAuth implements DbTypes,PublicCloneable {
	
	//Modes
	public static final byte MODE_DISABLED = 0;
	public static final byte MODE_BEFORE_BADGE = 1;
	public static final byte MODE_AFTER_BADGE = 2;
	public static final byte MODE_ANONYMOUS = 3;
	public static final byte MODE_BEFORE_PRE_SERVICE = 4;
	/**
	 * Indexed by mode value, so the order must follow the MODE_ constants; its length (5) is also
	 * the upper bound setMode accepts, and toString uses it to name the mode.
	 */
	public static final String[] MODES= { "DISABLED", "BEFORE_BADGE", "AFTER_BADGE", "ANONYMOUS", "BEFORE_PRE_SERVICE" };
	
	//Direction
	public static final byte DIRECTION_EXIT = 0;
	public static final byte DIRECTION_ENTRY = 1;
	public static final byte DIRECTION_BOTH = 2;
	
	//Fault/Error behavior
	public static final byte BEHAVIOR_OPEN_GATE = 0;
	public static final byte BEHAVIOR_DENY_TRANSIT = 1;
	
	//Timeout (seconds)
	public static final byte TIMEOUT_DEF = 10;
	public static final byte TIMEOUT_MIN = 1;
	public static final byte TIMEOUT_MAX = 99;
	
	//IPSensor models
	public static final byte IPS_MODEL_DISABLED = 0;
	public static final byte IPS_MODEL_D6T_8L_09H = 1;
	public static final byte IPS_MODEL_D6T_8L_09 = 2;
	
	//IPSensor connectors
	public static final byte IPS_CONNECTOR_FINGER_BOX = 2;
	public static final byte IPS_CONNECTOR_EXTERNAL_READER = 3;
	
	//IPSensor periods (milliseconds)
	public static final short EVAL_PERIOD_DEF = 1000;
	public static final short EVAL_PERIOD_MIN = 500;
	public static final short EVAL_PERIOD_MAX = 10000;
	public static final short DISPLAY_TIME_DEF = 1500;
	public static final short DISPLAY_TIME_MIN = 500;
	public static final short DISPLAY_TIME_MAX = 10000;
	
	//IPSensor temperature (°C)
	public static final BigDecimal TEMPERATURE_MIN = new BigDecimal("30.0");
	public static final BigDecimal TEMPERATURE_MAX = new BigDecimal("45.0");
	public static final BigDecimal ALERT_TEMP_DEF = new BigDecimal("37.5");
	public static final BigDecimal LOW_TEMP_DEF = new BigDecimal("35.0");
	public static final BigDecimal TEMP_QUICK_FIX_MIN = new BigDecimal("-10.0");
	public static final BigDecimal TEMP_QUICK_FIX_MAX = new BigDecimal("10.0");
	public static final BigDecimal TEMP_QUICK_FIX_DEF = new BigDecimal("0.0");
	public static final BigDecimal EMISSIVITY_MIN = new BigDecimal("0.01");
	public static final BigDecimal EMISSIVITY_MAX = new BigDecimal("1.00");
	public static final BigDecimal EMISSIVITY_DEF = new BigDecimal("0.96");
	
	//Connectors
	public static final byte GP_CONNECTOR_READER_1 = 1;
	public static final byte GP_CONNECTOR_FINGER_BOX = 2;
	public static final byte GP_CONNECTOR_EXTERNAL_READER = 3;
	
	//Green Pass check types
	public static final byte GP_CHECK_DISABLED = 98;
	public static final byte GP_CHECK_VACCINE = 1;
	public static final byte GP_CHECK_RECOVERY = 2;
	public static final byte GP_CHECK_VACCINE_RECOVERY = 3;
	public static final byte GP_CHECK_SWAB = 4;
	public static final byte GP_CHECK_SWAB_VACCINE = 5;
	public static final byte GP_CHECK_SWAB_RECOVERY = 6;
	public static final byte GP_CHECK_VACCINE_SWAB_RECOVERY = 7;
	
	private byte              mode = MODE_DISABLED;
	private byte            direction = DIRECTION_BOTH;
	private byte              timeout = TIMEOUT_DEF;
	private byte        faultBehavior = BEHAVIOR_OPEN_GATE; //do not deny transit by default
	private byte        errorBehavior = BEHAVIOR_DENY_TRANSIT; //deny transit by default
	/**
	 * Reason ids are stored unchecked, as full 4-byte ints.
	 */
	private int         validReasonId;
	private int         faultReasonId;
	private int         errorReasonId;
	private CameraIO    cameraIO = new CameraIO();
	private IpSensor    ipSensor = new IpSensor();
	private GreenPassCheck greenPass = new GreenPassCheck();

	/**
	 * Five single-byte settings followed by three 4-byte reason ids: 5 + 12 = 17.
	 */
	public static final int SHARED_SIZE = 17;
	/**
	 * 17 + 13 + 32 + 3 = 65; clone allocates a store of this size.
	 */
	public static final int SIZE = SHARED_SIZE + CameraIO.SIZE + IpSensor.SIZE + GreenPassCheck.SIZE;
	/**
	 * 62 bytes. GreenPassCheck is the last block copyTo writes, so dropping its 3 bytes trims only
	 * the tail of the record.
	 */
	public static final int OLD_SIZE = SIZE - 3; //previous version not having GreenPassCheck data
	
	@Override
	public XioExternalAuth clone() {
		// Serializing and then reading back means the copy shares no CameraIO, IpSensor or
		// GreenPassCheck object with this one, and every value passes through the setters' checks
		// again.
		ByteStore b = new ByteStore(SIZE);
		copyTo(b);
		b.rewind();
		XioExternalAuth a = new XioExternalAuth();
		a.set(b);
		return a;
	}
	
	/* Copies ONLY the exchangeable configuration data */
	public void sharedCopyTo(ByteStore b) {
		// The byte order here must match sharedSet exactly. Direction and error behavior go
		// through withDef: BOTH (2) is stored as 0 and EXIT (0) as 2, so a zeroed buffer reads
		// back as BOTH and DENY_TRANSIT.
		b.putByte(getMode());
		b.putByte(withDef(getDirection(), DIRECTION_BOTH));
		b.putByte(getTimeout());
		b.putByte(getFaultBehavior());
		b.putByte(withDef(getErrorBehavior(), BEHAVIOR_DENY_TRANSIT));
		b.putInt(getValidReasonId());
		b.putInt(getFaultReasonId());
		b.putInt(getErrorReasonId());
	}
	
	/* Set ONLY the exchangeable configuration data */
	public void sharedSet(ByteStore b) {
		// Applying the same withDef call on read undoes the swap from writing. Each setter then
		// checks the raw byte; for example, a timeout byte of 0 becomes TIMEOUT_DEF.
		setMode(b.getByte());
		setDirection(withDef(b.getByte(), DIRECTION_BOTH));
		setTimeout(b.getByte());
		setFaultBehavior(b.getByte());
		setErrorBehavior(withDef(b.getByte(), BEHAVIOR_DENY_TRANSIT));
		setValidReasonId(b.getInt());
		setFaultReasonId(b.getInt());
		setErrorReasonId(b.getInt());
	}
	
	@Override
	public void copyTo(ByteStore b) {
		// Each nested set consumes exactly the bytes its copyTo wrote, so a block that writes or
		// reads a different count shifts every block after it.
		sharedCopyTo(b);
		cameraIO.copyTo(b);
		ipSensor.copyTo(b);
		greenPass.copyTo(b);
	}
	
	@Override
	public void set(ByteStore b) {
		sharedSet(b);
		cameraIO.set(b);
		ipSensor.set(b);
		greenPass.set(b);
	}

	public byte getMode() {
		return mode;
	}

	public void setMode(byte mode) {
		// Out-of-range values, negatives included, are ignored and the previous mode is kept,
		// unlike the other setters, which fall back to a default.
		if(0 <= mode && mode < MODES.length)
			this.mode = mode;
	}

	public byte getDirection() {
		return direction;
	}
	public void setDirection(byte direction) {
		// Any value other than EXIT, ENTRY or BOTH falls back to BOTH.
		switch(direction) {
		case DIRECTION_EXIT:
		case DIRECTION_ENTRY:
		case DIRECTION_BOTH:
			this.direction = direction;
			break;
		default:
			this.direction = DIRECTION_BOTH;
			break;
		}
	}
	
	public byte getTimeout() {
		return timeout;
	}
	public void setTimeout(byte timeout) {
		// 0 counts as unset and gives 10. Any other value, including a negative byte such as -5,
		// is passed to constraint with the limits 1 and 99.
		this.timeout = timeout != 0 ? constraint(TIMEOUT_MIN, timeout, TIMEOUT_MAX) : TIMEOUT_DEF;
	}
	
	public byte getFaultBehavior() {
		return faultBehavior;
	}
	public void setFaultBehavior(byte faultBehavior) {
		this.faultBehavior = checkBehavior(faultBehavior, BEHAVIOR_OPEN_GATE);
	}
	
	public byte getErrorBehavior() {
		return errorBehavior;
	}
	public void setErrorBehavior(byte errorBehavior) {
		this.errorBehavior = checkBehavior(errorBehavior, BEHAVIOR_DENY_TRANSIT);
	}
	
	/**
	 * Accepts only OPEN_GATE or DENY_TRANSIT and maps anything else to the caller's default, so
	 * fault and error can fall back to different values.
	 */
	private byte checkBehavior(byte b, byte def) {
		switch(b) {
		case BEHAVIOR_OPEN_GATE:
		case BEHAVIOR_DENY_TRANSIT:
			return b;
		default:
			return def;
		}
	}

	public int getValidReasonId() {
		return validReasonId;
	}
	public void setValidReasonId(int validReasonId) {
		this.validReasonId = validReasonId;
	}

	public int getFaultReasonId() {
		return faultReasonId;
	}
	public void setFaultReasonId(int faultReasonId) {
		this.faultReasonId = faultReasonId;
	}
	
	public int getErrorReasonId() {
		return errorReasonId;
	}
	public void setErrorReasonId(int errorReasonId) {
		this.errorReasonId = errorReasonId;
	}

	/**
	 * Returns the held instance, so changes made through it alter this configuration directly.
	 */
	public CameraIO getCameraIO() {
		return cameraIO;
	}
	public void setCameraIO(CameraIO cameraIO) {
		// A null argument is replaced with a new default block. These three setters are the only
		// places the nested fields are reassigned, so the getters never return null and copyTo can
		// always write every block.
		this.cameraIO = cameraIO != null ? cameraIO : new CameraIO();
	}

	public IpSensor getIpSensor() {
		return ipSensor;
	}
	public void setIpSensor(IpSensor ipSensor) {
		this.ipSensor = ipSensor != null ? ipSensor : new IpSensor();
	}

	public GreenPassCheck getGreenPass() {
		return greenPass;
	}

	public void setGreenPass(GreenPassCheck greenPass) {
		this.greenPass = greenPass != null ? greenPass : new GreenPassCheck();
	}
	
	@Override
	public String toString() {
		// Only mode is printed by name; direction and both behaviors are printed as raw numbers.
		return getName(this, true) + "[mode=" + getString(MODES, mode) + ", direction=" + direction + ", timeout=" + timeout +
				", faultBehavior=" + faultBehavior + ", errorBehavior=" + errorBehavior +
				", validReasonId=" + validReasonId + ", faultReasonId=" + faultReasonId + ", errorReasonId=" + errorReasonId +
				", cameraIO=" + cameraIO +
				", ipSensor=" + ipSensor + 
				", greenPass=" + greenPass + "]";
	}

	/* Swaps 0 and the default value y, leaving any other value unchanged */
	private static byte withDef(byte v, byte y) {
		// With y = 2: 2 becomes 0, 0 becomes 2, and 1 stays 1. Applying it twice returns the
		// original value, which is why the same call serves both writing and reading.
		if(v == y)
			return 0;
		return v != 0 ? v : y;
	}

	/**
	 * 13 bytes: one flag byte, then three 4-byte gate IO values.
	 */
	public static class CameraIO implements DbTypes {
		public static final int SIZE = 13;
		
		private boolean     enabled;
		private XioGateIO   inputValid = new XioGateIO(0, 0, 'O'); //Normally Open
		private XioGateIO   inputFault = new XioGateIO(0, 0, 'O'); //Normally Open
		private XioGateIO   inputError = new XioGateIO(0, 0, 'O'); //Normally Open
		
		@Override
		public void copyTo(ByteStore b) {
			// Bit 0 holds enabled and bits 1 to 3 hold the normally-open flag of the valid, fault
			// and error inputs; set reads the same positions, so the two must stay aligned.
			BitField8 bits = new BitField8();
			bits.set(0, isEnabled());
			bits.set(1, getInputValid().isNormallyOpen());
			bits.set(2, getInputFault().isNormallyOpen());
			bits.set(3, getInputError().isNormallyOpen());
			b.putByte(bits.get());
			b.putInt(getInputValid().getIntFormat());
			b.putInt(getInputFault().getIntFormat());
			b.putInt(getInputError().getIntFormat());
		}
		
		@Override
		public void set(ByteStore b) {
			BitField8 bits = new BitField8(b.getByte());
			setEnabled(bits.get(0));
			// Each input is rebuilt from its int form plus its flag bit, in the same valid, fault,
			// error order that copyTo wrote them.
			setInputValid(new XioGateIO(b.getInt(), bits.get(1)));
			setInputFault(new XioGateIO(b.getInt(), bits.get(2)));
			setInputError(new XioGateIO(b.getInt(), bits.get(3)));
		}

		public boolean isEnabled() {
			return enabled;
		}
		public void setEnabled(boolean e) {
			enabled = e;
		}
		
		public XioGateIO getInputValid() {
			return inputValid;
		}
		public void setInputValid(XioGateIO i) {
			// A null argument becomes a fresh input built from zero values.
			inputValid = i != null ? i : new XioGateIO(0, 0, 'O');
		}

		public XioGateIO getInputFault() {
			return inputFault;
		}
		public void setInputFault(XioGateIO i) {
			inputFault = i != null ? i : new XioGateIO(0, 0, 'O');
		}

		public XioGateIO getInputError() {
			return inputError;
		}
		public void setInputError(XioGateIO i) {
			inputError = i != null ? i : new XioGateIO(0, 0, 'O');
		}
		
		@Override
		public String toString() {
			return getName(this, true) + "[enabled=" + enabled + ", inputValid=" + inputValid + ", inputFault=" + inputFault +
					", inputError=" + inputError + "]";
		}
	}
	
	/**
	 * Temperature sensor settings; copyTo writes four single bytes and four shorts.
	 */
	public static class IpSensor implements DbTypes {
		public static final int SIZE = 32;
		
		private byte          model = IPS_MODEL_DISABLED;
		private byte          connector = IPS_CONNECTOR_FINGER_BOX;
		private short         evalPeriod = EVAL_PERIOD_DEF; //in milliseconds
		private short         displayTime = DISPLAY_TIME_DEF; //in milliseconds
		private BigDecimal    alertTemperature = ALERT_TEMP_DEF;
		private BigDecimal    lowTempThreshold = LOW_TEMP_DEF;
		private BigDecimal    tempQuickFix = TEMP_QUICK_FIX_DEF;
		private BigDecimal    emissivity = EMISSIVITY_DEF;
		
		@Override
		public void copyTo(ByteStore b) {
			// Decimals are written as scaled integers: temperatures in tenths as shorts (37.5
			// becomes 375), the quick fix in tenths as a byte (-10.0 becomes -100) and emissivity
			// in hundredths as a byte (0.96 becomes 96). The limits keep these values in range for
			// their types, since 45.0 gives 450 and 1.00 gives 100.
			b.putByte(getModel());
			// FINGER_BOX is swapped with 0, so a zeroed connector byte reads back as FINGER_BOX.
			b.putByte(withDef(getConnector(), IPS_CONNECTOR_FINGER_BOX));
			b.putShort(getEvalPeriod());
			b.putShort(getDisplayTime());
			// shortValue drops any fraction left after the shift, so 37.55 is stored as 375 and
			// reads back as 37.5.
			b.putShort(getAlertTemperature().movePointRight(1).shortValue());
			b.putShort(getLowTempThreshold().movePointRight(1).shortValue());
			b.putByte(getTempQuickFix().movePointRight(1).byteValue());
			b.putByte(getEmissivity().movePointRight(2).byteValue());
		}
		
		@Override
		public void set(ByteStore b) {
			setModel(b.getByte());
			setConnector(withDef(b.getByte(), IPS_CONNECTOR_FINGER_BOX));
			setEvalPeriod(b.getShort());
			setDisplayTime(b.getShort());
			// valueOf with scale 1 or 2 reverses the write shift, so 375 becomes 37.5 and 96
			// becomes 0.96.
			setAlertTemperature(BigDecimal.valueOf(b.getShort(), 1));
			setLowTempThreshold(BigDecimal.valueOf(b.getShort(), 1));
			setTempQuickFix(BigDecimal.valueOf(b.getByte(), 1));
			setEmissivity(BigDecimal.valueOf(b.getByte(), 2));
		}

		public byte getModel() {
			return model;
		}
		/**
		 * Unknown models fall back to disabled.
		 */
		public void setModel(byte model) {
			switch(model) {
			case IPS_MODEL_DISABLED:
			case IPS_MODEL_D6T_8L_09H:
			case IPS_MODEL_D6T_8L_09:
				this.model = model;
				break;
			default:
				this.model = IPS_MODEL_DISABLED;
				break;
			}
		}
		
		public byte getConnector() {
			return connector;
		}
		/**
		 * Unknown connectors fall back to FINGER_BOX.
		 */
		public void setConnector(byte connector) {
			switch(connector) {
			case IPS_CONNECTOR_FINGER_BOX:
			case IPS_CONNECTOR_EXTERNAL_READER:
				this.connector = connector;
				break;
			default:
				this.connector = IPS_CONNECTOR_FINGER_BOX;
				break;
			}
		}

		public short getEvalPeriod() {
			return evalPeriod;
		}
		public void setEvalPeriod(short evalPeriod) {
			// 0 gives the 1000 ms default; other values go through constraint with the limits 500
			// and 10000.
			this.evalPeriod = evalPeriod != 0 ? constraint(EVAL_PERIOD_MIN, evalPeriod, EVAL_PERIOD_MAX) : EVAL_PERIOD_DEF;
		}

		public short getDisplayTime() {
			return displayTime;
		}
		public void setDisplayTime(short displayTime) {
			this.displayTime = displayTime != 0 ? constraint(DISPLAY_TIME_MIN, displayTime, DISPLAY_TIME_MAX) : DISPLAY_TIME_DEF;
		}

		public BigDecimal getAlertTemperature() {
			return alertTemperature;
		}
		public void setAlertTemperature(BigDecimal alertTemperature) {
			// Null, or any value equal to zero, gives the 37.5 default. compareTo ignores scale,
			// so a stored 0 read as 0.0 also counts. Other values go through constraint with the
			// limits 30.0 and 45.0.
			this.alertTemperature = alertTemperature != null && alertTemperature.compareTo(BigDecimal.ZERO) != 0 ?
					constraint(TEMPERATURE_MIN, alertTemperature, TEMPERATURE_MAX) : ALERT_TEMP_DEF;
		}
		
		public BigDecimal getLowTempThreshold() {
			return lowTempThreshold;
		}
		public void setLowTempThreshold(BigDecimal lowTempThreshold) {
			this.lowTempThreshold = lowTempThreshold != null && lowTempThreshold.compareTo(BigDecimal.ZERO) != 0 ?
					constraint(TEMPERATURE_MIN, lowTempThreshold, TEMPERATURE_MAX) : LOW_TEMP_DEF;
		}

		public BigDecimal getTempQuickFix() {
			return tempQuickFix;
		}
		public void setTempQuickFix(BigDecimal tempQuickFix) {
			// Only null falls back here: 0.0 is a valid correction and is also the default.
			this.tempQuickFix = tempQuickFix != null ?
					constraint(TEMP_QUICK_FIX_MIN, tempQuickFix, TEMP_QUICK_FIX_MAX) : TEMP_QUICK_FIX_DEF;
		}

		public BigDecimal getEmissivity() {
			return emissivity;
		}
		public void setEmissivity(BigDecimal emissivity) {
			// Zero counts as unset and gives 0.96; otherwise the limits are 0.01 and 1.00.
			this.emissivity = emissivity != null && emissivity.compareTo(BigDecimal.ZERO) != 0 ?
					constraint(EMISSIVITY_MIN, emissivity, EMISSIVITY_MAX) : EMISSIVITY_DEF;
		}
		
		@Override
		public String toString() {
			return getName(this, true) + "[model=" + model + ", connector=" + connector + ", evalPeriod=" + evalPeriod +
					", displayTime=" + displayTime + ", alertTemperature=" + alertTemperature + ", lowTempThreshold=" + lowTempThreshold +
					", tempQuickFix=" + tempQuickFix + ", emissivity=" + emissivity + "]";
		}
	}
	
	/* Container for Green Pass check via InXio Enteliz reader */
	public static class GreenPassCheck implements DbTypes {
		/**
		 * One flag byte, the connector and the check type.
		 */
		public static final int SIZE = 3;
		
		private boolean     enabled;
		private byte        connector = GP_CONNECTOR_FINGER_BOX;
		private boolean     showName;
		private boolean     checkName; //verify that the name read on GP and the one read on badge are the same
		private byte        gpCheck = GP_CHECK_VACCINE_SWAB_RECOVERY;
		
		@Override
		public void copyTo(ByteStore b) {
			// Bit 0 holds enabled, bit 1 showName and bit 2 checkName, matching the positions set
			// reads.
			BitField8 bits = new BitField8();
			bits.set(0, isEnabled());
			bits.set(1, isShowName());
			bits.set(2, isCheckName());
			b.putByte(bits.get());
			// Connector and check type are swapped with their defaults, so zero bytes read back as
			// FINGER_BOX and VACCINE_SWAB_RECOVERY.
			b.putByte(withDef(getConnector(), GP_CONNECTOR_FINGER_BOX));
			b.putByte(withDef(getGpCheck(), GP_CHECK_VACCINE_SWAB_RECOVERY));
		}
		
		@Override
		public void set(ByteStore b) {
			BitField8 bits = new BitField8(b.getByte());
			setEnabled(bits.get(0));
			setShowName(bits.get(1));
			setCheckName(bits.get(2));
			setConnector(withDef(b.getByte(), GP_CONNECTOR_FINGER_BOX));
			setGpCheck(withDef(b.getByte(), GP_CHECK_VACCINE_SWAB_RECOVERY));
		}

		public boolean isEnabled() {
			return enabled;
		}
		public void setEnabled(boolean b) {
			enabled = b;
		}

		public byte getConnector() {
			return connector;
		}
		public void setConnector(byte c) {
			// Unknown connectors fall back to FINGER_BOX.
			switch(c) {
			case GP_CONNECTOR_READER_1:
			case GP_CONNECTOR_FINGER_BOX:
			case GP_CONNECTOR_EXTERNAL_READER:
				connector = c;
				break;
			default:
				connector = GP_CONNECTOR_FINGER_BOX;
				break;
			}
		}

		public boolean isShowName() {
			return showName;
		}
		public void setShowName(boolean b) {
			showName = b;
		}

		public boolean isCheckName() {
			return checkName;
		}
		public void setCheckName(boolean b) {
			checkName = b;
		}

		public byte getGpCheck() {
			return gpCheck;
		}
		public void setGpCheck(byte gpCheck) {
			// Accepts 98 and 1 to 7; any other byte, including 0 passed directly, becomes
			// VACCINE_SWAB_RECOVERY.
			switch(gpCheck) {
			case GP_CHECK_DISABLED:
			case GP_CHECK_VACCINE:
			case GP_CHECK_RECOVERY:
			case GP_CHECK_VACCINE_RECOVERY:
			case GP_CHECK_SWAB:
			case GP_CHECK_SWAB_VACCINE:
			case GP_CHECK_SWAB_RECOVERY:
			case GP_CHECK_VACCINE_SWAB_RECOVERY:
				this.gpCheck = gpCheck;
				break;
			default:
				this.gpCheck = GP_CHECK_VACCINE_SWAB_RECOVERY;
				break;
			}
		}
		
		@Override
		public String toString() {
			// checkName is printed under the label verifyName.
			return getName(this, true) + "[enabled=" + enabled + ", connector=" + connector + ", showName=" + showName +
					", verifyName=" + checkName + ", gpCheck=" + gpCheck + "]";
		}
	}
}
