/*
 * Identifies which device a firmware image belongs to by finding a signature text inside its
 * bytes. For field-device binaries, getFirmwareDescription pulls out a NUL-terminated description
 * that follows a 4-byte marker. getFdTypologyFromFw then compares that description against the
 * per-typology tags from getFw, widened by signature to both the FD- and FE- prefixes, with '?'
 * matching any one character. X1-family images are instead searched anywhere in their bytes for
 * one of the texts from getX1FamilyFwSignature, trying types in X1_FAMILY_TYPES order, and zipped
 * firmware is unpacked first with fromZip. Every field is static and final, so the methods share
 * no changing state and can be called in any order.
 */
package axs.util;

import axs.object.beans.BeanConstants;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.FieldDeviceConstants;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;

import com.google.common.primitives.Shorts;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FwChecker implements BeanConstants
{

	/**
	 * Each tag is matched as a prefix of the description read from a firmware binary; a '?' in a
	 * tag, as in REX_STRING, stands for any single character (see the private checkString).
	 */
	public static final String IOX_STRING = "FD-DA01.";
	public static final String KIM_STRING = "FD-KA01.";
	public static final String WIX_STRING = "FD-WA01.";
	public static final String GIM_STRING = "FD-RA01.";
	public static final String MIF_STRING = "FD-RB01.";
	public static final String HID_STRING = "FD-RC01.";
	public static final String UNQ_STRING = "FD-RD01.";
	public static final String LEG_STRING = "FD-RE01.";
	public static final String REX_STRING = "FD-R?10.";
	public static final String GIMD_STRING = "FD-RA02.";
	public static final String MIFD_STRING = "FD-RB02.";
	public static final String HIDD_STRING = "FD-RC02.";
	public static final String UNQD_STRING = "FD-RD02.";
	public static final String LEGD_STRING = "FD-RE02.";
	public static final String LN01_STRING = "FD-LN01.";
	public static final String DA02_STRING = "FD-DA02.";
	public static final String DA03_STRING = "FD-DA03.";
	public static final String BC01_STRING = "FD-BC01.";
	public static final String BC02_STRING = "FD-BC02.";
	public static final String CP01_STRING = "FD-CP01.";
	public static final String FA01_STRING = "FD-FA01.";
	public static final String FB01_STRING = "FD-FB01.";
	public static final String FC01_STRING = "FD-FC01.";
	public static final String FD01_STRING = "FD-FD01.";
	public static final String FE01_STRING = "FD-FE01.";
	public static final String BIOX_STRING = "FD-FB2X.";
	public static final String OP_STRING = "OP-RA01.";
	public static final String BIO_STRING = "FD-BI99.";
	public static final String SWC_STRING = "FD-WA02.";
	public static final String WA03_STRING = "FD-WA03.";
	public static final String UBAR_STRING = "UX-BAR.";
	public static final String UMAG_STRING = "UX-MAG.";
	public static final String FDX1_STRING = "FD-XY01.";
	public static final String FDX2_STRING = "FD-XY02.";
	public static final String FDX0_STRING = "FD-G?01.";
	public static final String NMAX_STRING = "FD-NM01.";
	public static final String WB02_STRING = "FD-WB02.";
	public static final String WA04_STRING = "FD-WA04.";
	public static final String FDDR_STRING = "FD-DR01.";
	public static final String UWIEG_STRING = "UX-WIEG.";
	public static final String FEGA04_STRING = "FE-GA04.";
	public static final String FEDO04_STRING = "FE-DO04.";
	public static final String FEDF04_STRING = "FE-DF04.";
	public static final String FDAXBIO_STRING = "FD-F?2X.";
	public static final String FDMINIBIOX_STRING = "FD-F?3X.";
	public static final String FDAXRF_STRING = "FD-R?10.";
	public static final String FEGF04_STRING = "FE-GF04.";
	/**
	 * Tags set to "UNSUPPORTED" still flow through getFw, so they match only a description that
	 * itself starts with that text.
	 */
	public static final String PLATE_READER_STRING = "UNSUPPORTED";

	/**
	 * These initializers take the first entry of the type's X1-family list, e.g. type 131 gives
	 * "<title>X1"; they run before X1_FAMILY_TYPES is assigned, so the lookup they call must not
	 * read that array.
	 */
	public static final String X1_STRING = getX1FamilySignature((short) 131);
	public static final String SUPERGLASS4_STRING = getX1FamilySignature((short) 187);
	public static final String RAL_STRING = "FD-RAL1.";
	public static final String X3_STRING = getX1FamilySignature((short) 195);
	public static final String XIO_STRING = getX1FamilySignature((short) 214);
	public static final String HID_RP10_STRING = "UNSUPPORTED";
	public static final String HID_RPK40_STRING = "UNSUPPORTED";
	public static final String HID_RKL55_STRING = "UNSUPPORTED";
	public static final String AR40S_STRING = "UNSUPPORTED";
	public static final String RFID4K_STRING = "RFID4-K.";
	public static final String RFID5K_STRING = "RFID5-K.";
	public static final String RFID4_STRING = "RFID4-K.";
	public static final String RFID5_STRING = "RFID5-K.";
	public static final String ZTA5_STRING = getX1FamilySignature((short) 207);
	public static final String ZTA5K_STRING = getX1FamilySignature((short) 208);
	public static final String ZTA5S_STRING = "ZTA5S-K.";
	public static final String ZTA5SK_STRING = "ZTA5S-K.";
	public static final String FD_MSH01_STRING = "FD-MSH1.";
	public static final String FD_RIO_STRING = "FD-RIO1.";
	public static final String IDOOR_STRING = getX1FamilySignature((short) 253);
	public static final String IDOOR_PLUS_STRING = getX1FamilySignature((short) 254); 
	
	public static final String INVALID = "INVALID";

	
	/**
	 * Returns the text read by getString from 8 bytes past the first occurrence of the 4-byte
	 * marker; null input, arrays of 10 bytes or fewer and arrays without the marker give INVALID.
	 * The marker is only looked for at offsets below length - 10.
	 */
	public static String getFirmwareDescription(byte[] fileData)
	{
		if (fileData != null && fileData.length > 10)
		{
			for (int i= 0; i < fileData.length-10; i++)
			{
				if ((fileData[i+0] == 0x55) && (fileData[i+1] == (byte)0xAA) &&
					(fileData[i+2] == 0x33) && (fileData[i+3] == (byte)0xCC))
				{
					// the 4-byte "magic number" has been found:
					// the firmware string starts 8 bytes after it
					return (getString(fileData, i+8));
				}
			}
			
		}
		return INVALID;
	}
	
	
	/**
	 * Reads from index up to the first zero byte or the end of the buffer, turning each byte into
	 * one char; an index at or past the end yields an empty string, and any exception, such as
	 * from a null buffer or a negative index, yields INVALID.
	 */
	public static String getString(byte[] buffer, int index)
	{
		try
		{
			String string = "";
			while (index < buffer.length && buffer[index] != 0)
			{
				string += (char) buffer[index++];
			}
			return string;
		}
		catch (Throwable e)
		{
			return INVALID;
		}
	}

	/**
	 * A null device gives a one-element INVALID array; otherwise the tags for the device's
	 * typology.
	 */
	public static String[] getFwString(FieldDeviceBean device)
	{
		return device == null ? new String[]{INVALID} : getFwString(device.getTypology());
	}
	
	/**
	 * True when any tag in fws matches description under the prefix-and-wildcard rule of the
	 * private overload; a null array matches nothing.
	 */
	public static boolean checkString(String[] fws, String description)
	{
		if (fws == null)
			return false;
		
		for (int i = 0; i < fws.length; i++)
		{
			if (checkString(fws[i],description))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the typology of the field device that requires the firmware
	 * 
	 * @param fileContents
	 *            Contents of .bin firmware file
	 * @return Field device typology; -1 if unknown
	 */
	public static byte getFdTypologyFromFw(byte[] fileContents)
	{
		// Typologies are tried upward from 1 and the first whose tags match wins, so shared tags
		// resolve to the lowest number: with 22 in range, a description starting "FD-LN01." or
		// "FE-LN01." returns 22, never 25, 27, 28 or 29.
		if (fileContents != null && fileContents.length > 0)
		{
			String description = getFirmwareDescription(fileContents);
			if (!INVALID.equals(description))
			{
				for (byte typology = 1; typology < FieldDeviceConstants.fieldClassNames.length; typology++)
				{
					String fw = getFw(typology);
					// Skips typologies with no tag in getFw, including 37, whose pair of tags is
					// known only to getFwString.
					if (!INVALID.equals(fw))
					{
						if (checkString(signature(fw),description))
							return typology;
					}
				}
			}

		}
		return -1;
	}
	
	/**
	 * Matches when description starts with tag, or, if tag contains '?', when every non-'?'
	 * character equals the description character at the same index: "FD-R?10." matches "FD-RA10.x"
	 * because only index 4 differs and it is a wildcard. A null tag never matches; description
	 * must not be null.
	 */
	private static boolean checkString(String tag, String description)
	{
		if (tag == null)
			return false;
		
		// This length check also keeps the wildcard loop below from indexing past the end of
		// description.
		if (description.length() < tag.length())
			return false;
		
		if (description.startsWith(tag))
			return true;
		
		if (tag.indexOf("?") == -1)
			return false;
		
		for (int i = 0; i < tag.length(); i++)
		{
			char c = tag.charAt(i);
			if (c == '?')
				continue;
			if (c != description.charAt(i))
				return false;
		}
		return true;
	}
	
	/**
	 * Example: "FD-WA02." yields {"FD-WA02.", "FE-WA02."}; any other value, including INVALID or
	 * null, comes back as a one-element array holding just that value.
	 */
	private static String[] signature(String fw)
	{
		if ( fw != null && fw.startsWith("FD-"))														// lonfirware signature is shared between FD-xxxx and FE-xxxx
			return new String[] {fw,"FE"+fw.substring(2)};
		else if ( fw != null && fw.startsWith("FE-"))														// lonfirware signature is shared between FD-xxxx and FE-xxxx
			return new String[] {fw,"FD"+fw.substring(2)};
		else
			return new String[] {fw};		
	}
	
	/**
	 * Typology 37 is the only one mapped to two tags, giving four strings after FD/FE pairing;
	 * every other typology gets getFw's tag with its partner.
	 */
	public static String[] getFwString(byte typology)
	{
		if ( typology == 37)
			return (String[])ArrayUtils.merge(signature(SWC_STRING), signature(WA04_STRING));
		else
			return signature(getFw(typology));
	}
	
	/**
	 * Several typologies share one tag; 63, 64 and every typology without a case give INVALID.
	 */
	private static String getFw(byte typology)
	{
		switch (typology)
		{
		case 1:
			return IOX_STRING;
		case 2:
			return MIF_STRING;
		case 3:
			return GIM_STRING;
		case 4:
			return MIFD_STRING;
		case 5:
			return GIMD_STRING;
		case 6:
			return KIM_STRING;
		case 7:
			return WIX_STRING;
		case 9:
			return HID_STRING;
		case 10:
			return HIDD_STRING;
		case 11:
			return UNQ_STRING;
		case 12:
			return UNQD_STRING;
		case 13:
			return LEG_STRING;
		case 14:
			return LEGD_STRING;
		case 15:
			return OP_STRING;
		case 19:
			return BIO_STRING;
		case 21:
			return SWC_STRING;
		case 22:
			return LN01_STRING;
		case 23:
			return DA02_STRING;
		case 24:
			return BC01_STRING;
		case 25:
		case 27:
		case 28:
		case 29:
			return LN01_STRING;
		case 32:
			return FA01_STRING;
		case 33:
			return FB01_STRING;
		case 34:
			return FC01_STRING;
		case 35:
			return FD01_STRING;
		case 36:
			return FE01_STRING;
		case 38:
			return WA03_STRING;
		case 39:
			return UMAG_STRING;
		case 40:
			return UBAR_STRING;
		case 41:
			return UMAG_STRING;
		case 42:
			return UBAR_STRING;
		case 43:
			return WA03_STRING;
		case 44:
			return SWC_STRING;
		case 45:
			return FDX1_STRING;
		case 46:
			return NMAX_STRING;
		case 48:
			return WA03_STRING;
		case 49:
			return FDX1_STRING;
		case 51:
			return BIOX_STRING;
		case 52:
			return CP01_STRING;
		case 54:
			return REX_STRING;
		case 55:
			return WA03_STRING;
		case 57:
			return DA03_STRING;
		case 59:
			return FDX0_STRING;
		case 62:
			return WA04_STRING;
		case 63:
		case 64:
			return INVALID;
		case 65:
			return FDDR_STRING;
		case 66:
			return FDX1_STRING;
		case 67:
			return FEGA04_STRING;	
		case 68:
			return FEDO04_STRING;
		case 69:
			return FDAXBIO_STRING;
		case 70:
			return FDAXRF_STRING;
		case 73:
			return RFID4K_STRING;
		case 74:
			return BC02_STRING;
		case 75:
			return FEDF04_STRING;
		case 76:
			return FEGF04_STRING;
		case 80:
			return WB02_STRING;
		case 81:
			return RAL_STRING;
		case 84:
			return RFID4_STRING;
		case 85:
			return HID_RP10_STRING;
		case 86:
			return HID_RPK40_STRING;
		case 87:
			return HID_RKL55_STRING;
		case 88:
			return RFID5K_STRING;
		case 89:
			return AR40S_STRING;
		case 94:
			return RFID5_STRING;
		case 95:
			return ZTA5S_STRING;
		case 96:
			return ZTA5SK_STRING;
		case 99:
		case 101:
			return FD_MSH01_STRING;
		case 102:
			return FD_RIO_STRING;
		case 112:
			return FDX2_STRING;
		case 118:
		case 119:
			return UWIEG_STRING;
		case 121:
			return FDMINIBIOX_STRING;
		default:
			return INVALID;
		}
	}

	
	/**
	 * Maps a firmware description to a short category: a few known prefixes first, then the letter
	 * at index 3, the one after "FD-" or "FE-". For 'R', index 6 decides, so "FD-RA01." gives
	 * "reader" and "FD-RA02." gives "displayReader". Unmatched cases give "unknown"; fw must be
	 * non-null and long enough for the indices read.
	 */
	public static String parseFwDescription(String fw)
	{
		if (fw.startsWith("XIO000"))
			return "xio";
		if (fw.startsWith("XONE000"))
			return "xone";
		if (fw.startsWith("XGLASS000"))
			return "x3";
		if (fw.startsWith("AXGATE00"))
			return "axgate";
		if (fw.startsWith("AXDOOR00"))
			return "axdoor";
		if (fw.startsWith("ZTA5000"))
			return "zta5";
		
		String string = fw;
		fw = "unknown";
		switch (string.charAt(3))
		{
			case 'D':
				fw = "iox";
				break;
			case 'F':
				fw = "finger";
				break;
			case 'R':
				switch (string.charAt(6))
				{
					case '1':
						fw = "reader";
						break;
					case '2':
						fw = "displayReader";
						break;
				}
				break;
			case 'G':
				fw = "fdx0";
				break;
			case 'X':
				if (string.startsWith("FD-XY01."))
					fw = "fdx1";
				break;
			case 'C':
				// Only a 'P' at index 4 qualifies, as in "FD-CP01."; other 'C' descriptions stay
				// "unknown".
				if (string.charAt(4) == 'P')
					fw = "counter.parking";
				break;
			case 'W':
				fw = "wimReader";
				break;
			case 'L':
				if (string.startsWith("FD-LN01."))
					fw = "lon";
				break;
			// Covers every description with B at index 3, such as "FD-BC01.", "FD-BC02." and
			// "FD-BI99.".
			case 'B':
				fw = "biox";
				break;
		}
		return fw;
	}
	
	
	
	/**
	 * A non-empty bin is valid when the signature occurs anywhere in it; a null or empty bin is
	 * invalid whatever the signature.
	 */
	private static final boolean isFwInvalid(byte[] bin, String fwSignature)
		{
			if (bin == null || bin.length == 0)
			{
				return true;
			}
	
			// an empty signature accepts any firmware
			if (TextUtils.isEmpty(fwSignature))
			{
				return false;
			}
	
			if (is(bin, fwSignature))
			{
				return false;
			}
			return true;
		}
	
		private static final boolean is(byte[] bin, String fwSignature)
		{
			// Converts the signature with ByteStore.toBytes and searches the whole binary,
			// treating any result other than -1 as a hit.
			byte[] source = ByteStore.toBytes(fwSignature);
			BMByteSearch bMByteSearch = new BMByteSearch(source);
			return bMByteSearch.search(bin) != -1;
		}
	
		/**
		 * True when any non-empty signature in the list is found; unlike the single-signature
		 * isFwInvalid, empty entries are skipped here rather than accepted.
		 */
		private static final boolean is(byte[] bin, String[] fwSignatures)
		{
			for (String fwString : fwSignatures)
			{
				if (!TextUtils.isEmpty(fwString) && is(bin, fwString))
				{
					return true;
				}
			}
			return false;
		}
	
	/**
	 * Lists the texts whose presence marks a binary as an X1-family type; types sharing a list,
	 * such as 207, 208, 249 and 250, cannot be told apart by content. Unknown types give null.
	 */
	private static final String[] getX1FamilyFwSignature(short type)
	{
		switch (type)
		{
		case 131:
			return new String[] {"<title>X1"};
		case 152:
		case 244:
			return new String[] {""};
		case 154:
		case 242:
			return new String[] {"<title>AX Gate"};
		case 160:
			return new String[] {"<title>X1"};
		case 167:
		case 241:
			return new String[] {"<title>AX Door"};
		case 187:
		case 245:
			return new String[] {"<title>SUPERGLASS4", "<title>SuperGlass4", "<title>X4"};
		case 195:
		case 243:
			return new String[] {"<title>X3"};
		case 207:
		case 208:
		case 249:
		case 250:
			return new String[] {"<title>ZA5", "<title>ZTA5", "<title>ZTA5K"};
		case 214:
			return new String[] {"<title>XIO"};
		case 246:
			return new String[] {"<title>X7"};
		case 247:
			return new String[] {"<title>X2BIO"};
		case 248:
			return new String[] {"<title>X3BIO"};
		case 253:
			return new String[] {"<title>XIO"};
		case 254:
			return new String[] {"<title>XIO"};
		default:
			return null;
		}
	}
	
	/**
	 * First entry of the type's list, or null for an unknown type.
	 */
	private static final String getX1FamilySignature(short type)
	{
		String s[] = getX1FamilyFwSignature(type);
		return (s == null) ? null : s[0];
	}

	
	/**
	 * Returns false (valid) as soon as one signature passes; a null list, as for an unknown type,
	 * counts as invalid.
	 */
	private static final boolean isFwInvalid(byte[] bin, String[] fwSignature)
	{
		if (fwSignature != null)
		{
			for (int i = 0; i < fwSignature.length; i++)
			{
				if (!isFwInvalid(bin, fwSignature[i]))
					return false;
			}
		}
		return true;
	}
	
	public static final boolean isFwInvalid(byte[] bin, short type)
	{
		return isFwInvalid(bin, getX1FamilyFwSignature(type));
	}

	/**
	 * Like isFwInvalid(byte[], short), but returns null for a type with no signature list, so
	 * callers can tell an unknown type from a binary that fails the check.
	 */
	public static Boolean checkInvalidX1Family(byte[] bin, short type)
	{
		String[] s = getX1FamilyFwSignature(type);

		return (s == null) ? null : isFwInvalid(bin,s);
	}
	
	// check family firmwares - specific types only
	private static final short[] X1_FAMILY_TYPES =
	{
			131, 167, 187, 207, 208, 152, 154, 160, 195, 214, 241, 242, 243,
			244, 245, 247, 248, 249, 250, 253, 254, 246
	};

	/**
	 * True when the binary passes the check for at least one listed type; types whose list is a
	 * lone empty entry, 152 and 244, are skipped through isEmpty.
	 */
	public static boolean isFirmwareX1FamilyTypes(byte[] firmware)
	{
		for (short t : X1_FAMILY_TYPES)
		{
			String[] signatures = getX1FamilyFwSignature(t);
			if (!isEmpty(signatures) && !isFwInvalid(firmware, signatures))
				return true;
		}
		return false;
	}
	
	public static boolean isEmpty(String[] signature)
	{
		return signature == null || signature.length == 0 || (signature.length == 1 && TextUtils.isEmpty(signature[0]));
	}
	
	/**
	 * Returns the first type in X1_FAMILY_TYPES order whose signatures occur in the binary, or 0
	 * when the array is empty or nothing matches. Order matters where lists overlap: a binary
	 * containing "<title>XIO" returns 214 rather than 253 or 254, and "<title>X1" returns 131
	 * rather than 160.
	 */
	public static short getX1FamilyType(byte[] firmware)
	{
		if (!ArrayUtils.isEmpty(firmware))
		{
			for (short t : X1_FAMILY_TYPES)
			{
				String[] signatures = getX1FamilyFwSignature(t);
				if (!isEmpty(signatures) && is(firmware, signatures))
				{
					return t;
				}
			}
		}
		return 0;
	}
	
	public static boolean isX1FamilyType(short type)
	{
		// Guava's list view over the array; the short argument is boxed for contains.
		return Shorts.asList(X1_FAMILY_TYPES).contains(type);
	}

	// firmware from zips
	public static byte[] binFromZip(byte[] firmware) throws IOException
	{
		return fromZip(".bin", firmware);
	}

	public static byte[] sigFromZip(byte[] firmware) throws IOException
	{ 
		return fromZip("xatlas_sig.txt", firmware);
	}

	/**
	 * Returns the bytes of the first non-directory entry whose lowercased name ends with suffix,
	 * or null when none does; since only the entry name is lowercased, suffix must be lowercase to
	 * match.
	 */
	public static byte[] fromZip(String suffix, byte[] firmware) throws IOException
	{
		ZipInputStream zis = null;
		try
		{
			byte[] buffer = new byte[1024];

			zis = new ZipInputStream(new ByteArrayInputStream(firmware));

			ZipEntry zipEntry = zis.getNextEntry();
			while (zipEntry != null)
			{
				if (!zipEntry.isDirectory() && zipEntry.getName().toLowerCase().endsWith(suffix))
				{
					// ZipEntry.getSize is -1 when the size is unknown, so the capacity is clamped
					// at zero; the real length comes from reading.
					int size = MathUtils.getRightInt(zipEntry.getSize());
					ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(size, 0));				
					int len;
					// read returns -1 at the end of the current entry, so this copies exactly one
					// entry.
					while ((len = zis.read(buffer)) > 0)
					{
						out.write(buffer, 0, len);
					}
					out.close();
					return out.toByteArray();
				}
				else
				{
					// Skips the unread data of a non-matching entry before moving to the next.
					zis.closeEntry();
				}
				zipEntry = zis.getNextEntry();
			}
			zis.closeEntry();
		}
		finally
		{
			// Closes the stream on every exit, including the early return and any exception while
			// reading.
			IOUtils.closeQuietly(zis);
		}
		return null;
	}


	public static short getX1Type(File temporaryFile) throws IOException
	{
		// Loads the whole file into memory before classifying it.
		return getX1Type(temporaryFile, FileUtils.loadBytes(temporaryFile));
	}

	public static short getX1Type(File temporaryFile, byte[] firmware) throws IOException
	{
		// Zip detection goes by the file's path, not its bytes; for a zip, only the signature-text
		// entry chosen by sigFromZip is searched, and a zip without one gives 0.
		if (ZipUtils.isZip(temporaryFile.getPath()))  // firmware is zip
		{
			firmware = sigFromZip(firmware);
		}
		return firmware == null ? 0 : getX1FamilyType(firmware);
	}

}
