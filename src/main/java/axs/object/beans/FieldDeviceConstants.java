/*
 * Defines the numeric type codes for field devices and two lookup tables indexed by those codes.
 * Each byte constant is an array position: TYPOS holds a readable name at that position and
 * fieldClassNames holds a fully qualified class name there. Both arrays must therefore grow in
 * step with the constants and never be reordered. A code stored as a plain byte elsewhere only
 * keeps its meaning while the positions stay fixed. The serial address bounds are also defined
 * here.
 */
package axs.object.beans;

/**
 * Every field of an interface is implicitly public, static and final, so any class that implements
 * it can use these codes without qualification. Because the codes are of type byte, a literal
 * above 127 will not compile without a cast. That leaves values 125 to 127 before the next code
 * would turn negative, and a negative code cannot index the arrays below.
 */
public interface FieldDeviceConstants 
{
	//NOTE: This array must be definitively order and appending as needed
	//NEVER CHANGE ITS ORDER!!
    byte INV_TYPO = 0,
			IOX_TYPO = 1,
			MIM_TYPO = 2,
			GIM_TYPO = 3,
			MIMD_TYPO = 4,
			GIMD_TYPO = 5,
			KIM_TYPO = 6,
			WIM_TYPO = 7,
			SIX_TYPO = 8,
			HID_TYPO = 9,
			HIDD_TYPO = 10,
			UNQ_TYPO = 11,
			UNQD_TYPO = 12,
			LEG_TYPO = 13,
			LEGD_TYPO = 14,
			OP_TYPO = 15,
			DEA_TYPO = 16,
			AXEL_TYPO = 17,
			ESSER_TYPO = 18,
			BIO_TYPO = 19,
			RAND_TYPO = 20,
			SWC_TYPO = 21,
			LN01A_TYPO = 22,
			DA02_TYPO = 23,
			BC01_TYPO = 24,
			LN01B_TYPO = 25,
			KREADER_TYPO = 26,
			LN01C_TYPO = 27,
			LN01D_TYPO = 28,
			LN01E_TYPO = 29,
			RAND2_TYPO = 30,
			LN01F_TYPO = 31,
			FA01_TYPO = 32,
			FB01_TYPO = 33,
			FC01_TYPO = 34,
			FD01_TYPO = 35,
			FE01_TYPO = 36,
			PA_DI_TYPO = 37,
			WA03_TYPO = 38,
			UMAG0_TYPO = 39,
			UBAR0_TYPO = 40,
			UMAG1_TYPO = 41,
			UBAR1_TYPO = 42,
			WA03_PRINTER_TYPO = 43,
			WA02_PRINTER_TYPO = 44,
    		X1_TYPO=45,
			NEOMAX_TYPO = 46,
			RAND_T_TYPO = 47,
			AZTEC_T_TYPO = 48,
			X1_BIO_TYPO = 49,
			RAND_TT_TYPO = 50,
			BIOX_TYPO = 51,
			CP01_TYPO = 52,
			JACE_TYPO = 53,
			REX_TYPO = 54,
			WA03_PRINTER_NEW_TYPO = 55,
			IMPINJ_TYPO = 56,
			DA03_TYPO = 57,
			SPEECH_TYPO = 58,
			X0_TYPO = 59,
			IMPINJ_MA_TYPO = 60,
			IMPINJ_RD_TYPO = 61,
			WA04_TYPO = 62,
			EMBEDDED_IOX_TYPO = 63,
			EMBEDDED_IOX_XPT_TYPO = 64,
			FD_DOOR_TYPO = 65,
			LOCK_ONLINE_TYPO = 66,
			FEGA04_TYPO = 67,
			FEDO04_TYPO = 68,
			FDAXBIO_TYPO = 69,
			FDAXRF_TYPO = 70,
			ISOPOINT_TYPO = 71,
			VIRTUAL_IO_TYPO = 72,
			RFID4K_TYPO = 73,
			BC02_TYPO = 74,
			FEDF04_TYPO = 75,
			FEGF04_TYPO = 76,
			VEGA_TYPO = 77,
			PLATE_READER_TYPO = 78,
			S81_TYPO = 79,
			WB02_TYPO = 80,
			RAL_TYPO = 81,
			HSYCO_TYPO = 82,
			HSYCOIOSERVER_TYPO = 83,
			RFID4_TYPO = 84,
			HID_RP10_TYPO = 85,
			HID_RPK40_TYPO = 86,
			HID_RKL55_TYPO = 87,
			RFID5K_TYPO = 88,
			AR40S_TYPO = 89,
			QR_CODE0_TYPO = 90,
			QR_CODE1_TYPO = 91,
			TEXT_FILE0_TYPO = 92,
			TEXT_FILE1_TYPO = 93,
			RFID5_TYPO = 94,
			ZTA5S_TYPO = 95,
			ZTA5SK_TYPO = 96,
			LARESIP_TYPO = 97,
			QUASAR_TYPO = 98,
			FDMSH1_TYPO = 99,
			FACE_READER_TYPO = 100,
			FDMSH1_READER_TYPO = 101,
			FD_RIO_TYPO = 102,
			FD_SIKU_TYPO = 103,
			TECNO_TP16_256_TYPO = 104,
			TECNO_TP8_64_BUS_TYPO = 105,
			TECNO_TP8_96_VIDEO_TYPO = 106,
			TECNO_TP16_512_TYPO = 107,
			TECNO_TP8_88_TYPO = 108,
			TECNO_TP8_88_PLUS_TYPO = 109,
			TECNO_TP20_440_TYPO = 110,
			PLATE_READER_BASIC_TYPO = 111,
			X2_BIO_TYPO = 112,
			FALCON_PLATE_READER_TYPO = 113,
			AXEL_PHYSICAL_TYPO = 114,
			SELEA_PLATE_READER_TYPO = 115,
			AUDIO_TYPO = 116,
			AXIS_AUDIO_TYPO = 117,
			UWIEG0_TYPO = 118,
			UWIEG1_TYPO = 119,
			XOVIS_INPUT_DEVICE_TYPO = 120,
			FDMINIBIOX_TYPO = 121,
			AXIS_PLATE_READER_TYPO=122,
			XFACEM=123,
			XFACE7=124;

	/**
	 * Holds the readable name for each code, found by using the code directly as the index. For
	 * example, HID_TYPO is 9 and TYPOS[9] is "HID_TYPO". New names must be appended in the same
	 * position as their new constant. Final fixes only the array reference, so the elements
	 * themselves can still be reassigned at runtime.
	 */
	String[] TYPOS = {	"INV_TYPO",
						"IOX_TYPO",
						"MIM_TYPO",
						"GIM_TYPO",
						"MIMD_TYPO",
						"GIMD_TYPO",
						"KIM_TYPO",
						"WIM_TYPO",
						"SIX_TYPO",
						"HID_TYPO",
						"HIDD_TYPO",
						"UNQ_TYPO",
						"UNQD_TYPO",
						"LEG_TYPO",
						"LEGD_TYPO",
						"OP_TYPO",
						"DEA_TYPO",
						"AXEL_TYPO",
						"ESSER_TYPO",
						"BIO_TYPO",
						"RAND_TYPO",
						"SWC_TYPO",
						"LN01A_TYPO",
						"DA02_TYPO",
						"BC01_TYPO",
						"LN01B_TYPO",
						"KREADER_TYPO",
						"LN01C_TYPO",
						"LN01D_TYPO",
						"LN01E_TYPO",
						"RAND2_TYPO",
						"LN01F_TYPO",
						"FA01_TYPO",
						"FB01_TYPO",
						"FC01_TYPO",
						"FD01_TYPO",
						"FE01_TYPO",
						"PA_DI_TYPO",
						"WA03_TYPO",
						"UMAG0_TYPO",
						"UBAR0_TYPO",
						"UMAG1_TYPO",
						"UBAR1_TYPO",
						"WA03_PRINTER_TYPO",
						"WA02_PRINTER_TYPO",
						"X1_TYPO",
						"NEOMAX_TYPO",
						"RAND_T_TYPO",
						"AZTEC_T_TYPO",
						"X1_BIO_TYPO",
						"RAND_TT_TYPO",
						"BIOX_TYPO",
						"CP01_TYPO",
						"JACE_TYPO",
						"REX_TYPO",
						"WA03_PRINTER_NEW_TYPO",
						"IMPINJ_TYPO",
						"DA03_TYPO",
						"SPEECH_TYPO",
						"X0_TYPO",
						"IMPINJ_MA_TYPO",
						"IMPINJ_RD_TYPO",
						"WA04_TYPO",
						"EMBEDDED_IOX_TYPO",
						"EMBEDDED_IOX_XPT_TYPO",
						"FD_DOOR_TYPO",
						"LOCK_ONLINE_TYPO",
						"FEGA04_TYPO",
						"FEDO04_TYPO",
						"FDAXBIO_TYPO",
						"FDAXRF_TYPO",
						"ISOPOINT_TYPO",
						"VIRTUAL_IO_TYPO",
						"RFID4K_TYPO",
						"BC02_TYPO",
						"FEDF04_TYPO",
						"FEGF04_TYPO",
						"VEGA_TYPO",
						"PLATE_READER_TYPO",
						"S81_TYPO",
						"WB02_TYPO",
						"RAL_TYPO",
		 				"HSYCO_TYPO",
						"HSYCOIOSERVER_TYPO",
						"RFID4_TYPO",
						"HID_RP10_TYPO",
						"HID_RPK40_TYPO",
						"HID_RKL55_TYPO",
						"RFID5K_TYPO",
						"AR40S_TYPO",
						"QR_CODE0_TYPO",
						"QR_CODE1_TYPO",
						"TEXT_FILE0_TYPO",
						"TEXT_FILE1_TYPO",
						"RFID5_TYPO",
						"ZTA5S_TYPO",
						"ZTA5SK_TYPO",
						"LARESIP_TYPO",
						"QUASAR_TYPO",
						"FDMSH1_TYPO",
						"FACE_READER_TYPO",
						"FDMSH1_READER_TYPO",
						"FD_RIO_TYPO",
						"FD_SIKU_TYPO",
						"TECNO_TP16_256_TYPO",
						"TECNO_TP8_64_TYPO",
						"TECNO_TP8_96_TYPO",
						"TECNO_TP16_512_TYPO",
						"TECNO_TP8_88_TYPO",
						"TECNO_TP8_88_PLUS_TYPO",
						"TECNO_TP20_440_TYPO",
						"PLATE_READER_BASIC_TYPO",
						"X2_BIO_TYPO",
						"FALCON_PLATE_READER_TYPO",
						"AXEL_PHYSICAL_TYPO",
						"SELEA_PLATE_READER_TYPO",
						"AUDIO_TYPO",
						"AXIS_AUDIO_TYPO",
		                "UWIEG0_TYPO",
		                "UWIEG1_TYPO",
						"XOVIS_INPUT_DEVICE_TYPO",
						"FDMINIBIOX_TYPO",
						"AXIS_PLATE_READER_TYPO",
						"XFACEM",
						"XFACE7"};

	/**
	 * Holds the class name for each code, indexed the same way as TYPOS. For example, HID_TYPO (9)
	 * maps to axs.field.objects.physical.HidReader. Several codes share one class: SWC_TYPO and
	 * WA03_TYPO both map to SerialWiegandConverterReader, and the three printer codes map to
	 * SerialWiegandConverterReaderForPrinter. Some entries are empty strings, as for INV_TYPO,
	 * SIX_TYPO, JACE_TYPO and HSYCOIOSERVER_TYPO, so a lookup can yield no class name. The
	 * trailing comments show which code each row belongs to.
	 */
	String[] fieldClassNames = {	"",																				//INV_TYPO
									"axs.field.objects.physical.IOX",												//IOX_TYPO
									"axs.field.objects.physical.MifReader",											//MIM_TYPO
									"axs.field.objects.physical.MagneticReader", 									//GIM_TYPO
									"axs.field.objects.physical.MifDisplayReader", 									//MIMD_TYPO
									"axs.field.objects.physical.DisplayMagneticReader", 							//GIMD_TYPO
									"axs.field.objects.physical.Keyboard", 											//KIM_TYPO
									"axs.field.objects.physical.ProximityReader",									//WIM_TYPO
									"",																				//SIX_TYPO
									"axs.field.objects.physical.HidReader", 										//HID_TYPO
									"axs.field.objects.physical.HidDisplayReader",									//HIDD_TYPO
									"axs.field.objects.physical.UniqueReader",										//UNQ_TYPO
									"axs.field.objects.physical.UniqueDisplayReader", 								//UNQD_TYPO
									"axs.field.objects.physical.LegicReader", 										//LEG_TYPO
									"axs.field.objects.physical.LegicDisplayReader", 								//LEGD_TYPO
									"axs.field.objects.physical.OpReader",											//OP_TYPO
									"axs.field.bridge.security.dea.DeaNet",											//DEA_TYPO
									"axs.field.bridge.security.axel.Axel",											//AXEL_TYPO
									"axs.field.bridge.security.esser.Esser",										//ESSER_TYPO
									"axs.field.objects.physical.BiometricReader",									//BIO_TYPO
									"axs.threadObjects.reader.RandomSimulatedReader",								//RAND_TYPO
									"axs.field.objects.physical.SerialWiegandConverterReader",						//SWC_TYPO
									"axs.field.objects.physical.FdLn01A",											//LN01A_TYPO
									"axs.field.objects.physical.FdDa02",											//DA02_TYPO
									"axs.field.objects.physical.FdBc01",											//BC01_TYPO
									"axs.field.objects.physical.FdLn01B",											//LN01B_TYPO
									"axs.field.objects.physical.KReader",											//KREADER_TYPO
									"axs.field.objects.physical.FdLn01C",											//LN01C_TYPO
									"axs.field.objects.physical.FdLn01D",											//LN01D_TYPO
									"axs.field.objects.physical.FdLn01E",											//LN01E_TYPO
									"axs.threadObjects.reader.SingleFormatRandomSimulatedReader",					//RAND2_TYPO
									"axs.field.objects.physical.FdLn01F",											//LN01F_TYPO
									"axs.field.objects.physical.FdFa01",											//FA01_TYPO
									"axs.field.objects.physical.FdFb01",											//FB01_TYPO
									"axs.field.objects.physical.FdFc01",											//FC01_TYPO
									"axs.field.objects.physical.FdFd01",											//FD01_TYPO
									"axs.field.objects.physical.FdFe01",											//FE01_TYPO
									"axs.field.objects.physical.ParkingDisplay",									//PA_DI_TYPO
									"axs.field.objects.physical.SerialWiegandConverterReader",						//WA03_TYPO
									"axs.field.objects.physical.UXMagReader0",										//UMAG0_TYPO
									"axs.field.objects.physical.UXBarReader0",										//UBAR0_TYPO
									"axs.field.objects.physical.UXMagReader1",										//UMAG1_TYPO
									"axs.field.objects.physical.UXBarReader1",										//UBAR1_TYPO
									"axs.field.objects.physical.SerialWiegandConverterReaderForPrinter",			//WA03_PRINTER_TYPO
									"axs.field.objects.physical.SerialWiegandConverterReaderForPrinter",			//WA02_PRINTER_TYPO
									"axs.field.objects.physical.FdX1", 												//X1_TYPO
									"axs.field.objects.physical.FdNeoMax",											//NEOMAX_TYPO
									"axs.threadObjects.reader.TicketSimulatedReader",								//RAND_T_TYPO
									"axs.field.objects.physical.TicketAztecReader",									//AZTEC_T_TYPO
									"axs.field.objects.physical.FdX1Bio",											//X1_BIO_TYPO
									"axs.threadObjects.reader.TrainTicketSimulatedReader",							//RAND_TT_TYPO
									"axs.field.objects.physical.Biox",												//BIOX_TYPO
									"axs.field.objects.physical.FdCp01",											//CP01_TYPO
									"",																				//JACE_TYPO
									"axs.field.objects.physical.Rex",												//REX_TYPO
									"axs.field.objects.physical.SerialWiegandConverterReaderForPrinter",			//WA03_PRINTER_NEW_TYPO
									"axs.threadObjects.reader.Impinj",												//IMPINJ_TYPO
									"axs.field.objects.physical.FdDa03",											//DA03_TYPO
									"axs.threadObjects.reader.SpeechReader",										//SPEECH_TYPO
									"axs.field.objects.physical.FdX0",												//X0_TYPO
									"axs.threadObjects.reader.ImpinjMA",											//IMPINJ_MA_TYPO
									"axs.threadObjects.reader.ImpinjRD",											//IMPINJ_RD_TYPO
									"axs.field.objects.physical.Wa04",												//WA04_TYPO
									"axs.field.objects.physical.EmbeddedIOX",										//EMBEDDED_IOX_TYPO
									"axs.field.objects.physical.EmbeddedIOXonXPT",									//EMBEDDED_IOX_XPT_TYPO
									"axs.field.objects.physical.FdDoor",											//FD_DOOR_TYPO
									"axs.field.objects.physical.LockOnline",										//LOCK_ONLINE_TYPO
									"axs.field.objects.physical.FeGA04",											//FEGA04_TYPO
									"axs.field.objects.physical.FeDO04",											//FEDO04_TYPO
									"axs.field.objects.physical.FdAxBio",											//FDAXBIO_TYPO
									"axs.field.objects.physical.FdAxRf",											//FDAXRF_TYPO
									"axs.field.objects.physical.isopoint.IsoPoint",									//ISOPOINT_TYPO
									"axs.field.objects.physical.VirtualIO",											//VIRTUAL_IO_TYPO
									"axs.field.objects.physical.FdRfid4K",											//RFID4K_TYPO
									"axs.field.objects.physical.FdBc02",											//BC02_TYPO
									"axs.field.objects.physical.FeDF04",											//FEDF04_TYPO
									"axs.field.objects.physical.FeGF04",											//FEGF04_TYPO
									"axs.field.objects.physical.tattile.Vega",										//VEGA_TYPO
									"axs.field.objects.physical.tattile.PlateReader",								//PLATE_READER_TYPO
									"axs.field.bridge.security.scame.S81",											//S81_TYPO
									"axs.field.objects.physical.FdWb02",											//WB02_TYPO
									"axs.field.objects.physical.FdRal",												//RAL_TYPO
									"axs.field.bridge.sec.hsyco.Hsyco", 											//HSYCO_TYPO
									"",																				//HSYCOIOSERVER_TYPO
									"axs.field.objects.physical.FdRfid4",											//RFID4_TYPO
									"axs.field.objects.physical.osdp.HidRp10", 										//HID_RP10_TYPO
									"axs.field.objects.physical.osdp.HidRpk40",										//HID_RPK40_TYPO
									"axs.field.objects.physical.osdp.OsdpDisplayKeyboardReader", 					//HID_RKL55_TYPO
									"axs.field.objects.physical.FdRfid5K",											//RFID5K_TYPO
									"axs.field.objects.physical.osdp.SiemensAr40s",									//AR40S_TYPO
									"axs.field.objects.physical.QRCodeReader0",										//QR_CODE0_TYPO
									"axs.field.objects.physical.QRCodeReader1", 									//QR_CODE1_TYPO
									"axs.field.objects.physical.TextReader0", 										//TEXT_FILE0_TYPO
									"axs.field.objects.physical.TextReader1",										//TEXT_FILE1_TYPO
									"axs.field.objects.physical.FdRfid5",											//RFID5_TYPO
									"axs.field.objects.physical.Zta5S",												//ZTA5S_TYPO
									"axs.field.objects.physical.Zta5SK",											//ZTA5SK_TYPO
									"axs.field.bridge.security.ksenia.Lares",										//LARESIP_TYPO
									"axs.field.bridge.security.cias.Quasar",										//QUASAR_TYPO
									"axs.field.objects.physical.FdMsh1",											//FDMSH1_TYPO
									"axs.field.objects.physical.face.FaceReader",									//FACE_READER_TYPO
									"axs.field.objects.physical.FdMsh1Reader",										//FDMSH1_READER_TYPO
									"axs.field.objects.physical.FdRio",												//FD_RIO_TYPO
									"axs.field.objects.physical.siku.FdSiku",										//FD_SIKU_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp16_256",								//TECNO_TP16_256_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp8_64",									//TECNO_TP8_64_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp8_96",									//TECNO_TP8_96_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp16_512",								//TECNO_TP16_512_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp8_88",									//TECNO_TP8_88_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp8_88Plus",								//TECNO_TP8_88_PLUS_TYPO
									"axs.field.bridge.security.tecnoalarm.Tp20_440",								//TECNO_TP20_440_TYPO
									"axs.field.objects.physical.tattile.PlateReaderBasic",							//PLATE_READER_BASIC_TYPO
									"axs.field.objects.physical.FdX2Bio",											//X2_BIO_TYPO
									"axs.field.objects.physical.falcon.FalconPlateReader",							//FALCON_PLATE_READER_TYPO
									"axs.field.bridge.security.axel.sai.AxelPhysical",								//AXEL_PHYSICAL_TYPO
									"axs.field.objects.physical.selea.SeleaPlateReader",							//SELEA_PLATE_READER_TYPO
									"axs.threadObjects.reader.AudioReader",											//AUDIO_TYPO
									"axs.threadObjects.reader.AxisSoundDevice",										//AXIS_AUDIO_TYPO
									"axs.field.objects.physical.UXWiegReader0",										//UWIEG0_TYPO
									"axs.field.objects.physical.UXWiegReader1",										//UWIEG1_TYPO
									"axs.field.objects.physical.xovis.XovisInputDevice",						 	//XOVIS_INPUT_DEVICE_TYPO
									"axs.field.objects.physical.FdMiniBiox",										//FDMINIBIOX_TYPO
									"axs.field.objects.physical.axisplatereader.AxisPlateReader",					//AXIS_PLATE_READER_TYPO
									"axs.field.objects.physical.XFaceM",											//XFACEM
									"axs.field.objects.physical.XFace7"};											//XFACE7

	/**
	 * These are the lower and upper bounds of a serial device address, 1 and 32. Whether the ends
	 * are inclusive is decided by the code that checks them.
	 */
	byte 	MIN_SERIAL_ADDRESS = 1,
			MAX_SERIAL_ADDRESS = 32;
}
