/*
 * Gives every bean kind a fixed short code and keeps a lookup table, info, whose position equals
 * that code, so info[TYPE_X] yields the BeanStructure for kind X. Each entry holds the kind's name
 * string and, for kinds that report runtime state, a status class from axs.object.status. The size
 * constants above the codes set maximum lengths for text fields. MIN_TYPE and MAX_TYPE are taken
 * from the table itself: codes run from 0 to 290 and MAX_TYPE is 291, one past the last. A new
 * kind needs its constant and its table entry added at the same position, or every later lookup
 * shifts by one.
 */
package axs.object.beans;

import axs.object.status.AR40sReaderStatus;
import axs.object.status.AXLStatus;
import axs.object.status.ArcoDeviceStatus;
import axs.object.status.AudioReaderStatus;
import axs.object.status.AxDoorMultigateStatus;
import axs.object.status.AxDoorStatus;
import axs.object.status.AxelPhysicalStatus;
import axs.object.status.AxisC1004ReaderStatus;
import axs.object.status.AxisPlateReaderStatus;
import axs.object.status.BioLockStatus;
import axs.object.status.CameraControllableStatus;
import axs.object.status.CameraPresetStatus;
import axs.object.status.CameraStatus;
import axs.object.status.Chorus3270Status;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.ESSStatus;
import axs.object.status.EmbeddedIOXStatus;
import axs.object.status.EmbeddedIOXonXPTStatus;
import axs.object.status.Entry365PortalStatus;
import axs.object.status.EthChorusStatus;
import axs.object.status.FaceReaderAxessStatus;
import axs.object.status.FaceReaderHertaStatus;
import axs.object.status.FaceReaderRankOneStatus;
import axs.object.status.FaceServerAxessStatus;
import axs.object.status.FaceServerHertaStatus;
import axs.object.status.FaceServerRankOneStatus;
import axs.object.status.FalconPlateReaderStatus;
import axs.object.status.FdAxBioStatus;
import axs.object.status.FdAxRfStatus;
import axs.object.status.FdBc01Status;
import axs.object.status.FdBc02Status;
import axs.object.status.FdCp01Status;
import axs.object.status.FdDa02Status;
import axs.object.status.FdDa03Status;
import axs.object.status.FdDoorStatus;
import axs.object.status.FdLn01AStatus;
import axs.object.status.FdLn01BStatus;
import axs.object.status.FdLn01CStatus;
import axs.object.status.FdLn01DStatus;
import axs.object.status.FdLn01EStatus;
import axs.object.status.FdLn01FStatus;
import axs.object.status.FdMiniBioxStatus;
import axs.object.status.FdMsh1Status;
import axs.object.status.FdNeoMaxStatus;
import axs.object.status.FdRalStatus;
import axs.object.status.FdRfid4KStatus;
import axs.object.status.FdRfid4Status;
import axs.object.status.FdRfid5KStatus;
import axs.object.status.FdRfid5Status;
import axs.object.status.FdRioStatus;
import axs.object.status.FdSiku4Status;
import axs.object.status.FdWb02Status;
import axs.object.status.FdX0Status;
import axs.object.status.FdX1Status;
import axs.object.status.FeDF04Status;
import axs.object.status.FeDO04Status;
import axs.object.status.FeGA04Status;
import axs.object.status.FeGF04Status;
import axs.object.status.FieldControllerStatus;
import axs.object.status.FieldManagerStatus;
import axs.object.status.FtDeviceStatus;
import axs.object.status.GateStatus;
import axs.object.status.GongP3DeviceStatus;
import axs.object.status.HidRKL55ReaderStatus;
import axs.object.status.HidRP10ReaderStatus;
import axs.object.status.HidRPK40ReaderStatus;
import axs.object.status.HrPortalStatus;
import axs.object.status.HsycoIOServerStatus;
import axs.object.status.HsycoStatus;
import axs.object.status.IDoorPlusStatus;
import axs.object.status.IDoorStatus;
import axs.object.status.IOXStatus;
import axs.object.status.IPAxisCameraControllableStatus;
import axs.object.status.InfoTraxStatus;
import axs.object.status.InputStatus;
import axs.object.status.IsoClassDeviceStatus;
import axs.object.status.IsoPointStatus;
import axs.object.status.IsoTechDeviceStatus;
import axs.object.status.JaceStatus;
import axs.object.status.KReaderStatus;
import axs.object.status.KeyWatcherStatus;
import axs.object.status.KeyboardStatus;
import axs.object.status.LaresIPStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.LockOnlineStatus;
import axs.object.status.MaxGateStatus;
import axs.object.status.MechatronicsLockStatus;
import axs.object.status.OnvifCBridgeStatus;
import axs.object.status.OutputStatus;
import axs.object.status.ParkingDisplayStatus;
import axs.object.status.PlateReaderBasicStatus;
import axs.object.status.PlateReaderStatus;
import axs.object.status.QuasarStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.S81Status;
import axs.object.status.SECStatus;
import axs.object.status.ScameRuleStatus;
import axs.object.status.SecurityX1DeviceStatus;
import axs.object.status.SeleaPlateReaderStatus;
import axs.object.status.SelectorStatus;
import axs.object.status.SharedLoadGroupStatus;
import axs.object.status.SikuStatus;
import axs.object.status.SpeechReaderStatus;
import axs.object.status.StationStatus;
import axs.object.status.SuperGlass4MultigateStatus;
import axs.object.status.SuperGlass4Status;
import axs.object.status.SuperMaxPlusStatus;
import axs.object.status.SuperMaxStatus;
import axs.object.status.SuperTraxLiteDeviceMultigateStatus;
import axs.object.status.SuperTraxLiteDeviceStatus;
import axs.object.status.SuperTraxStatus;
import axs.object.status.TcaDeviceStatus;
import axs.object.status.TecnoalarmBusKeyboardStatus;
import axs.object.status.TecnoalarmBusSirenStatus;
import axs.object.status.TecnoalarmInExpansionStatus;
import axs.object.status.TecnoalarmKeyReaderStatus;
import axs.object.status.TecnoalarmOutExpansionStatus;
import axs.object.status.TecnoalarmProgramStatus;
import axs.object.status.TecnoalarmRemoteControlStatus;
import axs.object.status.TecnoalarmSchedulerStatus;
import axs.object.status.TecnoalarmStatus;
import axs.object.status.TecnoalarmTecnocellStatus;
import axs.object.status.TecnoalarmWirelessKeyboardStatus;
import axs.object.status.TecnoalarmWirelessModuleStatus;
import axs.object.status.TecnoalarmWirelessSirenStatus;
import axs.object.status.TerminalStatus;
import axs.object.status.TlaDeviceStatus;
import axs.object.status.TotemDeviceStatus;
import axs.object.status.TraxGateStatus;
import axs.object.status.TraxStatus;
import axs.object.status.TsTa31Status;
import axs.object.status.UltraMaxStatus;
import axs.object.status.UltraxStatus;
import axs.object.status.VamServerStatus;
import axs.object.status.VcrControllableStatus;
import axs.object.status.VcrSpectivaStatus;
import axs.object.status.VirtualIOStatus;
import axs.object.status.WiegandPrinterDisplayStatus;
import axs.object.status.WsmStatus;
import axs.object.status.WsmZoneCounterStatus;
import axs.object.status.X0DeviceMultigateStatus;
import axs.object.status.X0DeviceStatus;
import axs.object.status.X1DeviceStatus;
import axs.object.status.X2BioStatus;
import axs.object.status.X3BioMultigateStatus;
import axs.object.status.X3MultigateStatus;
import axs.object.status.X3Status;
import axs.object.status.X7Status;
import axs.object.status.XFace7Status;
import axs.object.status.XFaceMStatus;
import axs.object.status.XioGateStatus;
import axs.object.status.XioReaderStatus;
import axs.object.status.XioStatus;
import axs.object.status.XioTerminalStatus;
import axs.object.status.XovisInputDeviceStatus;
import axs.object.status.XpointStatus;
import axs.object.status.ZKTecoDeviceStatus;
import axs.object.status.ZKTecoReaderStatus;
import axs.object.status.ZoneStatus;
import axs.object.status.Zta5KMultigateStatus;
import axs.object.status.Zta5KStatus;
import axs.object.status.Zta5MultigateStatus;
import axs.object.status.Zta5SKStatus;
import axs.object.status.Zta5SStatus;
import axs.object.status.Zta5Status;

/**
 * This interface contains all the beans types and attributes available in AXS Host
 */
public interface BeanConstants {

	// ### ATTRIBUTES ###########################################################################

	/** Maximum size of bean's name field */
	final int	NAME_SIZE				= 32;
	
	/** Maximum size of bean's description field */
	final int 	DESCRIPTION_SIZE		= 50;
	
	/** Maximum size of generic text */
	final int 	GENERIC_TEXT_SIZE		= 255;

	/** Maximum size of basic text */
	final int 	BASIC_TEXT_SIZE			= 100;
	
	/** Maximum size of a bean's class */
	final int 	CLASS_NAME_SIZE			= 255;	
	
	/** Storage size for an IP Address */
	final int IP_ADDRESS_SIZE = 64;
	
	/** Length of the string used to display alphanumeric codes on displays and feedbacks */
	final int ALPHA_DISPLAY_TEXT		= 32;

	/** Length for short item name on the database */
	final int SHORT_ITEM_NAME_SIZE		= 4;

	/** Length for long item name on the database */
	final int LONG_ITEM_NAME_SIZE		= 20;

	/** Length for a language name */
	final int LANGUAGE_SIZE = 16;
	
	/** Length for a timezone name */
	final int TIMEZONE_SIZE = 32;
	
	/** Size of the string containing the VAT number */
	final int 	VAT_SIZE				= 16;
	
	/** Size of the string containing the address */
	final int 	ADDRESS_SIZE			= 64;

	/** Size of the string containing the city */
	final int 	CITY_SIZE				= 32;
	
	/** Size of the string containing the province */
	final int 	PROVINCE_SIZE			= 32;
	
	/** Size of the string containing the zip code */
	final int 	ZIP_SIZE				= 10;

	/** Size of the string containing the country */
	final int 	COUNTRY_SIZE			= 32;
	
	/** Size of the string containing the telephone number */
	final int 	TELEPHONE_SIZE			= 32;

	/** Size of the string containing the email address */
	final int 	EMAIL_SIZE				= 64;

	/** Size of the string containing the name of a person */
	final int PERSON_NAME_SIZE = 64;

	/** Size of the string containing the name of the software Owner */
	final int APPLICATION_OWNER_SIZE = 16;
	
	/** Size of the string containing the plantcode */
	final int PLANTCODE_SIZE = 10;
	
	/** Size of the string containing the login */
	final int LOGIN_SIZE = 16;
	
	/** Maximum size of a readable password */
	final int PASSWORD_SIZE = 16;
		
	/** Maximum size of a readable password (long version) */
	final int PASSWORD_SIZE_LONG = 64;
		
	/** Maximum length of a command line */
	final int COMMAND_SIZE				= 64;
	
	/** Maximum size of a user's identifier */
	final int USER_IDENTIFIER_SIZE		= 20;

	/** Maximum length of the acronym */
	final int ACRONYM_LENGTH = 8;

	/** Standard number of spaces used to make file structures */
	final int STD_SPACE_INCREMENT = 8;

	/** Maximum size of a configuration name */
	final int CONFIG_NAME_SIZE = 64;

	/** Acronym assigned to items that didn't declare this field  */
	public final static String	UNDEF_ACRONYM = "<UNDEF>";

	
	// ### BEANS and ITS' TYPES CODES ############################################################################



	public final static short  TYPE_UNKNOWN						= 0;
	/**
	 * Code 1 selects info[1], named GATE and built with GateStatus.class. These codes double as
	 * array indexes, so each value must equal its entry's position in info; renumbering a constant
	 * without moving its entry makes the lookup return another kind's structure.
	 */
	public final static short  TYPE_GATE						= 1;
	/**
	 * These codes are short literals in an interface, so they are compile-time constants that
	 * javac copies into every class that uses them. Changing a value therefore means rebuilding
	 * those classes too, or they keep the old number.
	 */
	public final static short  TYPE_ZONE						= 2;
	/**
	 * Code 3 indexes info[3], named FM and paired with FieldManagerStatus.class. Name strings are
	 * not always the constant name minus TYPE_, as several later entries show, so name lookups
	 * must use the string from the table.
	 */
	public final static short  TYPE_FM							= 3;
	/**
	 * Code 4 indexes info[4], named FC and paired with FieldControllerStatus.class.
	 */
	public final static short  TYPE_FC							= 4;
	/**
	 * Code 5, TERMINAL, pairs with TerminalStatus.class, and the next two codes pair INPUT with
	 * InputStatus and OUTPUT with OutputStatus.
	 */
	public final static short  TYPE_TERMINAL					= 5;
	public final static short  TYPE_INPUT						= 6;
	public final static short  TYPE_OUTPUT						= 7;
	/**
	 * Code 8 is WSM with WsmStatus.class; WsmZoneCounterStatus belongs to the separate code 192,
	 * WSM_ZONE_COUNTER.
	 */
	public final static short  TYPE_WSM							= 8;
	/**
	 * Code 9 is the first kind after TYPE_UNKNOWN whose entry is built from only a code and a
	 * name, with no status class; codes 11 to 18 use the same two-argument form.
	 */
	public final static short  TYPE_REASON						= 9;
	/**
	 * Code 10 maps to FD_IOX with IOXStatus.class, while the grouping kind FD_IOX_GROUP at 144 has
	 * no status class.
	 */
	public final static short  TYPE_FD_IOX						= 10;
	public final static short  TYPE_COMPANY						= 11;
	public final static short  TYPE_EXTERNAL_COMPANY			= 12;
	public final static short  TYPE_SITE						= 13;
	public final static short  TYPE_CARD_FORMAT					= 14;
	public final static short  TYPE_PROFILE						= 15;
	public final static short  TYPE_VISIBILITY					= 16;
	public final static short  TYPE_LAYER						= 17;
	public final static short  TYPE_OPERATOR					= 18;
	/**
	 * Code 19 is STATION with StationStatus.class; the distinct kind STATION_DEVICE at 97 is built
	 * with no status class.
	 */
	public final static short  TYPE_STATION						= 19;
	/**
	 * Codes 20 to 31, ALARM through CARD_RANGE, all use the two-argument entry form, so none of
	 * them is paired with a status class.
	 */
	public final static short  TYPE_ALARM						= 20;
	public final static short  TYPE_TRANSACTION_TYPE			= 21;
	public final static short  TYPE_USER_TYPE					= 22;
	public final static short  TYPE_AREA						= 23;
	public final static short  TYPE_CALENDAR					= 24;
	public final static short  TYPE_ACTION						= 25;
	public final static short  TYPE_SCHEDULED_ACTION			= 26;
	public final static short  TYPE_GUI_FOLDER					= 27;
	public final static short  TYPE_INTERNAL_USER				= 28;
	public final static short  TYPE_EXTERNAL_USER				= 29;
	public final static short  TYPE_VEHICLE						= 30;
	public final static short  TYPE_CARD_RANGE					= 31;
	/**
	 * Code 32 maps to READER with ReaderStatus.class. Other reader kinds, such as KREADER at 88
	 * and XIO_READER at 217, get their own status classes, not this one.
	 */
	public final static short  TYPE_READER						= 32;
	public final static short  TYPE_VISITOR						= 33;
	public final static short  TYPE_CONTACT						= 34;
	/**
	 * Code 35 pairs KEYBOARD with KeyboardStatus.class, and code 36 pairs DISPLAY_READER with
	 * DisplayReaderStatus.class.
	 */
	public final static short  TYPE_KEYBOARD					= 35;
	public final static short  TYPE_DISPLAY_READER				= 36;
	/**
	 * Code 37, CONVERTER, has a two-argument entry and so no status class.
	 */
	public final static short  TYPE_CONVERTER					= 37;
	/**
	 * Code 38 pairs SHARED_LOAD_GROUP with SharedLoadGroupStatus.class. Every code from 39 to 56,
	 * AUTHORIZATION through ENQUIRY, then uses the two-argument form.
	 */
	public final static short  TYPE_SHARED_LOAD_GROUP			= 38;
	public final static short  TYPE_AUTHORIZATION				= 39;
	public final static short  TYPE_CARD_CODE					= 40;
	public final static short  TYPE_FUNCT_STRUCTURE				= 41;
	public final static short  TYPE_ORG_STRUCTURE				= 42;
	public final static short  TYPE_TIME_MODEL					= 43;
	public final static short  TYPE_TIME_PERIOD					= 44;
	public final static short  TYPE_AUTHORIZATION_RULE			= 45;
	public final static short  TYPE_AUTHORIZATION_GROUP			= 46;
	public final static short  TYPE_CARD						= 47;
	public final static short  TYPE_IMAGE						= 48;
	/**
	 * Code 49, TRANSACTION, is a separate kind from LAST_TERM_TRANSACTION at 169 and from
	 * TRANSACTIONS_DAILY at 181, whose name string is the singular TRANSACTION_DAILY.
	 */
	public final static short  TYPE_TRANSACTION					= 49;
	public final static short  TYPE_EVENT						= 50;
	/**
	 * Code 51, VISIT, has related kinds VISIT_REASONS at 136, VISIT_CLOSED at 273 and VISIT_ALL at
	 * 275; each has its own entry and none carries a status class.
	 */
	public final static short  TYPE_VISIT						= 51;
	/**
	 * Code 52, PRESENCE, differs from PRESENCES at 127 and PLANNED_PRESENCE at 287 by its code, so
	 * the three are never interchangeable in a lookup.
	 */
	public final static short  TYPE_PRESENCE					= 52;
	public final static short  TYPE_SYNOPTIC					= 53;
	public final static short  TYPE_CRITERIA					= 54;
	public final static short  TYPE_EVENT_TYPE					= 55;
	public final static short  TYPE_ENQUIRY						= 56;
	/**
	 * Code 57 is named CANTOR_DEVICE but is paired with LegacyDeviceStatus.class. Status handling
	 * for it therefore goes through that class, which no other entry in the table uses.
	 */
	public final static short  TYPE_CANTOR_DEVICE				= 57;
	/**
	 * Code 58, TLA_DEVICE, pairs with TlaDeviceStatus.class.
	 */
	public final static short  TYPE_TLA_DEVICE					= 58;
    /**
     * Code 59, ARCO_DEVICE, pairs with ArcoDeviceStatus.class. It is the last device code before a
     * run of four kinds, 60 to 63, that have no status class.
     */
    public final static short  TYPE_ARCO_DEVICE                 = 59;
	/**
	 * Code 60 is SWIPE_CONVERSION; TEMPLATE, ITEM and FIELD_PROFILE at 61 to 63 also use
	 * two-argument entries.
	 */
	public final static short  TYPE_SWIPE_CONVERSION			= 60;
	public final static short  TYPE_TEMPLATE					= 61;
	public final static short  TYPE_ITEM						= 62;
	public final static short  TYPE_FIELD_PROFILE				= 63;
	/**
	 * Code 64 pairs ETHCHORUS_DEVICE with EthChorusStatus.class, and CHORUS3270_DEVICE at 70 has
	 * its own Chorus3270Status.class.
	 */
	public final static short  TYPE_ETHCHORUS_DEVICE			= 64;
	/**
	 * Code 65, BIOLOCK_DEVICE, pairs with BioLockStatus.class.
	 */
	public final static short  TYPE_BIOLOCK_DEVICE				= 65;
	public final static short  TYPE_HTML_MESSAGE				= 66;
	/**
	 * Code 67, TCA_DEVICE, pairs with TcaDeviceStatus.class, and FT_DEVICE at 69 with
	 * FtDeviceStatus.class.
	 */
	public final static short  TYPE_TCA_DEVICE					= 67;
	/**
	 * Code 68, LOG_EVENT, has related kinds LOG_EVENT_MULTI_FLOW at 283, whose name keeps the
	 * TYPE_ prefix, and EXPORT_LOG_EVENT_FLOW at 284.
	 */
	public final static short  TYPE_LOG_EVENT					= 68;
	public final static short  TYPE_FT_DEVICE					= 69;
	public final static short  TYPE_CHORUS3270_DEVICE			= 70;
	/**
	 * Code 71 pairs TOTEM_DEVICE with TotemDeviceStatus.class, and code 72 pairs XPOINT with
	 * XpointStatus.class.
	 */
	public final static short  TYPE_TOTEM_DEVICE				= 71;
	public final static short  TYPE_XPOINT						= 72;
	public final static short  TYPE_EXT_APPS					= 73;
	public final static short  TYPE_VCR_SPECTIVA				= 74;
	/**
	 * Code 75 is named FD_SEC and paired with SECStatus.class, a class name without the FD prefix.
	 */
	public final static short  TYPE_FD_SEC						= 75;
	/**
	 * Code 76, ANALOG_CAMERA, uses CameraStatus.class. The controllable camera at 178 and
	 * IP_CAMERA_AXIS at 278 use CameraControllableStatus and IPAxisCameraControllableStatus.
	 */
	public final static short  TYPE_ANALOG_CAMERA				= 76;
	/**
	 * Codes 77 and 78 pair FD_AXL with AXLStatus.class and FD_ESS with ESSStatus.class.
	 */
	public final static short  TYPE_FD_AXL						= 77;
	public final static short  TYPE_FD_ESS						= 78;
	/**
	 * Code 79, XRAY, and CONFIGURATION and LAYOUT at 80 and 81 have two-argument entries and no
	 * status class.
	 */
	public final static short  TYPE_XRAY						= 79;
	public final static short  TYPE_CONFIGURATION				= 80;
	public final static short  TYPE_LAYOUT						= 81;
	/**
	 * Code 82's entry is named TRAX, without the _DEVICE suffix, and is paired with
	 * TraxStatus.class; a lookup by name must use TRAX.
	 */
	public final static short  TYPE_TRAX_DEVICE					= 82;
	/**
	 * The LN01 family is not contiguous: A is 83, B 87, C 89, D 90, E 91 and F 110, each paired
	 * with its own FdLn01 status class. A new letter needs the next free code, not a slot beside
	 * its siblings.
	 */
	public final static short  TYPE_FD_LN01A					= 83;
	/**
	 * Code 84, FD_DA02, pairs with FdDa02Status.class; FD_DA03 sits much later at 153 with
	 * FdDa03Status.class.
	 */
	public final static short  TYPE_FD_DA02						= 84;
	/**
	 * Code 85, REPORT_LAYOUT, has no status class, which sets it apart from the device codes on
	 * either side.
	 */
	public final static short  TYPE_REPORT_LAYOUT				= 85;
	/**
	 * Code 86, FD_BC01, pairs with FdBc01Status.class, and FD_BC02 is at 182 with
	 * FdBc02Status.class.
	 */
	public final static short  TYPE_FD_BC01						= 86;
	public final static short  TYPE_FD_LN01B					= 87;
	/**
	 * Code 88, KREADER, uses KReaderStatus.class rather than the ReaderStatus class of code 32.
	 */
	public final static short  TYPE_KREADER						= 88;
	public final static short  TYPE_FD_LN01C					= 89;
	public final static short  TYPE_FD_LN01D     				= 90;
	public final static short  TYPE_FD_LN01E					= 91;
	/**
	 * Code 92's entry name is TSTA31, without _DEVICE. SUPERMAX at 93, ULTRAX at 94, SUPERMAXPLUS
	 * at 98 and ULTRAMAX at 99 drop the suffix the same way.
	 */
	public final static short  TYPE_TSTA31_DEVICE 				= 92;
	public final static short  TYPE_SUPERMAX_DEVICE  			= 93;
	public final static short  TYPE_ULTRAX_DEVICE  				= 94;
	/**
	 * Code 95's entry is named BIOMETRIC, shorter than the constant name. BIO_TEMPLATE_SPREAD at
	 * 149 is a separate kind.
	 */
	public final static short  TYPE_BIOMETRIC_TEMPLATE			= 95;
	/**
	 * Code 96, ARBITRARY_REASON, is one of several reason kinds, with REASON at 9 and
	 * REASON_NO_TRANSIT at 156, all built without a status class.
	 */
	public final static short  TYPE_ARBITRARY_REASON			= 96;
	/**
	 * Code 97, STATION_DEVICE, has a two-argument entry even though its name ends in DEVICE.
	 */
	public final static short  TYPE_STATION_DEVICE				= 97;
	public final static short  TYPE_SUPERMAXPLUS_DEVICE  		= 98;
	public final static short  TYPE_ULTRAMAX_DEVICE  			= 99;
	/**
	 * Code 100, DEPARTMENT, has no status class; from here on codes take three digits.
	 */
	public final static short  TYPE_DEPARTMENT  				= 100;
	/**
	 * Codes 101 and 102, CRON_TRIGGER and JOB_DETAIL, both use two-argument entries.
	 */
	public final static short  TYPE_CRON_TRIGGER				= 101;
	public final static short  TYPE_JOB_DETAIL					= 102;
	/**
	 * Code 103, KEYWATCHER_DEVICE, pairs with KeyWatcherStatus.class, while KEYWATCHER_USER at 104
	 * and KEYWATCHER_KEY at 107 carry no status class.
	 */
	public final static short  TYPE_KEYWATCHER_DEVICE  			= 103;
	public final static short  TYPE_KEYWATCHER_USER  			= 104;
	public final static short  TYPE_LOCATION  					= 105;
	/**
	 * Code 106, SUB_LAYER, is a kind of its own, separate from LAYER at 17, and like it has no
	 * status class.
	 */
	public final static short  TYPE_SUB_LAYER  					= 106;
	public final static short  TYPE_KEYWATCHER_KEY  			= 107;
	/**
	 * Code 108, UNWELCOME_USER, and SUPERVISED_TRANSIT at 109 both use two-argument entries.
	 */
	public final static short  TYPE_UNWELCOME_USER				= 108;
	public final static short  TYPE_SUPERVISED_TRANSIT			= 109;
	public final static short  TYPE_FD_LN01F					= 110;
	/**
	 * Code 111's entry is named SUPERTRAX, without _DEVICE, and is paired with
	 * SuperTraxStatus.class.
	 */
	public final static short  TYPE_SUPERTRAX_DEVICE			= 111;
	/**
	 * Codes 112 to 120 form a run of SAP_ kinds whose names are the constant name minus TYPE_;
	 * every one of them has no status class.
	 */
	public final static short  TYPE_SAP_DNPERSO					= 112;
	public final static short  TYPE_SAP_DNTEVGR					= 113;
	public final static short  TYPE_SAP_DNATTAB					= 114;
	public final static short  TYPE_SAP_DNOBJID					= 115;
	public final static short  TYPE_SAP_DNCOSTC					= 116;
	public final static short  TYPE_SAP_DNINORD					= 117;
	public final static short  TYPE_SAP_DNWBSEL					= 118;
	public final static short  TYPE_SAP_DNEXTWT					= 119;
	public final static short  TYPE_SAP_DNBALAN					= 120;
	/**
	 * Code 121's entry is named INFOTRAX; MAXGATE at 122 and TRAXGATE at 123 also drop _DEVICE,
	 * each with its own status class.
	 */
	public final static short  TYPE_INFOTRAX_DEVICE				= 121;
	public final static short  TYPE_MAXGATE_DEVICE				= 122;
	public final static short  TYPE_TRAXGATE_DEVICE				= 123;
	/**
	 * Code 124, PARKING_DISPLAY, pairs with ParkingDisplayStatus.class.
	 */
	public final static short  TYPE_PARKING_DISPLAY				= 124;
	/**
	 * Codes 125 to 128, OPERATOR_JOURNAL through CONFIGURATION_SAMPLE, all use two-argument
	 * entries.
	 */
	public final static short  TYPE_OPERATOR_JOURNAL			= 125;
	public final static short  TYPE_SUMMARY						= 126;
	public final static short  TYPE_PRESENCES					= 127;
	public final static short  TYPE_CONFIGURATION_SAMPLE		= 128;
	/**
	 * Code 129's entry name keeps the prefix, TYPE_GRAPHIC_CONFIGURATION, so a name lookup must
	 * include TYPE_.
	 */
	public final static short  TYPE_GRAPHIC_CONFIGURATION		= 129;
	public final static short  TYPE_GENERIC_REPORT				= 130;
	/**
	 * Code 131, X1_DEVICE, uses X1DeviceStatus.class; FD_X1 at 137 uses FdX1Status and SECURITY_X1
	 * at 160 uses SecurityX1DeviceStatus, three distinct kinds.
	 */
	public final static short  TYPE_X1_DEVICE					= 131;
	/**
	 * Code 132's entry is named T&A_DEVICE, nothing like the constant name, and is paired with
	 * GongP3DeviceStatus.class.
	 */
	public final static short  TYPE_GONGP3_DEVICE				= 132;
	/**
	 * Code 133, PARTICIPANT, relates by name to MEETING at 134 and PARTICIPATION at 139; all three
	 * have no status class.
	 */
	public final static short  TYPE_PARTICIPANT					= 133;
	public final static short  TYPE_MEETING						= 134;
	public final static short  TYPE_OBJECT_SIGN					= 135;
	public final static short  TYPE_VISIT_REASONS				= 136;
	public final static short  TYPE_FD_X1						= 137;
	/**
	 * Code 138, FD_NEOMAX, pairs with FdNeoMaxStatus.class.
	 */
	public final static short  TYPE_FD_NEOMAX					= 138;
	public final static short  TYPE_PARTICIPATION				= 139;
	public final static short  TYPE_RESOURCE_MANAGEMENT			= 140;
	/**
	 * Code 141, CUSTOM_TRAP, and TRAP_VARIABLE and TRAP_TO_RECEIVE at 146 and 147 carry no status
	 * class.
	 */
	public final static short  TYPE_CUSTOM_TRAP					= 141;
	/**
	 * Code 142's entry is named LEGACY_DEVICE and code 143's NET_DEVICE, both dropping _GROUP;
	 * neither has a status class.
	 */
	public final static short  TYPE_LEGACY_DEVICE_GROUP			= 142;
	public final static short  TYPE_NET_DEVICE_GROUP			= 143;
	public final static short  TYPE_FD_IOX_GROUP				= 144;
	/**
	 * Code 145, FD_CP01, pairs with FdCp01Status.class.
	 */
	public final static short  TYPE_FD_CP01						= 145;
	public final static short  TYPE_TRAP_VARIABLE				= 146;
	public final static short  TYPE_TRAP_TO_RECEIVE				= 147;
	/**
	 * Code 148 is named FD_JACE and paired with JaceStatus.class.
	 */
	public final static short  TYPE_FD_JACE						= 148;
	public final static short  TYPE_BIO_TEMPLATE_SPREAD			= 149;
	public final static short  TYPE_TICKLER_CONFIGURATION		= 150;
	/**
	 * Code 151's entry name keeps the TYPE_ prefix, TYPE_WIEGAND_PRINTER, and it uses
	 * WiegandPrinterDisplayStatus.class.
	 */
	public final static short  TYPE_WIEGAND_PRINTER				= 151;
	/**
	 * Code 152's name is also TYPE_SUPERTRAX_LITE, with SuperTraxLiteDeviceStatus.class; its
	 * multigate form is code 244.
	 */
	public final static short  TYPE_SUPERTRAX_LITE				= 152;
	public final static short  TYPE_FD_DA03						= 153;
	/**
	 * Code 154, X0_DEVICE, uses X0DeviceStatus.class, and its multigate form is code 242.
	 */
	public final static short  TYPE_X0_DEVICE					= 154;
	/**
	 * Code 155's entry is named FD_GATE, not FD_X0, and is paired with FdX0Status.class.
	 */
	public final static short  TYPE_FD_X0						= 155;
	public final static short  TYPE_REASON_NO_TRANSIT			= 156;
	/**
	 * Code 157, SELECTOR, pairs with SelectorStatus.class, while SELECTED_USER at 158 has none.
	 */
	public final static short  TYPE_SELECTOR					= 157;
	public final static short  TYPE_SELECTED_USER				= 158;
	/**
	 * Code 159's entry is named CONTROLLABLE, dropping _GROUP, and has no status class.
	 */
	public final static short  TYPE_CONTROLLABLE_GROUP			= 159;
	public final static short  TYPE_SECURITY_X1					= 160;
	/**
	 * Code 161, FILE_ARCHIVE, uses a two-argument entry.
	 */
	public final static short  TYPE_FILE_ARCHIVE				= 161;
	/**
	 * Code 162, EMBEDDED_IOX, uses EmbeddedIOXStatus.class, and code 163 uses
	 * EmbeddedIOXonXPTStatus.class.
	 */
	public final static short  TYPE_EMBEDDED_IOX				= 162;
	public final static short  TYPE_EMBEDDED_IOX_XPT			= 163;
	/**
	 * Code 164, FD_DOOR, uses FdDoorStatus.class. The other door kinds, AX_DOOR at 167,
	 * AX_DOOR_MULTIGATE at 241 and IDOOR at 253, each have their own class.
	 */
	public final static short  TYPE_FD_DOOR						= 164;
	/**
	 * Code 165, LOCK_ONLINE, pairs with LockOnlineStatus.class.
	 */
	public final static short  TYPE_LOCK_ONLINE					= 165;
	/**
	 * Code 166 is named MECHATRO_LOCK and paired with MechatronicsLockStatus.class.
	 */
	public final static short  TYPE_MECHATRO_LOCK               = 166;
	public final static short  TYPE_AX_DOOR                     = 167;
	/**
	 * Code 168, ISOTECH_DEVICE, is distinct from ISOCLASS_DEVICE at 170 and ISOPOINT at 176, each
	 * with its own status class.
	 */
	public final static short  TYPE_ISOTECH_DEVICE              = 168;
	/**
	 * Code 169, LAST_TERM_TRANSACTION, has no status class.
	 */
	public final static short  TYPE_LAST_TERM_TRANSACTION       = 169;
	public final static short  TYPE_ISOCLASS_DEVICE             = 170;
	/**
	 * Code 171, VCR_CONTROLLABLE, uses VcrControllableStatus.class, separate from VCR_SPECTIVA at
	 * 74.
	 */
	public final static short  TYPE_VCR_CONTROLLABLE            = 171;
	/**
	 * The FE_ kinds are split into two pairs: GA04 at 172 and DO04 at 173, then DF04 at 184 and
	 * GF04 at 185, each with its matching Fe status class.
	 */
	public final static short  TYPE_FE_GA04                     = 172;
	public final static short  TYPE_FE_DO04                     = 173;
	/**
	 * Code 174, FD_AX_BIO, pairs with FdAxBioStatus.class, and FD_AX_RF at 175 with
	 * FdAxRfStatus.class.
	 */
	public final static short  TYPE_FD_AX_BIO                   = 174;
	public final static short  TYPE_FD_AX_RF                    = 175;
	public final static short  TYPE_ISOPOINT                    = 176;
	/**
	 * Code 177, VIRTUAL_IO, pairs with VirtualIOStatus.class.
	 */
	public final static short  TYPE_VIRTUAL_IO                  = 177;
	public final static short  TYPE_CAMERA_CONTROLLABLE         = 178;
	/**
	 * The RFID kinds are not in order: RFID4K at 179, RFID5K at 201, RFID4 at 203 and RFID5 at
	 * 204, each with its own status class.
	 */
	public final static short  TYPE_FD_RFID4K                   = 179;
	/**
	 * Code 180, CAMERA_PRESET, has CameraPresetStatus.class as its status class.
	 */
	public final static short  TYPE_CAMERA_PRESET               = 180;
	/**
	 * Code 181's entry is named TRANSACTION_DAILY, without the S of the constant name.
	 */
	public final static short  TYPE_TRANSACTIONS_DAILY          = 181;
	public final static short  TYPE_FD_BC02                     = 182;
	/**
	 * Code 183, ONVIF_CBRIDGE, pairs with OnvifCBridgeStatus.class.
	 */
	public final static short  TYPE_ONVIF_CBRIDGE               = 183;
	public final static short  TYPE_FE_DF04                     = 184;
	public final static short  TYPE_FE_GF04                     = 185;
	/**
	 * Code 186, PLATE_READER, uses PlateReaderStatus.class. PLATE_READER_BASIC at 240, FALCON at
	 * 252, SELEA at 258 and AXIS at 288 each have a separate class.
	 */
	public final static short  TYPE_PLATE_READER                = 186;
	/**
	 * Code 187, SUPERGLASS4, uses SuperGlass4Status.class, and its multigate form is code 245.
	 */
	public final static short  TYPE_SUPERGLASS4                 = 187;
	/**
	 * Code 188 is named FD_S81 and paired with S81Status.class.
	 */
	public final static short  TYPE_FD_S81                      = 188;
	/**
	 * Code 189, RESERVATION, has no status class.
	 */
	public final static short  TYPE_RESERVATION                 = 189;
	/**
	 * Code 190, FD_WB02, pairs with FdWb02Status.class, and FD_RAL at 191 with FdRalStatus.class.
	 */
	public final static short  TYPE_FD_WB02                     = 190;
	public final static short  TYPE_FD_RAL                      = 191;
	/**
	 * Code 192, WSM_ZONE_COUNTER, uses WsmZoneCounterStatus.class, apart from WSM at 8.
	 */
	public final static short  TYPE_WSM_ZONE_COUNTER            = 192;
	/**
	 * Code 193, HSYCO, uses HsycoStatus.class, and HSYCOIOSERVER at 194 uses
	 * HsycoIOServerStatus.class.
	 */
	public final static short  TYPE_HSYCO					    = 193;
	public final static short  TYPE_HSYCOIOSERVER				= 194;
	/**
	 * Code 195, X3, uses X3Status.class; X3_MULTIGATE at 243 and X3_BIO_MULTIGATE at 248 are
	 * separate kinds.
	 */
	public final static short  TYPE_X3                          = 195;
	/**
	 * Code 196, SCAME_RULE, pairs with ScameRuleStatus.class.
	 */
	public final static short  TYPE_SCAME_RULE                  = 196;
	/**
	 * Codes 197 to 199, HID_RP10, HID_RPK40 and HID_RKL55, each pair with a matching Hid reader
	 * status class.
	 */
	public final static short  TYPE_HID_RP10                    = 197;
	public final static short  TYPE_HID_RPK40                   = 198;
	public final static short  TYPE_HID_RKL55                   = 199;
	/**
	 * Code 200, EXTERNAL_CODE, uses a two-argument entry.
	 */
	public final static short  TYPE_EXTERNAL_CODE               = 200;
	public final static short  TYPE_FD_RFID5K                   = 201;
	/**
	 * Code 202 is named AR40S and paired with AR40sReaderStatus.class.
	 */
	public final static short  TYPE_AR40S                       = 202;
	public final static short  TYPE_FD_RFID4                    = 203;
	public final static short  TYPE_FD_RFID5                    = 204;
	/**
	 * The ZTA5 family runs S at 205, SK at 206, plain at 207 and K at 208, and the table entries
	 * follow that same order.
	 */
	public final static short  TYPE_ZTA5S                       = 205;
    public final static short  TYPE_ZTA5SK                      = 206;
    public final static short  TYPE_ZTA5                        = 207;
    public final static short  TYPE_ZTA5K                       = 208;
	/**
	 * Code 209, LARESIP, pairs with LaresIPStatus.class, and QUASAR at 210 with
	 * QuasarStatus.class.
	 */
	public final static short  TYPE_LARESIP						= 209;
	public final static short  TYPE_QUASAR						= 210;
	/**
	 * Code 211, CARD_ENCODING, has no status class.
	 */
	public final static short  TYPE_CARD_ENCODING				= 211;
	/**
	 * Code 212 is named FACE_READER but uses FaceReaderAxessStatus.class. FACE_READER_HERTA at 262
	 * and FACE_READER_RANKONE at 277 are separate kinds.
	 */
	public final static short  TYPE_FACE_READER					= 212;
	/**
	 * Code 213, FD_MSH1, pairs with FdMsh1Status.class.
	 */
	public final static short  TYPE_FD_MSH1						= 213;
	/**
	 * Codes 214 to 217, XIO, XIO_GATE, XIO_TERMINAL and XIO_READER, each pair with a matching Xio
	 * status class.
	 */
	public final static short  TYPE_XIO							= 214;
	public final static short  TYPE_XIO_GATE					= 215;
	public final static short  TYPE_XIO_TERMINAL				= 216;
	public final static short  TYPE_XIO_READER					= 217;
	/**
	 * Code 218, ASSEMBLY_POINT, and PATH_CONTROL at 219 have no status class.
	 */
	public final static short  TYPE_ASSEMBLY_POINT				= 218;
	public final static short  TYPE_PATH_CONTROL				= 219;
	/**
	 * Code 220, FD_RIO, pairs with FdRioStatus.class; FIELD_MESSAGE at 221 has none.
	 */
	public final static short  TYPE_FD_RIO						= 220;
	public final static short  TYPE_FIELD_MESSAGE				= 221;
	/**
	 * Code 222, SIKU, uses SikuStatus.class, separate from FD_SIKU4 at 226.
	 */
	public final static short  TYPE_SIKU						= 222;
	/**
	 * Codes 223 to 225, USER_POOL, SYSTEM_USER and USER_CODE, all use two-argument entries.
	 */
	public final static short  TYPE_USER_POOL					= 223;
	public final static short  TYPE_SYSTEM_USER					= 224;
	public final static short  TYPE_USER_CODE					= 225;
	public final static short  TYPE_FD_SIKU4					= 226;
	/**
	 * Code 227, TECNOALARM, uses TecnoalarmStatus.class and comes just before the TA_ run.
	 */
	public final static short  TYPE_TECNOALARM					= 227;
	/**
	 * Codes 228 to 239 are the TA_ kinds, and each one is paired with its own Tecnoalarm status
	 * class.
	 */
	public final static short  TYPE_TA_PROGRAM					= 228;
	public final static short  TYPE_TA_REMOTE_CONTROL			= 229;
	public final static short  TYPE_TA_SCHEDULER				= 230;
	public final static short  TYPE_TA_BUS_KEYBOARD				= 231;
	public final static short  TYPE_TA_WIRELESS_KEYBOARD		= 232;
	public final static short  TYPE_TA_KEY_READER				= 233;
	public final static short  TYPE_TA_OUT_EXPANSION			= 234;
	public final static short  TYPE_TA_IN_EXPANSION				= 235;
	public final static short  TYPE_TA_WIRELESS_MODULE			= 236;
	public final static short  TYPE_TA_TECNOCELL				= 237;
	public final static short  TYPE_TA_BUS_SIREN				= 238;
	public final static short  TYPE_TA_WIRELESS_SIREN			= 239;
	/**
	 * Code 240, PLATE_READER_BASIC, uses PlateReaderBasicStatus.class.
	 */
	public final static short  TYPE_PLATE_READER_BASIC			= 240;
	/**
	 * Codes 241 to 245 and 248 to 250 are the MULTIGATE forms, each with its own multigate status
	 * class, separate from the single-gate code of the same device.
	 */
	public final static short  TYPE_AX_DOOR_MULTIGATE			= 241;
	public final static short  TYPE_X0_DEVICE_MULTIGATE			= 242;
	public final static short  TYPE_X3_MULTIGATE				= 243;
	public final static short  TYPE_SUPERTRAX_LITE_MULTIGATE	= 244;
	public final static short  TYPE_SUPERGLASS4_MULTIGATE		= 245;
	/**
	 * Code 246, X7, and X2_BIO at 247 sit inside the multigate run but are not multigate kinds.
	 */
	public final static short  TYPE_X7							= 246;
	public final static short  TYPE_X2_BIO						= 247;
	public final static short  TYPE_X3_BIO_MULTIGATE			= 248;
	public final static short  TYPE_ZTA5_MULTIGATE				= 249;
	public final static short  TYPE_ZTA5K_MULTIGATE				= 250;
	/**
	 * Code 251's entry name keeps the prefix, TYPE_LDA_GROUP, and it has no status class.
	 */
	public final static short  TYPE_LDA_GROUP					= 251;
	public final static short  TYPE_FALCON_PLATE_READER			= 252;
	/**
	 * Code 253, IDOOR, uses IDoorStatus.class, and IDOOR_PLUS at 254 uses IDoorPlusStatus.class.
	 */
	public final static short  TYPE_IDOOR						= 253;
	public final static short  TYPE_IDOOR_PLUS					= 254;
	/**
	 * Code 255, HR_PORTAL, pairs with HrPortalStatus.class.
	 */
	public final static short  TYPE_HR_PORTAL					= 255;
	/**
	 * From 256 on, codes no longer fit in eight bits. A short reaches 32767, so the field type
	 * leaves ample room.
	 */
	public final static short  TYPE_AXEL_PHYSICAL				= 256;
	/**
	 * Code 257's entry name keeps the prefix, TYPE_TRANSIT_MULTI_FLOW, with no status class;
	 * EXPORT_TRANSACTION_FLOW at 261 is its separate counterpart.
	 */
	public final static short  TYPE_TRANSIT_MULTI_FLOW			= 257;
	public final static short  TYPE_SELEA_PLATE_READER			= 258;
	/**
	 * Code 259, FACE_SERVER_AXESS, HERTA at 260 and RANKONE at 276 are three server kinds, each
	 * with a matching status class.
	 */
	public final static short  TYPE_FACE_SERVER_AXESS			= 259;
	public final static short  TYPE_FACE_SERVER_HERTA			= 260;
	public final static short  TYPE_EXPORT_TRANSACTION_FLOW		= 261;
	public final static short  TYPE_FACE_READER_HERTA			= 262;
	/**
	 * Codes 263 to 267, HIERARCHICAL_SCOPE through ENTRY_PERMISSION, all use two-argument entries.
	 */
	public final static short  TYPE_HIERARCHICAL_SCOPE			= 263;
	public final static short  TYPE_ENTRY_POINT					= 264;
	public final static short  TYPE_ENTRY_POINT_SET				= 265;
	public final static short  TYPE_TERMINAL_ENTITY				= 266;
	public final static short  TYPE_ENTRY_PERMISSION			= 267;
	/**
	 * Code 268, ENTRY365, uses Entry365PortalStatus.class; ENTRY_RIGHT at 281 has no status class.
	 */
	public final static short  TYPE_ENTRY365					= 268;
	/**
	 * Code 269, AUDIO_READER, and SPEECH_READER at 270 each pair with a matching status class.
	 */
	public final static short  TYPE_AUDIO_READER				= 269;
	public final static short  TYPE_SPEECH_READER				= 270;
	/**
	 * Code 271, AXIS_C1004_READER, pairs with AxisC1004ReaderStatus.class.
	 */
	public final static short  TYPE_AXIS_C1004_READER			= 271;
	/**
	 * Code 272's entry is named ISO_TERM_CONFIG_FILE, with an underscore the constant lacks, and
	 * has no status class.
	 */
	public final static short  TYPE_ISOTERM_CONFIG_FILE			= 272;
	public final static short  TYPE_VISIT_CLOSED				= 273;
	/**
	 * Code 274, VAM_SERVER, pairs with VamServerStatus.class.
	 */
	public final static short  TYPE_VAM_SERVER					= 274;
	public final static short  TYPE_VISIT_ALL					= 275;
	public final static short  TYPE_FACE_SERVER_RANKONE			= 276;
	public final static short  TYPE_FACE_READER_RANKONE			= 277;
	/**
	 * Code 278 is named IP_CAMERA_AXIS and uses IPAxisCameraControllableStatus.class.
	 */
	public final static short  TYPE_IP_CAMERA_AXIS				= 278;
	/**
	 * Codes 279 and 280, ZK_TECO_DEVICE and ZK_TECO_READER, each pair with a matching ZKTeco
	 * status class.
	 */
	public final static short  TYPE_ZK_TECO_DEVICE				= 279;
	public final static short  TYPE_ZK_TECO_READER				= 280;
	public final static short  TYPE_ENTRY_RIGHT					= 281;
	/**
	 * Code 282, XOVIS_INPUT_DEVICE, pairs with XovisInputDeviceStatus.class.
	 */
	public final static short  TYPE_XOVIS_INPUT_DEVICE			= 282;
	public final static short  TYPE_LOG_EVENT_MULTI_FLOW		= 283;
	public final static short  TYPE_EXPORT_LOG_EVENT_FLOW		= 284;
	/**
	 * Code 285, FD_MINI_BIOX, pairs with FdMiniBioxStatus.class.
	 */
	public final static short  TYPE_FD_MINI_BIOX				= 285;
	/**
	 * Code 286's entry is named ENROLL_INFORMATIONS, with an S the constant lacks, and has no
	 * status class.
	 */
	public final static short  TYPE_ENROLL_INFORMATION			= 286;
	public final static short  TYPE_PLANNED_PRESENCE			= 287;
	/**
	 * Code 288, AXIS_PLATE_READER, pairs with AxisPlateReaderStatus.class.
	 */
	public final static short  TYPE_AXIS_PLATE_READER			= 288;
	/**
	 * Code 289, XFACEM, pairs with XFaceMStatus.class.
	 */
	public final static short  TYPE_XFACEM						= 289;
	/**
	 * Code 290 is the last code and its entry is the last in info, which therefore holds 291
	 * entries. A new kind takes 291 and must be appended after this entry.
	 */
	public final static short  TYPE_XFACE7						= 290;

	/** This array contains a "BeanStructure" describing each bean: it uses the ordering of the bean type*/
	public final static BeanStructure[]	info = {
			new BeanStructure(TYPE_UNKNOWN, "UNKNOWN"),
			new BeanStructure(TYPE_GATE, "GATE", GateStatus.class),
			new BeanStructure(TYPE_ZONE, "ZONE", ZoneStatus.class),
			new BeanStructure(TYPE_FM, "FM", FieldManagerStatus.class),
			new BeanStructure(TYPE_FC, "FC", FieldControllerStatus.class),
			new BeanStructure(TYPE_TERMINAL, "TERMINAL", TerminalStatus.class),
			new BeanStructure(TYPE_INPUT, "INPUT", InputStatus.class),
			new BeanStructure(TYPE_OUTPUT, "OUTPUT", OutputStatus.class),
			new BeanStructure(TYPE_WSM, "WSM", WsmStatus.class),
			new BeanStructure(TYPE_REASON, "REASON"),
			new BeanStructure(TYPE_FD_IOX,"FD_IOX", IOXStatus.class),
			new BeanStructure(TYPE_COMPANY, "COMPANY"),
			new BeanStructure(TYPE_EXTERNAL_COMPANY, "EXTERNAL_COMPANY"),
			new BeanStructure(TYPE_SITE, "SITE"),
			new BeanStructure(TYPE_CARD_FORMAT, "CARD_FORMAT"),
			new BeanStructure(TYPE_PROFILE, "PROFILE"),
			new BeanStructure(TYPE_VISIBILITY, "VISIBILITY"),
			new BeanStructure(TYPE_LAYER, "LAYER"),
			new BeanStructure(TYPE_OPERATOR, "OPERATOR"),
			new BeanStructure(TYPE_STATION, "STATION", StationStatus.class),
			new BeanStructure(TYPE_ALARM, "ALARM"),
			new BeanStructure(TYPE_TRANSACTION_TYPE, "TRANSACTION_TYPE"),
			new BeanStructure(TYPE_USER_TYPE, "USER_TYPE"),
			new BeanStructure(TYPE_AREA, "AREA"),
			new BeanStructure(TYPE_CALENDAR, "CALENDAR"),
			new BeanStructure(TYPE_ACTION, "ACTION"),
			new BeanStructure(TYPE_SCHEDULED_ACTION, "SCHEDULED_ACTION"),
			new BeanStructure(TYPE_GUI_FOLDER, "GUI_FOLDER"),
			new BeanStructure(TYPE_INTERNAL_USER, "INTERNAL_USER"),
			new BeanStructure(TYPE_EXTERNAL_USER, "EXTERNAL_USER"),
			new BeanStructure(TYPE_VEHICLE, "VEHICLE"),
			new BeanStructure(TYPE_CARD_RANGE, "CARD_RANGE"),
			new BeanStructure(TYPE_READER, "READER", ReaderStatus.class),
			new BeanStructure(TYPE_VISITOR, "VISITOR"),
			new BeanStructure(TYPE_CONTACT, "CONTACT"),
			new BeanStructure(TYPE_KEYBOARD, "KEYBOARD", KeyboardStatus.class),
			new BeanStructure(TYPE_DISPLAY_READER,"DISPLAY_READER", DisplayReaderStatus.class),
			new BeanStructure(TYPE_CONVERTER,"CONVERTER"),
			new BeanStructure(TYPE_SHARED_LOAD_GROUP, "SHARED_LOAD_GROUP", SharedLoadGroupStatus.class),
			new BeanStructure(TYPE_AUTHORIZATION,"AUTHORIZATION"),
			new BeanStructure(TYPE_CARD_CODE,"CARD_CODE"),
			new BeanStructure(TYPE_FUNCT_STRUCTURE,"FUNCT_STRUCTURE"),
			new BeanStructure(TYPE_ORG_STRUCTURE,"ORG_STRUCTURE"),
			new BeanStructure(TYPE_TIME_MODEL,"TIME_MODEL"),
			new BeanStructure(TYPE_TIME_PERIOD,"TIME_PERIOD"),
			new BeanStructure(TYPE_AUTHORIZATION_RULE,"AUTHORIZATION_RULE"),
			new BeanStructure(TYPE_AUTHORIZATION_GROUP,"AUTHORIZATION_GROUP"),
			new BeanStructure(TYPE_CARD,"CARD"),
			new BeanStructure(TYPE_IMAGE,"IMAGE"),
			new BeanStructure(TYPE_TRANSACTION,"TRANSACTION"),
			new BeanStructure(TYPE_EVENT,"EVENT"),
			new BeanStructure(TYPE_VISIT,"VISIT"),
			new BeanStructure(TYPE_PRESENCE,"PRESENCE"),
			new BeanStructure(TYPE_SYNOPTIC,"SYNOPTIC"),
			new BeanStructure(TYPE_CRITERIA,"CRITERIA"),
			new BeanStructure(TYPE_EVENT_TYPE,"EVENT_TYPE"),
			new BeanStructure(TYPE_ENQUIRY,"ENQUIRY"),
			new BeanStructure(TYPE_CANTOR_DEVICE, "CANTOR_DEVICE", LegacyDeviceStatus.class),
            new BeanStructure(TYPE_TLA_DEVICE, "TLA_DEVICE", TlaDeviceStatus.class),
            new BeanStructure(TYPE_ARCO_DEVICE, "ARCO_DEVICE", ArcoDeviceStatus.class),            
			new BeanStructure(TYPE_SWIPE_CONVERSION,"SWIPE_CONVERSION"),
			new BeanStructure(TYPE_TEMPLATE, "TEMPLATE"),
			new BeanStructure(TYPE_ITEM, "ITEM"),
			new BeanStructure(TYPE_FIELD_PROFILE, "FIELD_PROFILE"),
			new BeanStructure(TYPE_ETHCHORUS_DEVICE, "ETHCHORUS_DEVICE", EthChorusStatus.class),
			new BeanStructure(TYPE_BIOLOCK_DEVICE, "BIOLOCK_DEVICE", BioLockStatus.class),
			new BeanStructure(TYPE_HTML_MESSAGE, "HTML_MESSAGE"),
			new BeanStructure(TYPE_TCA_DEVICE, "TCA_DEVICE",TcaDeviceStatus.class),
			new BeanStructure(TYPE_LOG_EVENT,"LOG_EVENT"),
			new BeanStructure(TYPE_FT_DEVICE,"FT_DEVICE",FtDeviceStatus.class),
			new BeanStructure(TYPE_CHORUS3270_DEVICE,"CHORUS3270_DEVICE",Chorus3270Status.class),
			new BeanStructure(TYPE_TOTEM_DEVICE,"TOTEM_DEVICE",TotemDeviceStatus.class),
			new BeanStructure(TYPE_XPOINT,"XPOINT",XpointStatus.class),
			new BeanStructure(TYPE_EXT_APPS,"EXT_APPS"),
			new BeanStructure(TYPE_VCR_SPECTIVA,"VCR_SPECTIVA",VcrSpectivaStatus.class),
			new BeanStructure(TYPE_FD_SEC,"FD_SEC",SECStatus.class),			
			new BeanStructure(TYPE_ANALOG_CAMERA,"ANALOG_CAMERA",CameraStatus.class),
			new BeanStructure(TYPE_FD_AXL,"FD_AXL",AXLStatus.class),
			new BeanStructure(TYPE_FD_ESS,"FD_ESS",ESSStatus.class),
			new BeanStructure(TYPE_XRAY,"XRAY"),
			new BeanStructure(TYPE_CONFIGURATION,"CONFIGURATION"),
			new BeanStructure(TYPE_LAYOUT,"LAYOUT"),
			new BeanStructure(TYPE_TRAX_DEVICE,"TRAX", TraxStatus.class),
			new BeanStructure(TYPE_FD_LN01A,"FD_LN01A",FdLn01AStatus.class),
			new BeanStructure(TYPE_FD_DA02,"FD_DA02", FdDa02Status.class),
			new BeanStructure(TYPE_REPORT_LAYOUT,"REPORT_LAYOUT"),
			new BeanStructure(TYPE_FD_BC01,"FD_BC01",FdBc01Status.class),
			new BeanStructure(TYPE_FD_LN01B,"FD_LN01B",FdLn01BStatus.class),
			new BeanStructure(TYPE_KREADER,"KREADER",KReaderStatus.class),
			new BeanStructure(TYPE_FD_LN01C,"FD_LN01C",FdLn01CStatus.class),
			new BeanStructure(TYPE_FD_LN01D,"FD_LN01D",FdLn01DStatus.class),
			new BeanStructure(TYPE_FD_LN01E,"FD_LN01E",FdLn01EStatus.class),
			new BeanStructure(TYPE_TSTA31_DEVICE,	"TSTA31",TsTa31Status.class),
			new BeanStructure(TYPE_SUPERMAX_DEVICE, "SUPERMAX",SuperMaxStatus.class),
			new BeanStructure(TYPE_ULTRAX_DEVICE,	"ULTRAX",UltraxStatus.class),
			new BeanStructure(TYPE_BIOMETRIC_TEMPLATE,"BIOMETRIC"),
			new BeanStructure(TYPE_ARBITRARY_REASON,"ARBITRARY_REASON"),
			new BeanStructure(TYPE_STATION_DEVICE,"STATION_DEVICE"),
			new BeanStructure(TYPE_SUPERMAXPLUS_DEVICE,	"SUPERMAXPLUS",SuperMaxPlusStatus.class),
			new BeanStructure(TYPE_ULTRAMAX_DEVICE,	"ULTRAMAX",UltraMaxStatus.class),
			new BeanStructure(TYPE_DEPARTMENT,"DEPARTMENT"),
			new BeanStructure(TYPE_CRON_TRIGGER,"CRON_TRIGGER"),
			new BeanStructure(TYPE_JOB_DETAIL,"JOB_DETAIL"),
			new BeanStructure(TYPE_KEYWATCHER_DEVICE,"KEYWATCHER_DEVICE",KeyWatcherStatus.class),
			new BeanStructure(TYPE_KEYWATCHER_USER,"KEYWATCHER_USER"),
			new BeanStructure(TYPE_LOCATION,"LOCATION"),
			new BeanStructure(TYPE_SUB_LAYER,"SUB_LAYER"),
			new BeanStructure(TYPE_KEYWATCHER_KEY,"KEYWATCHER_KEY"),
			new BeanStructure(TYPE_UNWELCOME_USER,"UNWELCOME_USER"),
			new BeanStructure(TYPE_SUPERVISED_TRANSIT,"SUPERVISED_TRANSIT"),
			new BeanStructure(TYPE_FD_LN01F,"FD_LN01F",FdLn01FStatus.class),
			new BeanStructure(TYPE_SUPERTRAX_DEVICE,"SUPERTRAX",SuperTraxStatus.class),
			new BeanStructure(TYPE_SAP_DNPERSO,"SAP_DNPERSO"),
			new BeanStructure(TYPE_SAP_DNTEVGR,"SAP_DNTEVGR"),
			new BeanStructure(TYPE_SAP_DNATTAB,"SAP_DNATTAB"),
			new BeanStructure(TYPE_SAP_DNOBJID,"SAP_DNOBJID"),
			new BeanStructure(TYPE_SAP_DNCOSTC,"SAP_DNCOSTC"),
			new BeanStructure(TYPE_SAP_DNINORD,"SAP_DNINORD"),
			new BeanStructure(TYPE_SAP_DNWBSEL,"SAP_DNWBSEL"),
			new BeanStructure(TYPE_SAP_DNEXTWT,"SAP_DNEXTWT"),
			new BeanStructure(TYPE_SAP_DNBALAN,"SAP_DNBALAN"),
			new BeanStructure(TYPE_INFOTRAX_DEVICE,"INFOTRAX", InfoTraxStatus.class),
			new BeanStructure(TYPE_MAXGATE_DEVICE,"MAXGATE", MaxGateStatus.class),
			new BeanStructure(TYPE_TRAXGATE_DEVICE,"TRAXGATE", TraxGateStatus.class),
			new BeanStructure(TYPE_PARKING_DISPLAY,"PARKING_DISPLAY", ParkingDisplayStatus.class),
			new BeanStructure(TYPE_OPERATOR_JOURNAL,"OPERATOR_JOURNAL"),
			new BeanStructure(TYPE_SUMMARY,"SUMMARY"),
			new BeanStructure(TYPE_PRESENCES,"PRESENCES"),
			new BeanStructure(TYPE_CONFIGURATION_SAMPLE,"CONFIGURATION_SAMPLE"),			
			new BeanStructure(TYPE_GRAPHIC_CONFIGURATION,"TYPE_GRAPHIC_CONFIGURATION"),
			new BeanStructure(TYPE_GENERIC_REPORT,"GENERIC_REPORT"),	
			new BeanStructure(TYPE_X1_DEVICE,"X1_DEVICE", X1DeviceStatus.class),	
			new BeanStructure(TYPE_GONGP3_DEVICE,"T&A_DEVICE", GongP3DeviceStatus.class),	
			new BeanStructure(TYPE_PARTICIPANT,"PARTICIPANT"),
			new BeanStructure(TYPE_MEETING,"MEETING"),
			new BeanStructure(TYPE_OBJECT_SIGN,"OBJECT_SIGN"),
			new BeanStructure(TYPE_VISIT_REASONS,"VISIT_REASONS"),
			new BeanStructure(TYPE_FD_X1,"FD_X1", FdX1Status.class),
			new BeanStructure(TYPE_FD_NEOMAX,"FD_NEOMAX", FdNeoMaxStatus.class),
			new BeanStructure(TYPE_PARTICIPATION,"PARTICIPATION"),
			new BeanStructure(TYPE_RESOURCE_MANAGEMENT,"RESOURCE_MANAGEMENT"),
			new BeanStructure(TYPE_CUSTOM_TRAP,"CUSTOM_TRAP"),
			new BeanStructure(TYPE_LEGACY_DEVICE_GROUP,"LEGACY_DEVICE"),
			new BeanStructure(TYPE_NET_DEVICE_GROUP,"NET_DEVICE"),
			new BeanStructure(TYPE_FD_IOX_GROUP, "FD_IOX_GROUP"),
			new BeanStructure(TYPE_FD_CP01, "FD_CP01", FdCp01Status.class),
			new BeanStructure(TYPE_TRAP_VARIABLE, "TRAP_VARIABLE"),
			new BeanStructure(TYPE_TRAP_TO_RECEIVE, "TRAP_TO_RECEIVE"),
			new BeanStructure(TYPE_FD_JACE, "FD_JACE", JaceStatus.class),
			new BeanStructure(TYPE_BIO_TEMPLATE_SPREAD,"BIO_TEMPLATE_SPREAD"),
			new BeanStructure(TYPE_TICKLER_CONFIGURATION,"TICKLER_CONFIGURATION"),
			new BeanStructure(TYPE_WIEGAND_PRINTER,"TYPE_WIEGAND_PRINTER", WiegandPrinterDisplayStatus.class),
			new BeanStructure(TYPE_SUPERTRAX_LITE,"TYPE_SUPERTRAX_LITE", SuperTraxLiteDeviceStatus.class),
			new BeanStructure(TYPE_FD_DA03,"FD_DA03", FdDa03Status.class),
			new BeanStructure(TYPE_X0_DEVICE,"X0_DEVICE", X0DeviceStatus.class),
			new BeanStructure(TYPE_FD_X0,"FD_GATE", FdX0Status.class),
			new BeanStructure(TYPE_REASON_NO_TRANSIT,"REASON_NO_TRANSIT"),
			new BeanStructure(TYPE_SELECTOR,"SELECTOR", SelectorStatus.class),
			new BeanStructure(TYPE_SELECTED_USER,"SELECTED_USER"),	
			new BeanStructure(TYPE_CONTROLLABLE_GROUP,"CONTROLLABLE"),
			new BeanStructure(TYPE_SECURITY_X1,"SECURITY_X1", SecurityX1DeviceStatus.class),
			new BeanStructure(TYPE_FILE_ARCHIVE,"FILE_ARCHIVE"),
			new BeanStructure(TYPE_EMBEDDED_IOX,"EMBEDDED_IOX", EmbeddedIOXStatus.class),			
			new BeanStructure(TYPE_EMBEDDED_IOX_XPT, "EMBEDDED_IOX_XPT", EmbeddedIOXonXPTStatus.class),
			new BeanStructure(TYPE_FD_DOOR, "FD_DOOR", FdDoorStatus.class),
			new BeanStructure(TYPE_LOCK_ONLINE, "LOCK_ONLINE", LockOnlineStatus.class),
			new BeanStructure(TYPE_MECHATRO_LOCK, "MECHATRO_LOCK", MechatronicsLockStatus.class),
			new BeanStructure(TYPE_AX_DOOR, "AX_DOOR", AxDoorStatus.class),
			new BeanStructure(TYPE_ISOTECH_DEVICE, "ISOTECH_DEVICE", IsoTechDeviceStatus.class),
			new BeanStructure(TYPE_LAST_TERM_TRANSACTION, "LAST_TERM_TRANSACTION"),
			new BeanStructure(TYPE_ISOCLASS_DEVICE, "ISOCLASS_DEVICE", IsoClassDeviceStatus.class),
			new BeanStructure(TYPE_VCR_CONTROLLABLE, "VCR_CONTROLLABLE", VcrControllableStatus.class),
			new BeanStructure(TYPE_FE_GA04, "FE_GA04", FeGA04Status.class),
			new BeanStructure(TYPE_FE_DO04, "FE_DO04", FeDO04Status.class),
			new BeanStructure(TYPE_FD_AX_BIO, "FD_AX_BIO", FdAxBioStatus.class),
			new BeanStructure(TYPE_FD_AX_RF, "FD_AX_RF", FdAxRfStatus.class),
			new BeanStructure(TYPE_ISOPOINT, "ISOPOINT", IsoPointStatus.class),
			new BeanStructure(TYPE_VIRTUAL_IO, "VIRTUAL_IO", VirtualIOStatus.class),
			new BeanStructure(TYPE_CAMERA_CONTROLLABLE, "CAMERA_CONTROLLABLE", CameraControllableStatus.class),
			new BeanStructure(TYPE_FD_RFID4K, "FD_RFID4K", FdRfid4KStatus.class),
			new BeanStructure(TYPE_CAMERA_PRESET, "CAMERA_PRESET", CameraPresetStatus.class),
			new BeanStructure(TYPE_TRANSACTIONS_DAILY, "TRANSACTION_DAILY"),
			new BeanStructure(TYPE_FD_BC02, "FD_BC02", FdBc02Status.class),
			new BeanStructure(TYPE_ONVIF_CBRIDGE, "ONVIF_CBRIDGE", OnvifCBridgeStatus.class),
			new BeanStructure(TYPE_FE_DF04, "FE_DF04", FeDF04Status.class),
			new BeanStructure(TYPE_FE_GF04, "FE_GF04", FeGF04Status.class),
			new BeanStructure(TYPE_PLATE_READER, "PLATE_READER", PlateReaderStatus.class),
			new BeanStructure(TYPE_SUPERGLASS4, "SUPERGLASS4", SuperGlass4Status.class),
			new BeanStructure(TYPE_FD_S81, "FD_S81", S81Status.class),
			new BeanStructure(TYPE_RESERVATION, "RESERVATION"),
			new BeanStructure(TYPE_FD_WB02, "FD_WB02", FdWb02Status.class),
			new BeanStructure(TYPE_FD_RAL, "FD_RAL", FdRalStatus.class),
			new BeanStructure(TYPE_WSM_ZONE_COUNTER, "WSM_ZONE_COUNTER", WsmZoneCounterStatus.class),
			new BeanStructure(TYPE_HSYCO, "HSYCO", HsycoStatus.class),
			new BeanStructure(TYPE_HSYCOIOSERVER, "HSYCOIOSERVER", HsycoIOServerStatus.class),
			new BeanStructure(TYPE_X3, "X3", X3Status.class),
			new BeanStructure(TYPE_SCAME_RULE, "SCAME_RULE", ScameRuleStatus.class),
			new BeanStructure(TYPE_HID_RP10, "HID_RP10", HidRP10ReaderStatus.class),
			new BeanStructure(TYPE_HID_RPK40, "HID_RPK40", HidRPK40ReaderStatus.class),
			new BeanStructure(TYPE_HID_RKL55, "HID_RKL55", HidRKL55ReaderStatus.class),
			new BeanStructure(TYPE_EXTERNAL_CODE, "EXTERNAL_CODE"),
			new BeanStructure(TYPE_FD_RFID5K, "FD_RFID5K", FdRfid5KStatus.class),
			new BeanStructure(TYPE_AR40S, "AR40S", AR40sReaderStatus.class),
			new BeanStructure(TYPE_FD_RFID4, "FD_RFID4", FdRfid4Status.class),
			new BeanStructure(TYPE_FD_RFID5, "FD_RFID5", FdRfid5Status.class),
			new BeanStructure(TYPE_ZTA5S, "ZTA5S", Zta5SStatus.class),
			new BeanStructure(TYPE_ZTA5SK, "ZTA5SK", Zta5SKStatus.class),
			new BeanStructure(TYPE_ZTA5, "ZTA5", Zta5Status.class),
			new BeanStructure(TYPE_ZTA5K, "ZTA5K", Zta5KStatus.class),
			new BeanStructure(TYPE_LARESIP, "LARESIP", LaresIPStatus.class),
			new BeanStructure(TYPE_QUASAR, "QUASAR", QuasarStatus.class),
			new BeanStructure(TYPE_CARD_ENCODING, "CARD_ENCODING"),
			new BeanStructure(TYPE_FACE_READER, "FACE_READER", FaceReaderAxessStatus.class),
			new BeanStructure(TYPE_FD_MSH1, "FD_MSH1", FdMsh1Status.class),	
			new BeanStructure(TYPE_XIO, "XIO", XioStatus.class),	
			new BeanStructure(TYPE_XIO_GATE, "XIO_GATE", XioGateStatus.class),	
			new BeanStructure(TYPE_XIO_TERMINAL, "XIO_TERMINAL", XioTerminalStatus.class),	
			new BeanStructure(TYPE_XIO_READER, "XIO_READER", XioReaderStatus.class),
			new BeanStructure(TYPE_ASSEMBLY_POINT, "ASSEMBLY_POINT"), 	
			new BeanStructure(TYPE_PATH_CONTROL, "PATH_CONTROL"),
			new BeanStructure(TYPE_FD_RIO, "FD_RIO", FdRioStatus.class),
			new BeanStructure(TYPE_FIELD_MESSAGE, "FIELD_MESSAGE"),
			new BeanStructure(TYPE_SIKU, "SIKU", SikuStatus.class),	
            new BeanStructure(TYPE_USER_POOL, "USER_POOL"),
            new BeanStructure(TYPE_SYSTEM_USER, "SYSTEM_USER"),
            new BeanStructure(TYPE_USER_CODE, "USER_CODE"),
			new BeanStructure(TYPE_FD_SIKU4, "FD_SIKU4", FdSiku4Status.class),	
			new BeanStructure(TYPE_TECNOALARM, "TECNOALARM", TecnoalarmStatus.class),
			new BeanStructure(TYPE_TA_PROGRAM, "TA_PROGRAM", TecnoalarmProgramStatus.class),	
			new BeanStructure(TYPE_TA_REMOTE_CONTROL, "TA_REMOTE_CONTROL", TecnoalarmRemoteControlStatus.class),	
			new BeanStructure(TYPE_TA_SCHEDULER, "TA_SCHEDULER", TecnoalarmSchedulerStatus.class),	
			new BeanStructure(TYPE_TA_BUS_KEYBOARD, "TA_BUS_KEYBOARD", TecnoalarmBusKeyboardStatus.class),
			new BeanStructure(TYPE_TA_WIRELESS_KEYBOARD, "TA_WIRELESS_KEYBOARD", TecnoalarmWirelessKeyboardStatus.class),	
			new BeanStructure(TYPE_TA_KEY_READER, "TA_KEY_READER", TecnoalarmKeyReaderStatus.class),
			new BeanStructure(TYPE_TA_OUT_EXPANSION, "TA_OUT_EXPANSION", TecnoalarmOutExpansionStatus.class),
			new BeanStructure(TYPE_TA_IN_EXPANSION, "TA_IN_EXPANSION", TecnoalarmInExpansionStatus.class),
			new BeanStructure(TYPE_TA_WIRELESS_MODULE, "TA_WIRELESS_MODULE", TecnoalarmWirelessModuleStatus.class),
			new BeanStructure(TYPE_TA_TECNOCELL, "TA_TECNOCELL", TecnoalarmTecnocellStatus.class),
			new BeanStructure(TYPE_TA_BUS_SIREN, "TA_BUS_SIREN", TecnoalarmBusSirenStatus.class),
			new BeanStructure(TYPE_TA_WIRELESS_SIREN, "TA_WIRELESS_SIREN", TecnoalarmWirelessSirenStatus.class),	
			new BeanStructure(TYPE_PLATE_READER_BASIC, "PLATE_READER_BASIC", PlateReaderBasicStatus.class),
			new BeanStructure(TYPE_AX_DOOR_MULTIGATE, "AX_DOOR_MULTIGATE", AxDoorMultigateStatus.class),	
			new BeanStructure(TYPE_X0_DEVICE_MULTIGATE, "X0_DEVICE_MULTIGATE", X0DeviceMultigateStatus.class),	
			new BeanStructure(TYPE_X3_MULTIGATE, "X3_MULTIGATE", X3MultigateStatus.class),
			new BeanStructure(TYPE_SUPERTRAX_LITE_MULTIGATE, "TYPE_SUPERTRAX_LITE_MULTIGATE", SuperTraxLiteDeviceMultigateStatus.class),	
			new BeanStructure(TYPE_SUPERGLASS4_MULTIGATE, "SUPERGLASS4_MULTIGATE", SuperGlass4MultigateStatus.class),	
			new BeanStructure(TYPE_X7, "X7", X7Status.class),
			new BeanStructure(TYPE_X2_BIO, "X2_BIO", X2BioStatus.class),	
			new BeanStructure(TYPE_X3_BIO_MULTIGATE, "X3_BIO_MULTIGATE", X3BioMultigateStatus.class),
			new BeanStructure(TYPE_ZTA5_MULTIGATE, "ZTA5_MULTIGATE", Zta5MultigateStatus.class),
			new BeanStructure(TYPE_ZTA5K_MULTIGATE, "ZTA5K_MULTIGATE", Zta5KMultigateStatus.class),	
			new BeanStructure(TYPE_LDA_GROUP, "TYPE_LDA_GROUP"),	
			new BeanStructure(TYPE_FALCON_PLATE_READER, "FALCON_PLATE_READER", FalconPlateReaderStatus.class),
			new BeanStructure(TYPE_IDOOR, "IDOOR", IDoorStatus.class),	
			new BeanStructure(TYPE_IDOOR_PLUS, "IDOOR_PLUS", IDoorPlusStatus.class),
			new BeanStructure(TYPE_HR_PORTAL, "HR_PORTAL", HrPortalStatus.class),	
			new BeanStructure(TYPE_AXEL_PHYSICAL, "AXEL_PHYSICAL", AxelPhysicalStatus.class),	
			new BeanStructure(TYPE_TRANSIT_MULTI_FLOW, "TYPE_TRANSIT_MULTI_FLOW"),
			new BeanStructure(TYPE_SELEA_PLATE_READER, "SELEA_PLATE_READER", SeleaPlateReaderStatus.class),
			new BeanStructure(TYPE_FACE_SERVER_AXESS, "FACE_SERVER_AXESS", FaceServerAxessStatus.class),	
			new BeanStructure(TYPE_FACE_SERVER_HERTA, "FACE_SERVER_HERTA", FaceServerHertaStatus.class),	
			new BeanStructure(TYPE_EXPORT_TRANSACTION_FLOW, "EXPORT_TRANSACTION_FLOW"),	
			new BeanStructure(TYPE_FACE_READER_HERTA, "FACE_READER_HERTA", FaceReaderHertaStatus.class),
			new BeanStructure(TYPE_HIERARCHICAL_SCOPE, "HIERARCHICAL_SCOPE"),
			new BeanStructure(TYPE_ENTRY_POINT, "ENTRY_POINT"),
			new BeanStructure(TYPE_ENTRY_POINT_SET, "ENTRY_POINT_SET"),
			new BeanStructure(TYPE_TERMINAL_ENTITY, "TERMINAL_ENTITY"),
			new BeanStructure(TYPE_ENTRY_PERMISSION, "ENTRY_PERMISSION"),
			new BeanStructure(TYPE_ENTRY365, "ENTRY365", Entry365PortalStatus.class),
			new BeanStructure(TYPE_AUDIO_READER, "AUDIO_READER", AudioReaderStatus.class),
			new BeanStructure(TYPE_SPEECH_READER, "SPEECH_READER", SpeechReaderStatus.class),
			new BeanStructure(TYPE_AXIS_C1004_READER, "AXIS_C1004_READER", AxisC1004ReaderStatus.class),	
			new BeanStructure(TYPE_ISOTERM_CONFIG_FILE, "ISO_TERM_CONFIG_FILE"),
			new BeanStructure(TYPE_VISIT_CLOSED, "VISIT_CLOSED"),
			new BeanStructure(TYPE_VAM_SERVER, "VAM_SERVER", VamServerStatus.class),	
			new BeanStructure(TYPE_VISIT_ALL, "VISIT_ALL"),
			new BeanStructure(TYPE_FACE_SERVER_RANKONE, "FACE_SERVER_RANKONE", FaceServerRankOneStatus.class),
			new BeanStructure(TYPE_FACE_READER_RANKONE, "FACE_READER_RANKONE", FaceReaderRankOneStatus.class),	
			new BeanStructure(TYPE_IP_CAMERA_AXIS, "IP_CAMERA_AXIS", IPAxisCameraControllableStatus.class),	
			new BeanStructure(TYPE_ZK_TECO_DEVICE, "ZK_TECO_DEVICE", ZKTecoDeviceStatus.class),	
			new BeanStructure(TYPE_ZK_TECO_READER, "ZK_TECO_READER", ZKTecoReaderStatus.class),	
			new BeanStructure(TYPE_ENTRY_RIGHT, "ENTRY_RIGHT"),
			new BeanStructure(TYPE_XOVIS_INPUT_DEVICE, "XOVIS_INPUT_DEVICE", XovisInputDeviceStatus.class),	
			new BeanStructure(TYPE_LOG_EVENT_MULTI_FLOW, "TYPE_LOG_EVENT_MULTI_FLOW"),
			new BeanStructure(TYPE_EXPORT_LOG_EVENT_FLOW, "EXPORT_LOG_EVENT_FLOW"),	
			new BeanStructure(TYPE_FD_MINI_BIOX, "FD_MINI_BIOX", FdMiniBioxStatus.class),	
			new BeanStructure(TYPE_ENROLL_INFORMATION, "ENROLL_INFORMATIONS"),
			new BeanStructure(TYPE_PLANNED_PRESENCE, "PLANNED_PRESENCE"),
			new BeanStructure(TYPE_AXIS_PLATE_READER, "AXIS_PLATE_READER", AxisPlateReaderStatus.class),	
			new BeanStructure(TYPE_XFACEM, "XFACEM", XFaceMStatus.class),	
			new BeanStructure(TYPE_XFACE7, "XFACE7", XFace7Status.class)	

	};
	
	/**
	 * The lower bound is inclusive and equals TYPE_UNKNOWN, so the range it opens counts code 0 as
	 * a valid index.
	 */
	public final static short	MIN_TYPE =	0;
	/**
	 * The upper bound is exclusive and is computed from info.length at interface initialization,
	 * not written as a literal, so it grows when entries are appended. Interface fields initialize
	 * in textual order, and info is set first. With 291 entries, a code c is a valid index into
	 * info exactly when 0 <= c < 291: 290 gives XFACE7, while 291 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static short	MAX_TYPE =	(short) info.length;

	
    

}
