/*
 * Holds one terminal's configuration and serializes it as a fixed-layout record placed after the
 * AxsBean base record in a ByteStore. marshal and unmarshal write and read the fields in the same
 * order and then skip getFreeSpace reserved bytes; getAddressAndGateId reads two of those fields
 * straight from a serialized record by offset. Most setters silently ignore out-of-range values,
 * so an invalid byte read by unmarshal leaves the previous value in place. Reference export and
 * import run in two passes: the gate id resolves in the first, the path control action ids in the
 * second.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.db.types.XioTerminalBehavior;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XioTerminalStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

/**
 * The settings, biometric and behavior members are final objects owned by the bean; their setters
 * copy into them rather than replacing them.
 */
public class XioTerminalBean extends AxsBean implements IClassBean, ITerminalObject
{
	private static final long serialVersionUID = 6559905825464042248L;

	/**
	 * Written by marshal when typology is null; XioTerminalTypology rejects 0 in its constructor,
	 * so no constant carries this code.
	 */
	public static final byte TYPO_NONE = 0; //0 reserved for null typology

	//---------- main members ----------
	private XioTerminalTypology typology;
	private int gateId;
	private byte transactionTypeMask;
	private byte address;
	private byte rs485Address;

	public static final byte ENTRY_EXIT_DEFAULT = 0;
	public static final byte ENTRY_ONLY = 1;
	public static final byte EXIT_ONLY = 2;
	public static final byte ENTRY_EXIT = 3;
	public static final byte EXIT_ENTRY = 4;

	public static final byte ENTRY_OR_EXIT = 5;

	/**
	 * Indexed by the swipe conversion value for toString; setSwipeConversion accepts only values 0
	 * to 5.
	 */
	public static final String[] SWIPE_CONVERSION_STRINGS = {
		"ENTRY_EXIT_DEFAULT", "ENTRY_ONLY", "EXIT_ONLY", "ENTRY_EXIT", "EXIT_ENTRY",
		"ENTRY_OR_EXIT", "ENTRY_AND_EXIT"
	};

	/**
	 * isEntry reports true for every accepted value except EXIT_ONLY.
	 */
	private byte swipeConversion = ENTRY_ONLY;

	public static final byte OPERATING_MODE_AUTOMATIC = 0;
	public static final byte OPERATING_MODE_CARD_AND_PIN = 1;
	public static final byte OPERATING_MODE_CARD_ONLY = 2;
	public static final byte OPERATING_MODE_PIN_ONLY = 3;
	public static final byte OPERATING_MODE_CARD_NO_TRANSIT = 4;

	public static final byte OPERATING_MODE_CARD_OR_CODE = 5;
	public static final byte OPERATING_MODE_CARD_OR_CODE_AND_PIN = 6;
	public static final byte OPERATING_MODE_CODE_ONLY = 7;
	public static final byte OPERATING_MODE_CODE_ONLY_AND_PIN = 8;

	/**
	 * Indexed by the operating mode value for toString.
	 */
	public static final String[] OPERATING_MODES =
	{
		"OPERATING_MODE_AUTOMATIC",
		"OPERATING_MODE_CARD_AND_PIN",
		"OPERATING_MODE_CARD_ONLY",
		"OPERATING_MODE_PIN_ONLY",
		"OPERATING_MODE_CARD_NO_TRANSIT",
		"OPERATING_MODE_CARD_OR_CODE",
		"OPERATING_MODE_CARD_OR_CODE_AND_PIN",
		"OPERATING_MODE_CODE_ONLY",
		"OPERATING_MODE_CODE_ONLY_AND_PIN"
	};

	/**
	 * setOperatingMode accepts only CARD_AND_PIN, CARD_ONLY, CARD_OR_CODE and
	 * CARD_OR_CODE_AND_PIN, so the other modes can never be stored.
	 */
	private byte operatingMode = OPERATING_MODE_CARD_ONLY;

	/**
	 * Maximum length passed to putString and getString for the idle message.
	 */
	private static final int IDLE_MESSAGE_LEN_MAX = 200;
	public static final int LAYOUT_SIZE = 80;
	/**
	 * The two EMPTY_ layouts are the fallback values that the layout getters pass to
	 * TextUtils.check.
	 */
	private static final String EMPTY_FAILURE = "{24}R%a";
	private static final String EMPTY_GRANTED = "{24}R%c|{24}R%v";

	public static final int IDLE_ROWS = 2;
	public static final int IDLE_COLS = 16;

	private String idleMessage = "";
	private String failureLayout = EMPTY_FAILURE;
	private String grantedLayout = EMPTY_GRANTED;

	/**
	 * The getters return these same instances, so changes through a returned reference reach the
	 * bean and its next marshal.
	 */
	private final XioTerminalSettings xts = new XioTerminalSettings();
	private final BiometricConfiguration bio = new BiometricConfiguration();

	public static final int DIR_OPTION_NORMAL = 0;
	public static final int DIR_OPTION_NONE = 1;
	public static final int DIR_OPTION_LABELS = 2;
	public static final String[] DIR_OPTIONS = {"NORMAL", "NONE", "LABELS"};
	private byte dirOption = DIR_OPTION_NORMAL;

	//flags
	private final BitField8 flags = new BitField8();
	//------------------------------

	private final TerminalBehavior behaviorEntry = new XioTerminalBehavior(true);
	private final TerminalBehavior behaviorExit = new XioTerminalBehavior(false);
	//--------------------------------------------
	private int pathControlFailureActionId;
	private int pathControlEndingActionId;
	//--------------------------------------------

	public static final byte MIN_ADDRESS = 0;
	/**
	 * setAddress accepts 0 to MAX_ADDRESS_24 for every typology; getMaxAddress gives the tighter
	 * per-typology cap.
	 */
	public static final byte MAX_ADDRESS = 16;
	public static final byte MAX_ADDRESS_8 = 8;
	public static final byte MAX_ADDRESS_24 = 24;
	
	/**
	 * An rs485 address of 0 is rejected by the setter and means "unset", in which case
	 * getRs485Address falls back to the address.
	 */
	public static final byte MIN_485_ADDRESS = 1;
	public static final byte MAX_485_ADDRESS = 32;

	
	/**
	 * Supplies a fresh XioTerminalStatus so the base class always receives a status.
	 */
	public XioTerminalBean() {this(new XioTerminalStatus());}
	public XioTerminalBean(Status status) {super(status);}

	//============================================================================================================================
	// marshaling
	//============================================================================================================================

	private int getFreeSpace() { return 1453; }
	@Override public int getTotalFreeSpace() {return super.getTotalFreeSpace()+getFreeSpace();}

	/**
	 * Byte counts of this bean's fields in marshal order, plus the reserved bytes.
	 */
	@Override public int getBeanSize()
	{
		return super.getBeanSize()
			+ 1    //terminal typology
			+ 4    //gate id
			+ 1    //swipeConv
			+ 1    //transactionTypeMask
			+ 1    //address
			+ 1    //operatingMode
			+ 400  //idleMessage
			+ 160  //grantedLayout
			+ 160  //failureLayout
			+ 19   //terminal settings
			+ 4    //biometric configuration
			+ 1    //dirOption
			+ 1    //flags
			+ 18   //behaviorEntry
			+ 18   //behaviorExit
			+ 8    //pathControlFailureActionId, pathControlEndingActionId
			+ 1    //rs485 address
			+ getFreeSpace()
		;
	}

	/**
	 * Reads a serialized record without unmarshaling it: it seeks to the absolute offset
	 * super.getBeanSize(), skips the typology byte, reads the gate id int, skips the swipe
	 * conversion and transaction mask bytes, then reads the address byte. These offsets mirror
	 * marshal, so reordering the fields before the address requires changing this method. The
	 * caller's position is saved and restored.
	 */
	public long getAddressAndGateId(ByteStore s)
	{
		int there = s.getPosition();
		s.seek(super.getBeanSize());
		s.move(1); //terminal typology
		int gateId = s.getInt();
		s.move(2); //swipeConv, transactionTypeMask
		long aig = getAddressAndGateId(s.getByte(), gateId);
		s.seek(there);
		return aig;
	}

	public static long getAddressAndGateId(byte address, int gateId)
	{
		// The address is widened as unsigned before being combined with the gate id, so a negative
		// byte does not sign-extend into the result.
		return MathUtils.getLong(MathUtils.getUnsignedByte(address), gateId);
	}

	//---------------------------------------------------------------------------------------
	@Override public final void marshal(ByteStore s)
	{
		// The base record comes first; the fields below must stay in exactly the order unmarshal
		// reads them.
		super.marshal(s);

		s.putByte(getTypology() == null ? TYPO_NONE : getTypology().getTypo());
		s.putInt(getGateId());
		s.putByte(getSwipeConversion());
		s.putByte(getTransactionTypeMask());
		s.putByte(getAddress());
		s.putByte(getOperatingMode());
		s.putString(getIdleMessage(), IDLE_MESSAGE_LEN_MAX);
		s.putString(getGrantedLayout(), LAYOUT_SIZE);
		s.putString(getFailureLayout(), LAYOUT_SIZE);
		xts.copyTo(s);
		bio.copyTo(s);
		s.putByte(getDirOption());
		s.putByte(flags.get());
		// The six behavior blocks are interleaved: parts 0 and 1 of entry, parts 0 and 1 of exit,
		// then part 2 of entry and part 2 of exit; unmarshal mirrors this sequence.
		getBehaviorEntry().copyTo(s, 0);
		getBehaviorEntry().copyTo(s, 1);
		getBehaviorExit().copyTo(s, 0);
		getBehaviorExit().copyTo(s, 1);
		getBehaviorEntry().copyTo(s, 2);
		getBehaviorExit().copyTo(s, 2);
		s.putInt(getPathControlFailureActionId());
		s.putInt(getPathControlEndingActionId());
		// Goes through the getter, so an unset rs485 address is written as the address. For
		// example, address 5 with rs485Address 0 writes 5, and unmarshal then stores rs485Address
		// 5 explicitly.
		s.putByte(getRs485Address());
        s.move(getFreeSpace());
	}

	@Override public final void unmarshal(ByteStore s)
	{
		super.unmarshal(s);
		// Runs after the base record is read and before any field here is set.
		verifyStatus();

		// A code with no matching typology gives null, and getClassName then falls back to its
		// default class name.
		setTypology(XioTerminalTypology.byTypo(s.getByte()));
		setGateId(s.getInt());
		setSwipeConversion(s.getByte());
		setTransactionTypeMask(s.getByte());
		// Values outside 0 to 24 are ignored, so the bean keeps its earlier address. Operating
		// mode, swipe conversion, dir option and rs485 address behave the same way on invalid
		// bytes.
		setAddress(s.getByte());
		setOperatingMode(s.getByte());
		setIdleMessage(s.getString(IDLE_MESSAGE_LEN_MAX));
		setGrantedLayout(s.getString(LAYOUT_SIZE));
		setFailureLayout(s.getString(LAYOUT_SIZE));
		xts.set(s);
		bio.set(s);
		setDirOption(s.getByte());
		flags.set(s.getByte());
		getBehaviorEntry().set(s, 0);
		getBehaviorEntry().set(s, 1);
		getBehaviorExit().set(s, 0);
		getBehaviorExit().set(s, 1);
		getBehaviorEntry().set(s, 2);
		getBehaviorExit().set(s, 2);
		setPathControlFailureActionId(s.getInt());
		setPathControlEndingActionId(s.getInt());
		setRs485Address(s.getByte());
		s.move(getFreeSpace());
	}
	@Override final protected Status getVerifiedStatus(Status status)
	{
		// A null status is replaced by a new XioTerminalStatus; any other status goes through
		// StatusUtils.
		return status==null ? new XioTerminalStatus() : StatusUtils.getVerifiedStatus(status);
	}
	@Override public String getClassName()
	{
		verifyStatus();
		return typology == null ? "axs.field.bridge.x1.XioTerminal" : typology.getClassName();
	}

	public XioTerminalTypology getTypology() {return typology;}
	public void setTypology(XioTerminalTypology typology) {this.typology = typology;}

	public byte getAddress() {return address;}
	/**
	 * For example, typology 214 gives 24, 241 gives 8, and any code not listed gives 16.
	 */
	public static byte getMaxAddress(short typology) // highest device address supported by the given typology
	{
		switch (typology)
		{
			case 214:
			case 253:
			case 254: return MAX_ADDRESS_24;
			
			case 241:
			case 242:
			case 243:
			case 244:
			case 245:
			case 246:
			case 248:
			case 249:
			case 250: return  MAX_ADDRESS_8;
			default: return MAX_ADDRESS;
		}
	}
	public void setAddress(byte address)
	{
		// For example, 25, or a negative byte such as (byte)200, leaves the address unchanged.
		if (MIN_ADDRESS <= address && address <= MAX_ADDRESS_24) this.address = address;
	}

	/**
	 * Zero means no separate rs485 address has been set.
	 */
	public byte getRs485Address() {return rs485Address==0 ? getAddress() : rs485Address;}
	public void setRs485Address(byte rs485Address)
	{
		// Accepts 1 to 32; 0 cannot be stored through this setter.
		if (MIN_485_ADDRESS <= rs485Address && rs485Address <= MAX_485_ADDRESS)  this.rs485Address = rs485Address;
	}

	@Override public int getGateId() {return gateId;}
	public void setGateId(int gateId)
	{
		this.gateId = gateId;
	}

	/**
	 * Any value other than EXIT_ONLY, including an unknown one, falls through to false only if it
	 * is not among the entry cases; EXIT_ENTRY and ENTRY_OR_EXIT count as entry.
	 */
	public boolean isEntry()
	{
		switch (getSwipeConversion())
		{
			case ENTRY_EXIT:
			case ENTRY_ONLY:
			case ENTRY_EXIT_DEFAULT:
			case ENTRY_OR_EXIT:
			case EXIT_ENTRY: return true;

			case EXIT_ONLY: return false;

			default: return false;
		}
	}

	@Override public byte getTransactionTypeMask() {return transactionTypeMask;}
	public void setTransactionTypeMask(byte transactionTypeMask) {this.transactionTypeMask = transactionTypeMask;}

	public byte getOperatingMode() {return operatingMode;}
	/**
	 * Any other value, including AUTOMATIC, PIN_ONLY and every CODE_ONLY variant, is ignored.
	 */
	public void setOperatingMode(byte operatingMode)
	{
		switch (operatingMode)
		{
			case OPERATING_MODE_CARD_AND_PIN:               //Card+Pin
			case OPERATING_MODE_CARD_ONLY:                  //Card Only
			case OPERATING_MODE_CARD_OR_CODE:               //Code or Card
			case OPERATING_MODE_CARD_OR_CODE_AND_PIN:       //Code or Card+Pin
				this.operatingMode = operatingMode;
				break;
			default: break;
		}
	}

	/**
	 * True for modes 1 and 6; isCodeAllowed below is true for modes 5 and 6, so mode 6 satisfies
	 * both.
	 */
	public boolean isPinNecessary()
	{
		return getOperatingMode() == OPERATING_MODE_CARD_AND_PIN || getOperatingMode() == OPERATING_MODE_CARD_OR_CODE_AND_PIN;
	}

	public boolean isCodeAllowed()
	{
		return getOperatingMode() == OPERATING_MODE_CARD_OR_CODE || getOperatingMode() == OPERATING_MODE_CARD_OR_CODE_AND_PIN;
	}

	public String getIdleMessage() {return idleMessage;}
	public void setIdleMessage(String idleMessage) {this.idleMessage = idleMessage;}

	public String getFailureLayout() {return TextUtils.check(failureLayout, EMPTY_FAILURE);}
	public void setFailureLayout(String failureLayout) {this.failureLayout = failureLayout;}

	public String getGrantedLayout() {return TextUtils.check(grantedLayout, EMPTY_GRANTED);}
	public void setGrantedLayout(String grantedLayout) {this.grantedLayout = grantedLayout;}

	public XioTerminalSettings getTerminalSettings() {return xts;}
	/**
	 * Copies the fields into the owned instance, so the argument remains independent of the bean.
	 */
	public void setTerminalSettings(XioTerminalSettings xts) {ExtDbTypeUtils.copy(xts, this.xts);}

	public BiometricConfiguration getBiometricConfiguration() {return bio;}
	public void setBiometricConfiguration(BiometricConfiguration bio) {ExtDbTypeUtils.copy(bio, this.bio);}

	public byte getBioTechnology() {return bio.getBioTechnology();}

	public byte getTemplateType() {return bio.getTemplateType();}
	public void setTemplateType(byte templateType) {bio.setTemplateType(templateType);}

	public byte getBiometricModality() {return bio.getBiometricModality();}
	public void setBiometricModality(byte biometricModality) {bio.setBiometricModality(biometricModality);}

	/**
	 * Parsed as (typology is non-null and biometric) OR a nonzero template type, so a
	 * non-biometric typology can still be biometric through its configuration.
	 */
	public boolean isBiometric() {return typology != null && typology.isBiometric() || bio.getTemplateType() != 0;}

	public byte getSwipeConversion() {return swipeConversion;}
	/**
	 * Accepts 0 to 5; the seventh string-table entry, index 6, cannot be set.
	 */
	public void setSwipeConversion(byte swipeConversion)
	{
		switch (swipeConversion)
		{
			case ENTRY_EXIT_DEFAULT:                 //default terminal direction
			case EXIT_ONLY:                          //exit only terminal
			case ENTRY_EXIT:                         //entry->exit diagram
			case EXIT_ENTRY:                         //exit->entry direction
			case ENTRY_OR_EXIT:                      //entry or exit direction
			case ENTRY_ONLY:                         //entry only terminal
				this.swipeConversion = swipeConversion;
			break;
			default:
			break;
		}
	}

	public byte getDirOption() {return dirOption;}
	public void setDirOption(byte dirOption)
	{
		if (dirOption == DIR_OPTION_NONE || dirOption == DIR_OPTION_NORMAL || dirOption == DIR_OPTION_LABELS) this.dirOption = dirOption;
	}

	//---------------------------------------------------------------------------
	@Override public boolean isAutomaticCardRecession() {return flags.get(0);}
	/**
	 * The flags byte holds bit 0 for automatic card recession, bit 1 for force result pass, bit 2
	 * for LDA action start, bit 3 for run action and bit 4 for multi-format; it is marshaled as
	 * one byte.
	 */
	public void setAutomaticCardRecession(boolean automaticCardRecession){flags.set(0, automaticCardRecession);}
	//---------------------------------------------------------------------------
	public boolean isForceResultPass(){return flags.get(1);}
	public void setForceResultPass(boolean forceResultPass){flags.set(1, forceResultPass);}
	//---------------------------------------------------------------------------
	public boolean isLdaActionStart(){return flags.get(2);}
	public void setLdaActionStart(boolean ldaActionStart){flags.set(2, ldaActionStart);}
	//---------------------------------------------------------------------------
	public boolean isRunAction(){return flags.get(3);}
	public void setRunAction(boolean runAction){flags.set(3, runAction);}
	//---------------------------------------------------------------------------
	public boolean isMultiFormat(){return flags.get(4);}
	public void setMultiFormat(boolean multiFormat){flags.set(4, multiFormat);}
	//---------------------------------------------------------------------------

	public TerminalBehavior getBehaviorEntry() {return behaviorEntry;}
	public TerminalBehavior getBehaviorExit() {return behaviorExit;}

	/**
	 * A null behavior is ignored. Otherwise its contents are copied into the owned entry or exit
	 * object, which then passes through forceApbControls.
	 */
	private void setBehavior(TerminalBehavior behavior, boolean entry)
	{
		if (behavior != null)
		{
			TerminalBehavior tb = entry ? getBehaviorEntry() : getBehaviorExit();
			ExtDbTypeUtils.copy(behavior, tb);
			forceApbControls(tb);
		}
	}

	private boolean isApbControlDisabled() {return false;}
	/**
	 * When isApbControlDisabled is true, anti-passback is switched off on the behavior just
	 * copied.
	 */
	private void forceApbControls(TerminalBehavior tb)
	{
		if (isApbControlDisabled())
		{
			tb.setApbEnabled(false);
			tb.setApbLunchDisabled();
		}
	}

	public void setBehaviorEntry(TerminalBehavior behavior) {setBehavior(behavior, true);}
	public void setBehaviorExit(TerminalBehavior behavior) {setBehavior(behavior, false);}

	public int getPathControlFailureActionId() {return pathControlFailureActionId;}
	public void setPathControlFailureActionId(int pathControlFailureActionId) {this.pathControlFailureActionId = pathControlFailureActionId;}

	public int getPathControlEndingActionId() {return pathControlEndingActionId;}
	public void setPathControlEndingActionId(int pathControlEndingActionId) {this.pathControlEndingActionId = pathControlEndingActionId;}

	public boolean isEnrollInformation() {return false;}

	//---------- utils ----------
	@Override public String toString()
	{return "\n\t{" +XioTerminalBean.class.getName()
	+":[address=" +getAddress()
	+",rs485Address=" +getRs485Address()
	+",gateId=" +getGateId()
	+",typology=" +getTypology()
	+",swipeConv=" +TextUtils.getString(SWIPE_CONVERSION_STRINGS, getSwipeConversion())
	+",biometric=" +isBiometric()
	+",idleMessage="+getIdleMessage()
	+",grantedLayout="+getGrantedLayout()
	+",failureLayout="+getFailureLayout()
	+",transactionTypeMask="+TransactionMask.toString(getTransactionTypeMask())
	+",operatingMode="+TextUtils.getString(OPERATING_MODES, getOperatingMode())
	+",dirOption="+TextUtils.getString(DIR_OPTIONS, getDirOption())
	+",settings="+getTerminalSettings()
	+",bio="+getBiometricConfiguration()
	+",automaticCardRecession="+isAutomaticCardRecession()
	+",behavior.entry="+ getBehaviorEntry()
	+",behavior.exit="+ getBehaviorExit()
	+",pathControlFailureActionId="+ getPathControlFailureActionId()
	+",pathControlEndingActionId="+ getPathControlEndingActionId()
	+",multiFormat="+ isMultiFormat()
	+",free="+getFreeSpace()
	+"]}"+super.toString();
	}

	/**
	 * The gate id serves as this terminal's parent id.
	 */
	@Override public int getParentId() {return getGateId();}

	/**
	 * Copies the configuration fields but not gateId, address or rs485Address. The behaviors are
	 * cloned and then copied into the clone's own objects by the setters, and the flags are copied
	 * as one raw byte.
	 */
	@Override public Object cloneTemplate() throws CloneNotSupportedException
	{
		XioTerminalBean clone = (XioTerminalBean)super.cloneTemplate();
		clone.setTypology(getTypology());
		clone.setSwipeConversion(getSwipeConversion());
		clone.setTransactionTypeMask(getTransactionTypeMask());
		clone.setIdleMessage(getIdleMessage());
		clone.setFailureLayout(getFailureLayout());
		clone.setGrantedLayout(getGrantedLayout());
		clone.setOperatingMode(getOperatingMode());
		clone.setTerminalSettings(getTerminalSettings());
		clone.setBiometricConfiguration(getBiometricConfiguration());
		clone.setDirOption(getDirOption());
		clone.flags.set(flags.get());
		clone.setBehaviorEntry((TerminalBehavior)getBehaviorEntry().clone());
		clone.setBehaviorExit((TerminalBehavior)getBehaviorExit().clone());
		clone.setPathControlFailureActionId(getPathControlFailureActionId());
		clone.setPathControlEndingActionId(getPathControlEndingActionId());
		return clone;
	}

	@Override public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		
		// The gate reference is resolved in the first pass; the action references wait for the
		// second pass.
		writer.set1stPassAxsBean("gateId", getGateId());
		writer.set2ndPassAxsBean("pathControlFailureActionId", getPathControlFailureActionId());
		writer.set2ndPassAxsBean("pathControlEndingActionId", getPathControlEndingActionId());
	}

	@Override public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);

		setGateId(reader.getBeanId("gateId"));
		// Clears the action ids so that no stale id survives until readReferences2ndPass resolves
		// them.
		setPathControlFailureActionId(0);
		setPathControlEndingActionId(0);
	}

	@Override public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		
		setPathControlFailureActionId(reader.getBeanId("pathControlFailureActionId"));
		setPathControlEndingActionId(reader.getBeanId("pathControlEndingActionId"));
	}
}//end class XioTerminalBean
