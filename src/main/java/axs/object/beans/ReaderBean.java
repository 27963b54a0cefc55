package axs.object.beans;

import axs.interfaces.CardEncoder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.Aes128BitPassword;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.GroupCardEncodingSettings;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.Arrays;

/**
 * Defines a generic reader.
 */
public class ReaderBean extends IdentifierBean implements CardEncoder {

	/**
	 * Part of Java serialization compatibility; changing it makes previously serialized beans
	 * unreadable.
	 */
	static final long serialVersionUID = 8315384103444871351L;

	private static final boolean NEW_DISPLAY = true;
	
	/**
	 * The maximum number of libs for generic readers.
	 */
	public static final int MAX_READER_LIBS = 3;

	// Back light settings
	public static final byte CFG_BACKLIGHT_ON = 0;
	public static final byte CFG_BACKLIGHT_OFF = 1;
	public static final byte CFG_BACKLIGHT_BATTERY = 2;
	public static final byte CFG_BACKLIGHT_FORCED = 3;

	public static final byte CMD_NO_COMMAND = 0;
	public static final byte CMD_TURN_ON = 1;
	public static final byte CMD_TURN_OFF = 2;

	public static final byte INFINITE = 0;
	
	public static final int MIN_LIGHT_TIME = 0;
	public static final int MAX_LIGHT_TIME = 200;
	
	public static final byte MIN_SWIPE_FILTER_TIME = 1;
	public static final byte MAX_SWIPE_FILTER_TIME = 15;

	/**
	 * A flag indicating that the display is silent and 
	 * no beep or any other visual signal is emitted.
	 */
	private boolean silent = false;

	/**
	 * A flag indicating if this reader should be treated 
	 * as if it was an op reader.
	 */
	private boolean opReader = false;

	/**
	 * A flag indicating that the input signal must be sampled 
	 * on the falling phase of the clock signal.
	 */
	private boolean opDownClockPhase = false;

	/**
	 * A flag indicating if this reader is controlling a wiegand
	 * wireless node.
	 */
	private boolean opWiegand = false;
	
	/**
	 * A flag indicating that the door must be forced.
	 */
	private boolean notifyForced = false;
	
	private boolean entryExitWritten = true;
	
	/**
	 * An opaque value identifying a model of reader or some other property
	 * defined by the reader manufacturer.
	 * This is supported by HID reader.
	 */
	private byte[] readerLibID = new byte[MAX_READER_LIBS];

	public static final byte LIB_DEFAULT = 0;
	public static final byte LIB_26_BITS = 1;
	public static final byte LIB_37_BITS = 2;
	public static final byte LIB_40_BITS = 3;
	public static final byte LIB_CORPORATE = 4;
	public static final byte LIB_KERI_40 = 5;
	public static final byte LIB_36_BITS = 6;
	public static final byte LIB_34_BITS = 7;
	public static final byte LIB_32_BITS = 8;
	public static final byte LIB_48_BITS = 9;
	
	private LayoutDisplay layoutDisplay = null;
	
	/**
	 * The duration, given by the time constant of a low pass filter, of the 
	 * smoothing applied to the analog signal after it is converted.
	 */
	private byte swipeFilterTime = 5; // milliseconds
	
	private byte backLightCfg = 2; // display back light management algorithm (e.g. off, on, command) 

	private byte backLightCmd = 0; // backlight command (action) (e.g. none, on, off)
	
	/**
	 * The duration, in 1/10 of a second, for which the backlight is turned on
	 * and off when backLightCfg is set to CFG_BACKLIGHT_BATTERY.
	 */
	private byte backLightTime = 0; 

	/**
	 * True if the card's LRC parity code in mag strip should be checked against
	 * the computed one.
	 */
	private boolean checkLRC = true;
	
	private boolean swipeFilterDropVersus = false;
	
	private static final int EXTENDED_SIZE = 64;
	/**
	 * Raw bytes set aside for subclasses, written as exactly EXTENDED_SIZE bytes between the
	 * decode fields and the rest of the record.
	 */
	protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);
	
	// Biometric modalities
	public static final byte BIOMETRIC_1_N = 0; // 'normal' value
	public static final byte BIOMETRIC_REQ = 1; // extra customer request value
	public static final byte BIOMETRIC_1_1 = 2; // extra customer request value
	public static final byte BIOMETRIC_CODE = 3; // extra customer request value
	public static final byte BIOMETRIC_1_N2 = 4; // extra customer request value
	
	private byte biometricModality = BIOMETRIC_1_N;
	
	private int operativeLocationId = 0; // bean operative location id

	private byte decodeType = 0;	// used in external decodes 
	
	private HttpRequestReaderSettings httpRequestReaderSettings = new HttpRequestReaderSettings();
	
	// Boolean holder field
	private final BitField8 flags = new BitField8();

	// Flags bits identifiers
	private static final int FLAGS_DOUBLE_TECH = 0; 		// Whether or not the Hid MultiClass reader allows double technologies or not
	private static final int FLAGS_AUTH_NO_OP_LOC = 1; 		// Whether or not the reader allows access to a new location for this identifier and must record the access in history
	private static final int FLAGS_CAMERA = 2; 						// OCR reader with camera being used
	private static final int FLAGS_RANDOM = 3; 						// Random reader
	private static final int FLAGS_ENHANCED_MODE = 4; 	// Whether or not the reader should work in enhanced mode
	private static final int FLAGS_MULTI_FORMAT = 5; 		// Whether or not the reader allows multi encoded formats

	private static final int EXTENDED_SIZE_BIS = 232;
	/**
	 * A second raw block for subclasses, written as exactly EXTENDED_SIZE_BIS bytes after the
	 * operative location id.
	 */
	private final ByteStore extendedBis = new ByteStore(EXTENDED_SIZE_BIS);		// Requested extra piece of storage 

	private final Aes128BitPassword password = new Aes128BitPassword();
	
	private ImpinjSettings impinjSettings = new ImpinjSettings();
	
	private GroupCardEncodingSettings groupCardEncoding = new GroupCardEncodingSettings();

	private int cameraControllableId;
	
	private byte category[] = new byte[3];
	
	public ReaderBean() {
		this(null);
	}

	public ReaderBean(ReaderStatus status) {
		// A null status is replaced by a fresh ReaderStatus, so the superclass always receives
		// one.
		super(status != null ? status : new ReaderStatus());
		// Passes the current value back through the overridden setter so that entryExitWritten and
		// the layout text agree with the initial swipe conversion.
		setSwipeConversion(getSwipeConversion()); // just to update the layout text
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t{");
		
		final String className = ReaderBean.class.getName();

		sb.append(className)
		.append(":[backLightCfg=")
		.append(getBackLightCfg())
		.append(",backLightCmd=")
		.append(getBackLightCmd())
		.append(",backLightTime=")
		.append(getBackLightTime())
		.append(",checkLRC=")
		.append(isCheckLRC())
		.append(",display=")
		.append(isDisplay())
		.append(",layoutDisplay=")
		.append(getLayoutDisplay())
		.append(",readerLibID=")
		.append(ArrayUtils.printArray(getReaderLibID(), ","))
		.append(",swipeFilterTime=")
		.append(getSwipeFilterTime())
		.append(",swipeFilterDropVersus=")
		.append(isSwipeFilterDropVersus())
		.append(",silent=")
		.append(isSilent())
		.append(",opReader=")
		.append(isOpReader())
		.append(",opDownClockPhase=")
		.append(isOpDownClockPhase())
		.append(",opWiegand=")
		.append(isOpWiegand())
		.append(",entryExitWritten=")
		.append(isEntryExitWritten())
		.append(",notifyForced=")
		.append(isNotifyForced())
		.append(",biometricModality=") 
		.append(getBiometricModality())
		.append(",decodeType=")
		.append(getDecodeToString()) // Use this overload. It is safe with negative numbers
		.append(",httpRequestReaderSettings")
		.append(getHttpRequestReaderSettings())
		.append(",flags=")
		.append(flags)
		.append(",authorizeNonSignificativeOperativeLocation=")
		.append(isAuthorizeNonSignificativeOperativeLocation())
		.append(",operativeLocationId=")
		.append(getOperativeLocationId())
		.append(",password=")
		.append(getPassword())
		.append(",impinjSettings=")
		.append(getImpinjSettings())
		.append(",camera=")
		.append(isCamera())
		.append(",random=")
		.append(isRandom())
		.append(",enhancedMode=")
		.append(isEnhancedMode())
		.append(",groupEncoding=")
		.append(getGroupCardEncoding())
		.append(",multiFormat=")
		.append(isMultiFormat())
		.append(",cameraControllableId=")
		.append(getCameraControllableId())
		.append(",category=")
		.append(Arrays.toString(category))
		.append("]}")
		.append(super.toString());
		return sb.toString();
	}
	
	/**
	 * The free space requested by this bean in the marshal and unmarshal methods.
	 * @return the number of bytes.
	 */
	private int getFreeSpace() {
		// Reserved bytes that marshalCore and unmarshalCore skip over with store.move; both sides
		// must skip the same count.
		return 43;
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * @return the size of this class. This includes the free space.
	 */
	@Override
	public int getBeanSize() {
		// Must equal the number of bytes marshalCore writes, free space included, since the record
		// has a fixed size. A field added to marshalCore must also be added here, and the total
		// only stays the same if getFreeSpace shrinks by the same amount.
		return super.getBeanSize() +
				1 + // boolean section
				ReaderBean.MAX_READER_LIBS + // reader lib id
				LayoutDisplay.getSize() + // layout
				3 + // swipe filter and back light
				1 +
				4 +
				1 +
				4 +
				EXTENDED_SIZE + // subclass extension
				1 + // biometric modality
				1 + // decode type
				getHttpRequestReaderSettings().getSize() +
				1 + // flags
				4 + // operative location id
				EXTENDED_SIZE_BIS +
				Aes128BitPassword.size() +
				ImpinjSettings.getSize() +
				GroupCardEncodingSettings.getSize() +
				4 + // camera controllable id
				3 + // category

				getFreeSpace();
	}

	/**
	 * Marshal data into byte array.
	 * @param store the byte array.
	 */
	@Override
	public final void marshal(ByteStore store) {
		// The subclass hook fills the shared extended buffers before marshalCore copies them out,
		// so the bytes written are the current subclass state; reversing the order would write
		// whatever the buffers held from the previous call.
		marshallExtended(extended);
		marshallExtendedBis(extendedBis);
		marshalCore(store, extended, extendedBis);
	}
	
	/**
	 * Same byte layout as marshal, but with scratch buffers created per call, so two calls running
	 * at once never write into the instance's extended and extendedBis buffers.
	 */
	public void marshalThreadSafe(ByteStore store) {
		ByteStore auxExtended = new ByteStore(EXTENDED_SIZE);
		ByteStore auxExtendedBis = new ByteStore(EXTENDED_SIZE_BIS);
		marshallExtended(auxExtended);
		marshallExtendedBis(auxExtendedBis);
		marshalCore(store, auxExtended, auxExtendedBis);
	}

	/**
	 * Unmarshal data from byte array.
	 * @param store the byte array.
	 */
	@Override
	public final void unmarshal(ByteStore store) {
		// The reverse order of marshal: the core read fills the shared extended buffers first, and
		// only then can the subclass hooks decode them.
		unmarshalCore(store, extended, extendedBis);
		unmarshallExtended(extended);
		unmarshallExtendedBis(extendedBis);
	}
	
	/**
	 * Same byte layout as unmarshal, using per-call scratch buffers instead of the shared extended
	 * and extendedBis fields.
	 */
	public void unmarshalThreadSafe(ByteStore store) {
		ByteStore auxExtended = new ByteStore(EXTENDED_SIZE);
		ByteStore auxExtendedBis = new ByteStore(EXTENDED_SIZE_BIS);
		unmarshalCore(store, auxExtended, auxExtendedBis);
		unmarshallExtended(auxExtended);
		unmarshallExtendedBis(auxExtendedBis);
	}
	
	/**
	 * Writes the fixed-size record. The order and width of every field here must match
	 * unmarshalCore exactly and add up to getBeanSize, because nothing in the stream marks where a
	 * field starts.
	 */
	private void marshalCore(ByteStore store, ByteStore extended, ByteStore extendedBis) {
		super.marshal(store);
		
		// Eight flags packed into one byte, bit 0 to bit 7; unmarshalCore reads the same bit
		// positions, so a bit cannot be reassigned without breaking stored records.
		byte booleans = 0;
		booleans = TextUtils.setBit(booleans, 0, isOpReader());
		booleans = TextUtils.setBit(booleans, 1, isOpDownClockPhase());
		booleans = TextUtils.setBit(booleans, 2, isOpWiegand());
		booleans = TextUtils.setBit(booleans, 3, isSwipeFilterDropVersus());
		booleans = TextUtils.setBit(booleans, 4, isEntryExitWritten());
		booleans = TextUtils.setBit(booleans, 5, isSilent());
		booleans = TextUtils.setBit(booleans, 6, isCheckLRC());
		booleans = TextUtils.setBit(booleans, 7, isNotifyForced());
		store.putByte(booleans);
		
		// Written as MAX_READER_LIBS bytes; setReaderLibID sizes the array with that same limit.
		store.write(getReaderLibID());

		// Layout
		getLayoutDisplay().marshal(store);
		
		// Swipe filter
		store.putByte(MathUtils.getByte(getSwipeFilterTime(), getBackLightCfg()));
		// Back light
		store.putByte(getBackLightCmd());
		// back light life 
		store.putByte(getBackLightTime());

		marshall(store, 1);
		marshall(store, 2);

		// Subclass extension
		store.write(extended.array());

		// Biometric specific result
		store.putByte(getBiometricModality());
		store.putByte(getDecodeType());
		
		getHttpRequestReaderSettings().copyTo(store);
		
		store.putByte(flags.get());
		store.putInt(getOperativeLocationId());

		store.write(extendedBis.array());
		
		getPassword().copyTo(store);
		getImpinjSettings().copyTo(store);
		getGroupCardEncoding().copyTo(store);
		store.putInt(getCameraControllableId());
		
		// Exactly three category bytes are written, matching the "3 + // category" term in
		// getBeanSize.
		store.write(category);
		
		// Free space
		store.move(getFreeSpace());
	}
	
	/**
	 * Reads the record in exactly the order marshalCore writes it; moving or resizing any field
	 * shifts every field after it.
	 */
	private void unmarshalCore(ByteStore store, ByteStore extended, ByteStore extendedBis) {
		super.unmarshal(store);
		
		byte booleans = store.getByte();
		setOpReader(TextUtils.getBit(booleans, 0));
		setOpDownClockPhase(TextUtils.getBit(booleans, 1));
		setOpWiegand(TextUtils.getBit(booleans, 2));
		setSwipeFilterDropVersus(TextUtils.getBit(booleans, 3));
		setEntryExitWritten(TextUtils.getBit(booleans, 4));
		setSilent(TextUtils.getBit(booleans, 5));
		setCheckLRC(TextUtils.getBit(booleans, 6));
		setNotifyForced(TextUtils.getBit(booleans, 7));
		
		store.read(getReaderLibID());

		// Layout
		getLayoutDisplay().unmarshal(store);

		// Swipe filter
		booleans = store.getByte();
		// The nibble values pass through the setters, so an out-of-range filter time is clamped to
		// 1..15 and the configuration is masked to four bits.
		setSwipeFilterTime(MathUtils.getLeftNibble(booleans));
		setBackLightCfg(MathUtils.getRightNibble(booleans));

		// Back light
		setBackLightCmd(store.getByte());
		// back light life 
		setBackLightTime(store.getByte());

		unmarshall(store, 1);
		unmarshall(store, 2);
		
		// Subclass extension
		store.read(extended.array());

		// Biometric specific result
		setBiometricModality(store.getByte());
		setDecodeType(store.getByte());
		
		getHttpRequestReaderSettings().set(store);
		
		// All eight flag bits are restored at once, including bits that have no accessor here.
		flags.set(store.getByte());
		setOperativeLocationId(store.getInt());
		
		store.read(extendedBis.array());
		getPassword().set(store);
		getImpinjSettings().set(store);
		getGroupCardEncoding().set(store);
		setCameraControllableId(store.getInt());
		
		store.read(category);
		
		// Free space
		store.move(getFreeSpace());
	}

	/**
	 * Subclass hook that encodes its own fields into the 64-byte extended buffer before it is
	 * written; the default writes nothing.
	 */
	protected void marshallExtended(ByteStore extended) {
	}

	protected void unmarshallExtended(ByteStore extended) {
	}

	/**
	 * Subclass hook for the 232-byte extendedBis buffer; the default writes nothing.
	 */
	protected void marshallExtendedBis(ByteStore extendedBis) {
	}

	protected void unmarshallExtendedBis(ByteStore extendedBis) {
	}

	/**
	 * Convenience form that always writes the direction text.
	 */
	public static void updateLayoutText(LayoutDisplay layoutDisplay, byte swipeConversion) {
		updateLayoutText(layoutDisplay,swipeConversion,true);
	}

	/**
	 * A null layout is ignored. When entryExitWritten is false the text is blanked whatever the
	 * conversion is. Conversions 1 to 4 get a direction text padded with spaces, and any other
	 * value leaves the current text unchanged.
	 */
	public static void updateLayoutText(LayoutDisplay layoutDisplay, byte swipeConversion, boolean entryExitWritten) {
		if (layoutDisplay == null) {
			return ;
		}
		
		if (!entryExitWritten) {
			layoutDisplay.setNormalText("                                ");
			return;
		}
		switch (swipeConversion) {
		case 1:
			layoutDisplay.setNormalText("                   >>  IN  <<   ");
			break;
		case 2:
			layoutDisplay.setNormalText("                   >> OUT <<    ");
			break;
		case 3:
			layoutDisplay.setNormalText("                IN >>     << OUT");
			break;
		case 4:
			layoutDisplay.setNormalText("                OUT >>     << IN");
			break;
		}
	}

	@Override
	public void setSwipeConversion(byte directionInOut) {
		// The superclass stores the value first. Only a valid conversion then recomputes
		// entryExitWritten: it becomes false for the one-direction values 1 and 2 and true
		// otherwise, and the display text is redrawn to match.
		super.setSwipeConversion(directionInOut);
		if (isValidConversion(directionInOut)) {
			setEntryExitWritten(!isMonodirectional());
			updateLayoutText(getLayoutDisplay(),getSwipeConversion(),isEntryExitWritten());
		}
	}
	
	@Override
	public final void setTypology(byte typology) {
		// Invalid typologies are ignored. Setting the current typology again is also a no-op, so
		// readerLibID is kept.
		if (!isValidTypology(typology)) {
			return ;
		}
		
		if (typology != getTypology()) {
			super.setTypology(typology);
			// A typology that does not use reader libs gets a zeroed three-byte readerLibID, so
			// stale lib values are not marshalled for it.
			if (!usesReaderLib(getTypology())) {
				setReaderLibID(new byte[ReaderBean.MAX_READER_LIBS]);
			}
		}
	}

	/**
	 * Checks if the reader has a display.
	 * @param typologyId the typology of the reader.
	 * @return true if the reader has a display, false otherwise.
	 */
	private boolean hasDisplay(byte typologyId) {
		// Typology ids as named in getTypeString; a typology missing from this list reports no
		// display.
		return 	typologyId == 5 || // DISPLAY_MAGNETIC_READER
				typologyId == 4 || // DISPLAY_MIFARE_READER
				typologyId == 10 || // DISPLAY_HID_READER
				typologyId == 12 || // DISPLAY_UNIQUE_READER
				typologyId == 14 || // DISPLAY_LEGIC_READER
				typologyId == 116 || // AUDIO
				typologyId == 117 || // AXIS_AUDIO
				typologyId == 58 || // SPEECH
				typologyId == 71; // ISOPOINT
	}
	
	/**
	 * Checks if the type of this reader should use readerLibID.
	 * @param typologyId the typology of the reader.
	 * @return true if it should use the readerLibID, false otherwise.
	 */
	private boolean usesReaderLib(byte typologyId) {
		// Typologies whose readerLibID is kept when setTypology switches to them; for any other
		// typology setTypology clears it.
		return 	typologyId == 10 || // DISPLAY_HID_READER
			typologyId == 9 || // HID_READER
			typologyId == 7  || // PROXIMITY_READER
			typologyId == 19 || // BIOMETRIC_READER
			typologyId == 21 || // SERIAL_WIEGAND_CONVERTER

			typologyId == 33 || // FINGER_READER_MIFARE
			typologyId == 34 || // FINGER_READER_HID
			typologyId == 35 || // FINGER_READER_UNIQUE
			typologyId == 36 || // FINGER_READER_LEGIC

			typologyId == 85 || // HID_RP10
			typologyId == 86 || // HID_RPK40
			typologyId == 87 || // HID_RKL55
			
			typologyId == 89; // AR40S
	}
	
	@Override
	public String getTypeString() {
		switch (getTypology()) {
		// Mifare
		case 2: return "MIFARE_READER";
		case 4: return "DISPLAY_MIFARE_READER";

		case 33: return "FINGER_READER_MIFARE";

			// RFID5 & 5K
		case 94: return "RFID5_READER";
		case 88: return "RFID5-K_READER";
		case 95: return "ZTA5S_READER";
		case 96: return "ZTA5SK_READER";

			// RFID4
		case 84: return "RFID4_READER";
		case 73: return "RFID4-K_READER";

		case 3: return "MAGNETIC_READER";
		case 5: return "DISPLAY_MAGNETIC_READER";

		case 13: return "LEGIC_READER";
		case 14: return "DISPLAY_LEGIC_READER";

		case 36: return "FINGER_READER_LEGIC";

		case 26: return "KREADER";
		case 46: return "NEOMAX";

			// Proximity
		case 7: return "PROXIMITY_READER";

			// HID
		case 9: return "HID_READER";
		case 85: return "HID_RP10";
		case 86: return "HID_RPK40";
		case 87: return "HID_RKL55";

		case 89: return "AR40S";

		case 34: return "FINGER_READER_HID";

		case 10: return "DISPLAY_HID_READER";

		case 71: return "ISOPOINT";

		case 11: return "UNIQUE_READER";
		case 12: return "DISPLAY_UNIQUE_READER";

		case 35: return "FINGER_READER_UNIQUE";

			// Biometric
		case 51: return "AX_BIO";
		case 49: return "FD_X1_BIO";
		case 112: return "FD_X2_BIO";
		case 32: return "FINGER_READER";
		case 19: return "BIOMETRIC_READER";

			// Random
		case 20: return "RANDOM_READER";
		case 30: return "RANDOM_2_READER";
		case 47: return "RANDOM_TICKET_READER";
		case 50: return "RANDOM_TRAIN_TICKET_READER";
		case 48: return "AZTEC_TICKET_READER";

			// QR code
		case 90: return "QR_CODE0";
		case 91: return "QR_CODE1";
		case 92: return "TEXT_FILE0";
		case 93: return "TEXT_FILE1";

			// Display
		case 37: return "PARKING_DISPLAY";
		case 116: return "AUDIO";
		case 117: return "AXIS_AUDIO";
		case 58: return "SPEECH";

		case 21: return "SERIAL_WIEGAND_CONVERTER";
		case 15: return "OP_READER";

		case 65: return "FD_DOOR";
		case 59: return "FD_GATE";
		case 54: return "REX";
		case 102: return "FD_RIO";
		case 103: return "FD_SIKU";
		case 81: return "FD_RAL";
		case 45: return "FD_X1";

			// FD-WAs
		case 38: return "FD-WA03";
		case 62: return "FD-WA04";

		case 80: return "FD-WB02";

			// Hand free
		case 56: return "IMPINJ";
		case 60: return "IMPINJ_MA";
		case 61: return "IMPINJ_RD";
			
		case 39: return "UX_MAGNETIC_READER_0";
		case 41: return "UX_MAGNETIC_READER_1";
		case 40: return "UX_BARCODE_READER_0";
		case 42: return "UX_BARCODE_READER_1";
		case 118: return "UX_WIEGAND_READER_0";
		case 119: return "UX_WIEGAND_READER_1";
			
		case 101: return "MESH_READER";
		
		case 66: return "LOCK_ONLINE";
		
		case 77: return "VEGA";

		default:
			return super.getTypeString();
		}
	}

	/**
	 * Gets the opaque readerLibID. May be null.
	 * @return the opaque readerLibID.
	 */
	public byte[] getReaderLibID() {
		return readerLibID;
	}

	/**
	 * Sets the opaque readerLibID.
	 * @param readerLibID the opaque readerLibID.
	 */
	public void setReaderLibID(byte[] readerLibID) {
		// The array is sized through ArrayUtils.setArray with MAX_READER_LIBS, which the
		// marshalled layout relies on.
		this.readerLibID = ArrayUtils.setArray(readerLibID, MAX_READER_LIBS);
	}

	/**
	 * Gets the string representation of the readerLibID. May be null.
	 * @return the string representation of the readerLibID.
	 */
	public String getReaderLibString() {
		return TextUtils.toString(getReaderLibID());
	}

	/**
	 * Sets the string representation of the readerLibID.
	 * @param opaque the string representation of the readerLibID.
	 */
	public void setReaderLibString(String opaque) {
		// The text is converted to at most MAX_READER_LIBS bytes before it is stored.
		final byte [] byteArray = TextUtils.getByteArray(opaque, ReaderBean.MAX_READER_LIBS);
		setReaderLibID(byteArray);
	}

	/**
	 * Check if this reader has a display.
	 * @return true if this reader has a display, false otherwise.
	 */
	public boolean isDisplay() {
		return hasDisplay(getTypology());
	}
	
	/**
	 * Checks if the reader has a primary reader of the same
	 * type.
	 * @return true if the type has a primary reader of the same
	 * type, false otherwise.
	 */
	public boolean isEmbeddedPrimary() {
		// Typologies 39 and 118 are UX_MAGNETIC_READER_0 and UX_WIEGAND_READER_0 in getTypeString.
		return getTypology() == 39 || getTypology() == 118;
	}
	
	@Override
	protected Status getVerifiedStatus(Status status) {
		// A null status is replaced by an empty ReaderStatus instead of being verified.
		if (status == null) {
			return new ReaderStatus();
		}
		return StatusUtils.getVerifiedStatus(status);
	}

	/**
	 * Gets the layout used to format data on the display.
	 * @return the layout, never null.
	 */
	public LayoutDisplay getLayoutDisplay() {
		if (layoutDisplay == null) {
			layoutDisplay = new LayoutDisplay();
		}
		return layoutDisplay;
	}

	/**
	 * Sets the layout used to format data on the display.
	 * @param layoutDisplay the layout to set, may not be null.
	 */
	public void setLayoutDisplay(LayoutDisplay layoutDisplay) {
		this.layoutDisplay = layoutDisplay;
	}
	
	/**
	 * Sets the command line interface reader orientation.
	 * @param vertical true for vertical orientation, false for 
	 * horizontal orientation.
	 */
	public void setVertical(boolean vertical) {
		getLayoutDisplay().setVertical(vertical);
	}
	
	/**
	 * Gets the command line interface reader orientation.
	 * @return true for vertical orientation, false for 
	 * horizontal orientation.
	 */
	public boolean isVertical() {
		return getLayoutDisplay().isVertical();
	}
	
	/**
	 * Gets the back light configuration.
	 * @return the back light configuration.
	 */
	public byte getBackLightCfg() {
		return backLightCfg;
	}	

	/**
	 * Gets the back possible commands.
	 * @return the back light action that can be taken.
	 */
	public byte getBackLightCmd() {
		return backLightCmd;
	}

	/**
	 * Gets the duration, in 1/10 of a second, for which the backlight is turned on
	 * and off when backLightCfg is set to CFG_BACKLIGHT_BATTERY.
	 * @return the duration for which the backlight is turned on
	 * and off.
	 */
	public byte getBackLightTime() {
		return backLightTime;
	}

	/**
	 * Checks if the card's LRC parity code in mag strip should be checked.
	 * @return true if it should be checked for correctness; false otherwise.
	 */
	public boolean isCheckLRC() {
		return checkLRC;
	}
	
	
	/**
	 * Sets the back light configuration.
	 * @param backLightCfg the back light configuration.
	 */
	public void setBackLightCfg(byte backLightCfg) {
		// Only the low four bits are kept because the value is stored in the right nibble of a
		// shared byte; for example, 0x12 is stored as 2.
		this.backLightCfg = (byte)(backLightCfg & 0x0F);
	}	

	/**
	 * Sets the back possible commands.
	 * @param backLightCmd the back light action to take.
	 */
	public void setBackLightCmd(byte backLightCmd) {
		this.backLightCmd = backLightCmd;
	}

	/**
	 * Sets the duration, in 1/10 of a second, for which the backlight is turned on
	 * and off when backLightCfg is set to CFG_BACKLIGHT_BATTERY.
	 * @param backLightTime the duration for which the backlight is turned on
	 * and off.
	 */
	public void setBackLightTime(byte backLightTime) {
		this.backLightTime = backLightTime;
	}

	/**
	 * Sets the whether or not the card's LRC parity code in mag strip 
	 * should be checked.
	 * @param checkLRC true if it should be checked for correctness; false otherwise.
	 */
	public void setCheckLRC(boolean checkLRC) {
		this.checkLRC = checkLRC;
	}
	
	/**
	 * Gets the swipe filter time value.
	 * @return the swipe filter time in milliseconds.
	 */
	public byte getSwipeFilterTime() {
		return swipeFilterTime;
	}

	/**
	 * Sets the swipe filter time value.
	 * @param filterTime the swipe filter time in milliseconds.
	 */
	public void setSwipeFilterTime(byte filterTime) {
		this.swipeFilterTime = getCheckedFilterTime(filterTime);
	}

	/**
	 * Clamps into MIN_SWIPE_FILTER_TIME..MAX_SWIPE_FILTER_TIME: 0 or any negative byte becomes 1,
	 * 20 becomes 15. The upper limit of 15 keeps the value within the left nibble of the packed
	 * byte.
	 */
	private byte getCheckedFilterTime(byte filterTime) {
		if(filterTime < MIN_SWIPE_FILTER_TIME) {
			return MIN_SWIPE_FILTER_TIME;
		}
		if(filterTime > MAX_SWIPE_FILTER_TIME) {
			return MAX_SWIPE_FILTER_TIME;
		}
		return filterTime;
	}
	
	/**
	 * Gets a flag indicating if the readers' display is silent.
	 * @return true if the readers' display is silent, false otherwise.
	 */
	public boolean isSilent() {
		return silent;
	}
	
	/**
	 * Sets a flag indicating if the readers' display is silent.
	 * @param silent true if the readers' display is silent, false otherwise.
	 */
	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isMonodirectional() {
		return getSwipeConversion() == 1 || getSwipeConversion() == 2;
	}
	
	public boolean isOpDownClockPhase() {
		return opDownClockPhase;
	}

	public void setOpDownClockPhase(boolean clockPhase) {
		this.opDownClockPhase = clockPhase;
	}

	public boolean isOpReader() {
		return opReader;
	}

	public void setOpReader(boolean opReader) {
		this.opReader = opReader;
	}

	public boolean isOpWiegand() {
		return opWiegand;
	}

	public void setOpWiegand(boolean opWiegand) {
		this.opWiegand = opWiegand;
	}

	public boolean isSwipeFilterDropVersus() {
		return swipeFilterDropVersus;
	}

	public void setSwipeFilterDropVersus(boolean swipeFilterDropVersus) {
		this.swipeFilterDropVersus = swipeFilterDropVersus;
	}

	/**
	 * Returns a clone of this ReaderBean.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ReaderBean clone = (ReaderBean)super.cloneTemplate();
		clone.setBackLightCfg(getBackLightCfg());
		clone.setBackLightCmd(getBackLightCmd());
		clone.setBackLightTime(getBackLightTime());
		clone.setCheckLRC(isCheckLRC());
		// The layout is cloned so the copy does not share a mutable display with this bean.
		clone.setLayoutDisplay((LayoutDisplay)getLayoutDisplay().clone());
		clone.setOpDownClockPhase(isOpDownClockPhase());
		clone.setOpReader(isOpReader());
		clone.setOpWiegand(isOpWiegand());
		// readerLibID is cloned so edits on the copy do not reach this bean's array.
		clone.setReaderLibID((byte[])ArrayUtils.clone(getReaderLibID()));
		clone.setSilent(isSilent());
		clone.setSwipeFilterTime(getSwipeFilterTime());
		clone.setSwipeFilterDropVersus(isSwipeFilterDropVersus());
		clone.setEntryExitWritten(isEntryExitWritten());
		clone.setNotifyForced(isNotifyForced());
		
		clone.setBiometricModality(getBiometricModality());
		clone.setDecodeType(getDecodeType());
		
		// flags is final, so its byte value is copied instead of assigning the field.
		clone.flags.set(this.flags.get());
		clone.setOperativeLocationId(this.getOperativeLocationId());

		clone.setPassword(getPassword());
		clone.setGroupCardEncoding(this.getGroupCardEncoding().clone());
		clone.category = category.clone();
		return clone;
	}

	public boolean isEntryExitWritten() {
		return entryExitWritten;
	}

	public void setEntryExitWritten(boolean entryExitWritten) {
		// The layout text is redrawn only when the flag actually changes; setting the same value
		// again leaves the text untouched.
		if (this.entryExitWritten != entryExitWritten) {
			this.entryExitWritten = entryExitWritten;
			updateLayoutText(getLayoutDisplay(),getSwipeConversion(),isEntryExitWritten());
		}
	}

	public boolean isNotifyForced() {
		return notifyForced;
	}

	public void setNotifyForced(boolean forceDoor) {
		this.notifyForced = forceDoor;
	}
	
	/**
	 * Checks if this reader is acquiring a biometric trace.
	 * @return true if it is acquiring a biometric trace, 
	 * false otherwise.
	 */
	public boolean isBiometric() {
		byte typology = getTypology();
		return typology == 32 || 
			typology == 33 ||
			typology == 34 ||
			typology == 35 ||
			typology == 36 ||
			typology == 19 ||
			
			typology == 51 ||
			typology == 49 ||
			
			typology == 112;
	}
	
	/**
	 * Gets the biometric modality identifier. May be 
	 * one of the BIOMETRIC_ constants.
	 * @return the biometric modality.
	 */
	public byte getBiometricModality() {
		return biometricModality;
	}
	
	/**
	 * Sets the biometric modality.
	 * @param modality one of the BIOMETRIC_ constants.
	 */
	public void setBiometricModality(byte modality) {
		this.biometricModality = modality;
	}
	
	/**
	 * @return the device specific extended field in hex format.
	 */
	public String getExtendedToHexString() {
		return extended.toHexString();
	}

	/**
	 * Gets a code representing a decode type, used
	 * by an external controller.
	 * @return the decode type.
	 */
	public byte getDecodeType() {
		return decodeType;
	}

	/**
	 * Sets the decode type as a code, used
	 * by an external controller.
	 * @param decodeType the decode type.
	 */
	public void setDecodeType(byte decodeType) {
		// Values outside the ReaderDecoder.tags range, negatives included, are ignored and the
		// previous decode type is kept. This also applies to a bad byte read by unmarshalCore, and
		// it keeps getDecodeToString indexing inside the tags array.
		if (decodeType < 0 || decodeType >= ReaderDecoder.tags.length) {
			return ;
		}
		this.decodeType = decodeType;
	}
	/**
	 * Gets the String representation of a code representing a decode type, used
	 * by an external controller.
	 * @return the String representation of a code representing a decode type.
	 */
	public String getDecodeToString() {
		// Goes through TextUtils.getString with the stored code, which setDecodeType keeps within
		// the tags range.
		return TextUtils.getString(ReaderDecoder.tags, getDecodeType());
	}

	/**
	 * Gets the http config for reader.
	 * @return the http config for reader.
	 */
	public HttpRequestReaderSettings getHttpRequestReaderSettings() {
		return httpRequestReaderSettings;
	}

	/**
	 * Sets the http config for reader.
	 * @param httpRequestReaderSettings the http config for reader.
	 */
	public void setHttpRequestReaderSettings(HttpRequestReaderSettings httpRequestReaderSettings) {
		this.httpRequestReaderSettings = httpRequestReaderSettings;
	}

	/**
	 * A flag indicating if the Hid MultiClass reader allows identifiers
	 * of more than one technology to work, throught Udp freekey0 messages.
	 * @return true if the Hid MultiClass reader allows identifiers
	 * of more than one technology to work. The default is false;
	 */
	public boolean isDoubleTechnology() {
		return flags.get(FLAGS_DOUBLE_TECH);
	}

	/**
	 * Sets if the Hid MultiClass reader allows identifiers
	 * of more than one technology to work, throught Udp freekey0 messages.
	 * @param doubleTechnology the flag. The default is false;
	 */
	public void setDoubleTechnology(boolean doubleTechnology) {
		flags.set(FLAGS_DOUBLE_TECH, doubleTechnology);
	}

	/**
	 * A flag indicating if this controller allows
	 * identifiers without an enabled situation on 
	 * the operative location, to get access and 
	 * is populated with a reference to the operative
	 * location in the access record.
	 * @return true if the reader allows access to a new
	 * location for this identifier and must record the access
	 * in history; false otherwise. The default is false;
	 */
	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return flags.get(FLAGS_AUTH_NO_OP_LOC);
	}

	/**
	 * Sets the flag indicating if this controller allows
	 * identifiers without an enabled situation on 
	 * the operative location, to get access and 
	 * is populated with a reference to the operative
	 * location in the access record.
	 * @param authorizeNonSignificativeOperativeLocation
	 * true if the reader allows access to a new
	 * location for this identifier and must record the access
	 * in history; false otherwise. The default is false;
	 */
	public void setAuthorizeNonSignificativeOperativeLocation(boolean authorizeNonSignificativeOperativeLocation) {
		flags.set(FLAGS_AUTH_NO_OP_LOC, authorizeNonSignificativeOperativeLocation);
	}

	// flags: is a camera reader using images to get plates
	public boolean isCamera() {
		return flags.get(FLAGS_CAMERA);
	}
	
	public void setCamera(boolean camera) {
		flags.set(FLAGS_CAMERA, camera);
	}

	// flags: is a random reader
	public boolean isRandom() {
		return flags.get(FLAGS_RANDOM);
	}
	
	/**
	 * Controls the FLAGS_RANDOM bit, whatever the parameter is named.
	 */
	public void setRandom(boolean multiclass) {
		flags.set(FLAGS_RANDOM, multiclass);
	}

	// the reader should work in enhanced mode and return extended information in the identification report
	public boolean isEnhancedMode() {
		return flags.get(FLAGS_ENHANCED_MODE);
	}

	public void setEnhancedMode(boolean enhancedMode) {
		flags.set(FLAGS_ENHANCED_MODE, enhancedMode);
	}
	
	// the reader allows multi encoded formats
	public boolean isMultiFormat() {
		return flags.get(FLAGS_MULTI_FORMAT);
	}

	public void setMultiFormat(boolean multiFormat) {
		flags.set(FLAGS_MULTI_FORMAT, multiFormat);
	}

	/**
	 * The Id of the Activity associated to the Gate that has this reader controlling it. 
	 * This is the same local operative location id used by identifiers, 
	 * both for authorization and history (access / transit).
	 * @return the Id of the OperativeLocation. Zero means that localOperativeLocationId is null.
	 */
	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	/**
	 * Sets the Id of the Activity associated to the Gate that has this reader controlling it. 
	 * This is the same local operative location id used by identifiers, 
	 * both for authorization and history (access / transit).
	 * @param operativeLocationId the Id of the OperativeLocation. 
	 * Zero means that localOperativeLocationId is null.
	 */
	public void setOperativeLocationId(int operativeLocationId) {
		// Zero means no operative location; readReferences1stPass also resets it to zero.
		this.operativeLocationId = operativeLocationId;
	}

	public ImpinjSettings getImpinjSettings() {
		return impinjSettings;
	}

	public void setImpinjSettings(ImpinjSettings impinjSettings) {
		this.impinjSettings = impinjSettings;
	}
	


	public boolean isHandsFree() {
		// Typologies 56, 60 and 61 are the IMPINJ entries in getTypeString.
		switch(getTypology()){
		case 56: case 60: case 61:
			return true;
		default:
		}
		return false;
	}

	/**
	 * Gets the custom card password. null when not set.
	 * @return the custom card password
	 */
	public Aes128BitPassword getPassword() {
		return password;
	}

	/**
	 * SEts the custom card password.
	 * @param password the card custom password
	 */
	public void setPassword(Aes128BitPassword password) {
		// The password field is final and never reassigned; the setter goes through
		// ExtDbTypeUtils.copy into the held instance.
		ExtDbTypeUtils.copy(password, this.password);
	}
	
	@Override
	public final byte getFormatId(int index) {
		// Only indexes 0 and 1 map to format ids; any other index returns 0.
		switch (index) {
		case 0: return getFormatId();
		case 1: return getSecondFormatId();
		}
		return 0;
	}

	@Override
	public GroupCardEncodingSettings getGroupCardEncoding() {
		return groupCardEncoding;
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		// A null argument is ignored, so getGroupCardEncoding never returns null.
		if (groupCardEncoding != null) {
			this.groupCardEncoding = groupCardEncoding;
		}
	}
	
	/**
	 * The Id of the Controllable, if any, that has this reader capturing the 0-th channel.
	 * @return the Id of the Controllable.
	 */
	public int getCameraControllableId() {
		return cameraControllableId;
	}

	public void setCameraControllableId(int cameraControllableId) {
		this.cameraControllableId = cameraControllableId;
	}

	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		// The ids are exported as named references, not raw numbers, so they can be remapped on
		// import.
		writer.set2ndPassBean("operativeLocationId", getOperativeLocationId(), (short) 105);
		writer.set2ndPassAxsBean("cameraControllableId", getCameraControllableId());
		
		writer.setReferenceHolder("groupCardEncoding", getGroupCardEncoding());
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		// References are cleared on the first pass so that an id which is never resolved ends up
		// as zero rather than as an id from another database; the second pass fills in the
		// resolved ids.
		setOperativeLocationId(0);
		setCameraControllableId(0);
		reader.fillReferenceHolder1stPass("groupCardEncoding", getGroupCardEncoding());
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		// Resolves the names recorded by writeReferences back to local bean ids.
		setOperativeLocationId(reader.getBeanId("operativeLocationId"));
		setCameraControllableId(reader.getBeanId("cameraControllableId"));
		
		reader.fillReferenceHolder2ndPass("groupCardEncoding", getGroupCardEncoding());
	}

	public boolean isEnrollInformation() {
		return false;
	}

	public byte getReaderCategoryPrimary() {
		return getReaderCategory(0);
	}
	
	public byte getReaderCategorySecondary() {
		return getReaderCategory(1);
	}
	
	public byte getReaderCategoryExternal() {
		return getReaderCategory(2);
	}

	public void setReaderCategoryPrimary(byte categoryValue) {
		setReaderCategory(0, categoryValue);
	}

	public void setReaderCategorySecondary(byte categoryValue) {
		setReaderCategory(1, categoryValue);
	}

	public void setReaderCategoryExternal(byte categoryValue) {
		setReaderCategory(2, categoryValue);
	}

	public byte getReaderCategory(int position) {
		// Positions 0, 1 and 2 are primary, secondary and external; any other position reads as 0.
		return 0 <= position && position < category.length ? category[position] : 0;
	}

	public void setReaderCategory(int position, byte categoryValue) {
		// Positions outside 0..2 are ignored, so the three bytes marshalled for category never
		// grow.
		if (0 <= position && position < category.length) {
			category[position] = categoryValue;
		}
	}
}
