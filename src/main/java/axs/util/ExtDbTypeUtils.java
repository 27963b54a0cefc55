/*
 * Converts between arrays of ExtDbType values and a flat byte blob made of framed records, each a
 * one-byte UID, a four-byte big-endian payload length and the payload bytes. toByteArray
 * serializes every value through a ByteStore and writes the frames. It may then replace the whole
 * blob with a single compressed record when that turns out shorter. fromByteArray walks the
 * frames, unzips UID 84 records and parses them recursively, and rebuilds each value through the
 * getExtDbType factory. The other helpers copy, clone, test and look up values by serializing them
 * or by matching UIDs; all methods are static and share no mutable state.
 */
package axs.util;

import axs.db.ISlottedRecord;
import axs.db.types.ApbResult;
import axs.db.types.AskGreenPassResult;
import axs.db.types.AuthorizationCheck;
import axs.db.types.Authorizations;
import axs.db.types.BeanName;
import axs.db.types.CardKey;
import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.Geoposition;
import axs.db.types.InfoMultiHealthChecks;
import axs.db.types.PathControlResult;
import axs.db.types.RemoteDatabaseParameters;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.types.SerialPrinterConfiguration;
import axs.db.types.TerminalBehavior;
import axs.db.types.TimeEnabled;
import axs.db.types.TimestampOffset;
import axs.db.types.TransactionMaskType;
import axs.db.types.TransactionParameters;
import axs.db.types.Union;
import axs.db.util.DataPrinter;
import axs.db.util.HugeBitSet;
import axs.interfaces.Debugger;
import axs.object.beans.AutoExclusionConfiguration;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.EventsConfiguration;
import axs.object.beans.FtpSettings;
import axs.object.beans.GateSettings;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.IdleSettings;
import axs.object.beans.IpCacheSettings;
import axs.object.beans.LinkSettings;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.ResetLunchParams;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TimeRow;
import axs.object.beans.TransactionBasedControlSettings;
import axs.object.beans.UnlockedGateSettings;
import axs.object.beans.UnlockedGateSettingsVers2;
import axs.object.beans.UnlockedXioGateSettings;
import axs.object.beans.WIMConfiguration;
import axs.object.beans.XioTerminalSettings;
import axs.object.status.StatusVerifyResult;
import axs.util.logger.Logger;
import axs.util.net.pinger.PingSettings;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class ExtDbTypeUtils {

    /**
     * Largest payload length a frame may carry, 2^24 - 1 bytes; checkSize enforces it both when
     * encoding and when decoding.
     */
    public static final int MAX_LENGTH = 16777215;
    /**
     * Shared zero-length results for empty input; every caller gets the same instance.
     */
    public static final byte[] EMPTY = new byte[0];
    public static final ExtDbType[] NO_DATA = new ExtDbType[0];
    private static final boolean ZIP = true;

    /**
     * Keeps only JpegFile entries in their original order; a null input gives an empty list, never
     * null.
     */
    public static List<JpegFile> getJpegFiles(ExtDbType[] dbTypes) {
        List<JpegFile> list = new LinkedList<>();
        if (dbTypes != null) {
            for (ExtDbType dbType : dbTypes) {
                if (dbType instanceof JpegFile) {
                    list.add((JpegFile) dbType);
                }
            }
        }
        return list;
    }

    /**
     * Parses the whole blob, including any compressed section, and returns true at the first entry
     * whose UID is a photo UID; null or empty input yields false.
     */
    public static boolean hasPhoto(byte[] array) {
        ExtDbType[] dbTypes = fromByteArray(array);
        if (dbTypes != null && dbTypes.length > 0) {
            for (int i = 0; i < dbTypes.length; i++) {
                if (hasPhoto(dbTypes[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPhoto(ExtDbType dbType) {
        return dbType == null ? false : hasPhoto(dbType.getUID());
    }

    /**
     * 37 is a JpegFile, 85 is a UserImage.
     */
    public static boolean hasPhoto(byte typeUid) {
        return typeUid == 37 || typeUid == 85;
    }

    /**
     * Validates a frame length. A header whose top bit is set decodes to a negative int and is
     * rejected here, as is anything over MAX_LENGTH; inside fromByteArray both throws land in its
     * Throwable handler.
     */
    public static void checkSize(int size) {
        if (size < 0) {
            throw new NegativeArraySizeException("Invalid size: " + size);
        }
        if (size > MAX_LENGTH) {
            throw new OutOfMemoryError("Invalid size: " + size);
        }
    }

    /**
     * Formats as [a,b,c], printing "null" for a null array or a null element.
     */
    public static String toString(ExtDbType[] dbTypes) {
        return toString(dbTypes, "[", ",", "]", "null");
    }

    /**
     * The text, or whenNull for a null element, is passed through DataPrinter.toString before use.
     */
    public static String toString(ExtDbType dbType, String whenNull) {
        return DataPrinter.toString(dbType == null ? whenNull : dbType.toString());
    }

    /**
     * An empty array gives open plus close, e.g. "[]". A single element whose own text already
     * starts with open and ends with close is returned unwrapped, so one nested list prints as
     * "[x,y]" and not "[[x,y]]".
     */
    public static String toString(ExtDbType[] dbTypes, String open, String delim, String close, String whenNull) {
        if (dbTypes == null) {
            return whenNull;
        }
        if (dbTypes.length <= 0) {
            return open + close;
        }
        String firstText = toString(dbTypes[0], whenNull);
        if (dbTypes.length == 1 && firstText.startsWith(open) && firstText.endsWith(close)) {
            return firstText;
        }
        StringBuilder text = new StringBuilder();
        text.append(open);
        text.append(firstText);

        for (int i = 1; i < dbTypes.length; i++) {
            text.append(delim);
            text.append(toString(dbTypes[i], whenNull));
        }
        text.append(close);
        return text.toString();
    }

    public static ExtDbType[] fromByteArray(byte[] array) {
        return fromByteArray(array, null);
    }

    /**
     * Never throws. Any failure, such as a truncated header, an unknown UID or bad compressed
     * data, is logged, and the entire input comes back as one ByteArray, so the raw bytes are
     * kept.
     */
    public static ExtDbType[] fromByteArray(final byte[] array, final Debugger pLogger) {
        try {
            if (array == null || array.length <= 0) {
                return NO_DATA;
            }
            int arrOff = 0;
            // Each pass subtracts 5 + size. For example, a 12-byte blob holding one record with 7
            // payload bytes starts at 11 and drops to -1, which ends the loop.
            int remaining = array.length - 1;

            List list = new LinkedList();

            // Each record: 1 byte uid, 4 bytes big-endian size, then the payload
            while (remaining > 0) {
                byte uid = array[arrOff++];
                // Each byte is masked after shifting so that sign extension of a negative byte
                // cannot spill into higher bits; header bytes 00 00 01 2C give size 300.
                int size =
                    (((int) array[arrOff++] << 24) & 0xFF000000) | (((int) array[arrOff++] << 16) & 0x00FF0000) |
                    (((int) array[arrOff++] << 8) & 0x0000FF00) | ((int) array[arrOff++] & 0x000000FF);
                checkSize(size);
                // A UID 84 payload is unzipped and parsed recursively, and the entries it yields
                // are spliced into the list in place of the zip record.
                if (uid == 84) {
                    byte[] unarr = ZipUtils.unzip(array, arrOff, size);
                    logger(pLogger).debug("UNZIP:  [zipped.bytes=" + TextUtils.getNumber(size) + "] -> " +
                        "[uncompressed.bytes=" + TextUtils.getNumber(unarr.length) + "]");
                    for (ExtDbType dbType : fromByteArray(unarr, pLogger)) {
                        list.add(dbType);
                    }
                } else {
                    // Failures while decoding the slice are thrown and reach the catch below.
                    list.add(getExtDbType(uid, array, arrOff, size));
                }
                // Advances past the payload in both branches, compressed or not.
                arrOff += size;
                remaining -= 5 + size;
            }
            return (ExtDbType[]) list.toArray(new ExtDbType[list.size()]);
        } catch (Throwable e) {
            logger(pLogger).error(e);
            return new ExtDbType[]{new ByteArray(array)};
        }
    }

    public static byte[] toByteArray(ExtDbType[] dataValues) {
        return toByteArray(dataValues, null);
    }

    public static byte[] toByteArray(ExtDbType[] dataValues, ISlottedRecord pRedord) {
        return toByteArray(dataValues, pRedord, null);
    }

    /**
     * Works in two passes: it first serializes every non-null value to learn the total size, then
     * allocates once and writes each frame. Null entries get no frame at all, so decoding returns
     * fewer entries than were passed in.
     */
    public static byte[] toByteArray(ExtDbType[] dataValues, ISlottedRecord pRedord, Debugger pLogger) {
        if (dataValues == null || dataValues.length == 0) {
            return EMPTY;
        }
        ByteStore[] bytes = new ByteStore[dataValues.length];
        int total = 0;
        boolean zipped = false;
        for (int i = 0; i < dataValues.length; i++) {
            // If any value reports itself compressed, the blob is returned as built and never
            // handed to zip.
            if (dataValues[i] != null && dataValues[i].isCompressed()) {
                zipped = true;
            }
            bytes[i] = toByteStore(dataValues[i]);
            if (bytes[i] != null) {
                total += 5 + bytes[i].size();
            }
        }
        byte[] array = new byte[total];
        int arrOff = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != null) {
                array[arrOff++] = dataValues[i].getUID();
                int size = bytes[i].size();
                checkSize(size);
                // Big-endian length, the inverse of the decoding in fromByteArray.
                array[arrOff++] = (byte) (size >>> 24);
                array[arrOff++] = (byte) (size >>> 16);
                array[arrOff++] = (byte) (size >>> 8);
                array[arrOff++] = (byte) size;
                bytes[i].read(array, arrOff, size);
                arrOff += size;
            }
        }
        return zipped ? array : zip(array, pRedord, pLogger);
    }

    /**
     * Returns whichever is shorter, the raw blob or a single framed ZipArray record; a tie keeps
     * the raw blob.
     */
    private static byte[] zip(byte[] array, ISlottedRecord pRedord, Debugger pLogger) {
        try {
            // Blobs no longer than one record slot or ZipUtils.MIN_LENGTH stay raw; with a
            // 512-byte slot, a 400-byte blob is never compressed.
            int slotSize = pRedord == null ? 0 : pRedord.newSlot().getSlotSize();
            if (array.length <= Math.max(slotSize, ZipUtils.MIN_LENGTH)) {
                return array;
            }
            ZipArray zip = new ZipArray(ZipUtils.zip(array));
            // The compressed bytes are framed through toByteArray, so the size comparison below
            // includes the 5-byte header.
            byte[] zippedCost = toByteArray(new ExtDbType[]{zip}, pRedord, pLogger);
            if (array.length <= zippedCost.length) {
                return array;
            }
            int zipRatio = ZipUtils.ratio(zippedCost, array);
            logger(pLogger).debug(TextUtils.getName(pRedord) + ".ZIP[" + zipRatio + "%]:  [uncompressed.bytes=" + TextUtils.getNumber(array.length) + "] -> [zipped.bytes=" + TextUtils.getNumber(zippedCost.length) +
                "]");
            return zippedCost;
        } catch (Throwable e) {
            Debugger logger = logger(pLogger);
            if (logger.isDeepDebug()) {
                logger.error(e);
            } else {
                logger.error("Unable to zip: " + e);
            }
            return array;
        }
    }

    /**
     * Falls back to a debugger named ExtDbTypeUtils when the caller passes none, and always wraps
     * the result in ProxyDebugger.
     */
    private static Debugger logger(Debugger pLogger) {
        return ProxyDebugger.instance(pLogger == null ? Logger.getDebugger("ExtDbTypeUtils") : pLogger);
    }

    /**
     * Null maps to null so toByteArray can skip that entry; the store is rewound so reading starts
     * at its first byte.
     */
    private static ByteStore toByteStore(ExtDbType dataValue) {
        if (dataValue == null) {
            return null;
        }
        ByteStore store = new ByteStore(dataValue.getSize());
        dataValue.copyTo(store);
        store.rewind();
        return store;
    }

    /**
     * Builds an empty value for the UID and loads the payload slice into it. An unknown UID gets
     * null from the factory, so set fails. Every failure is rethrown with the UID, bytes, offset
     * and length for diagnosis.
     */
    private static ExtDbType getExtDbType(byte uid, byte[] array, int offset, int size) {
        try {
            ExtDbType dataValue = getExtDbType(uid, size);
            ByteStore store = new ByteStore(array, offset, size);
            dataValue.set(store);
            return dataValue;
        } catch (Throwable e) {
            throw Logger.getRuntimeException("on.getExtDbType(uid=" + uid + "," + DataPrinter.toString(array) + ",off=" + offset + ",len=" + size + ")", e);
        }
    }

    /**
     * Maps a UID to an empty instance that set can fill. Variable-size types receive size, and
     * string types receive size / 2 as their character capacity; a 20-byte payload with UID 17
     * gives a 10-character StringType. UIDs with no case, such as 42, 82 or 93, return null.
     */
    public static ExtDbType getExtDbType(byte uid, int size) {
        switch (uid) {
            case 0:
                return new ByteArray(size);
            case 1:
                return new Authorizations();
            case 2:
                return new AxsCalendar();
            case 3:
                return new AxsDay();
            case 4:
                return new CardKey();
            case 5:
                return new EventsConfiguration();
            case 6:
                return new HugeBitSet();
            case 7:
                return new IOXConfiguration();
            case 8:
                return new NetIdentifier();
            case 9:
                return new RemoteDatabaseParameters();
            case 10:
                return new PingSettings();
            case 11:
                return new TerminalBehavior();
            case 12:
                return new TimeEnabled();
            case 13:
                return new TimeRow();
            case 14:
                return new TransactionMaskType();
            case 15:
                return new Union();
            case 16:
                return new WIMConfiguration();
            case 17:
                return new StringType(size / 2);
            case 18:
                // Capacity is the payload length: copyTo writes one byte per char.
                return new PackedStringType(size);
            case 19:
                return new TransactionParameters();
            case 20:
                return new LinkSettings();
            case 21:
                return new ChorusTerminalSettings();
            case 22:
                return new ResetLunchParams();
            case 23:
                return new AutoExclusionConfiguration();
            case 24:
                return new ApbResult();
            case 25:
                return new UnsignedByte();
            case 26:
                return new TraxDateType();
            case 27:
                return new TraxTimeType();
            case 28:
                return new SemiAutomaticSettings();
            case 29:
                return new PeriodicalTimerSettings();
            case 30:
                return new StatusVerifyResult();
            case 31:
                return new IdentifierConfiguration();
            case 32:
                return new KeyboardConfiguration();
            case 33:
                return new TransactionBasedControlSettings();
            case 34:
                return new GateSettings();
            case 35:
                return new FtpSettings();
            case 36:
                return new GenericFile(size);
            case 37:
                return new JpegFile(size);
            case 38:
                return new UnsignedShort();
            case 39:
                return new HttpRequestSettings();
            case 40:
                return new TicketStringType(size / 2);
            case 41:
                return new TicketCodeStringType(size / 2);
            case 43:
                return new ConnectionLogicSettings();
            case 44:
                return new TrainTicketStringType(size / 2);
            case 45:
                return new SapStringType(size / 2);
            case 46:
                return new DecodingReaderConfiguration();
            case 47:
                return new SerialPortReaderConfigurator();
            case 48:
                return new BiometricConfiguration();
            case 49:
                return new TcpLinkSettings();
            case 50:
                return new UnlockedGateSettings();
            case 51:
                return new BioBeanEnvelope(size);
            case 52:
                return new CounterConfigurator();
            case 53:
                return new UnlockedGateSettingsVers2();
            case 54:
                return new TimestampOffset();
            case 55:
                return new IpCacheSettings();
            case 56:
                return new TrapReceivedInfo();
            case 57:
                return new SerialPrinterConfiguration();
            case 58:
                return new ZipFile(size);
            case 59:
                return new TaTransactionSettings();
            case 60:
                return new NetDeviceIdentifierType(size);
            case 61:
                return new AcTransactionSettings();
            case 62:
                return new EvTransactionSettings();
            case 63:
                return new LockValidity();
            case 64:
                return new PlateStringType(size / 2);
            case 65:
                return new UsersZoneAlarm();
            case 66:
                return new ExternalCodeType(size / 2);
            case 67:
                return new Aes128BitPassword();
            case 68:
                return new OriginalControlsResult();
            case 69:
                return new SemiAutomaticInspections(size / 2);
            case 70:
                return new VisitDocument();
            case 71:
                return new Geoposition();
            case 72:
                return new IdleSettings();
            case 73:
                return new XioTerminalSettings();
            case 74:
                return new CounterAlarm();
            case 75:
                return new PathControlResult();
            case 76:
                return new UnlockedXioGateSettings();
            case 77:
                return new MatchedTransactionsInfo(size / 2);
            case 78:
                return new RequestMatchedTransSettings();
            case 79:
                return new PdfFile();
            case 80:
                return new BeanName();
            case 81:
                return new IsoTerminalConfiguration(size / 2);
            case 83:
                return new CardEdition(size);
            case 84:
                return new ZipArray(size);
            case 85:
                return new UserImage(size);
            case 86:
                return new FaceDbType();
            case 87:
                return new EnrollInformationDbType();
            case 88:
                return new FireItemDbType();
            case 89:
                return new FaceMaskDbType();
            case 90:
                return new AuthorizationCheck();
            case 91:
                return new CameraInformationDbType();
            case 92:
                return new FaceVerifyDbType();
            case 94:
                return new ConvertTemplateDbType();
            case 95:
                return new AskGreenPassResult();
            case 96:
                return new InfoMultiHealthChecks();
        }
        return null;
    }

    /**
     * Transfers state by serializing template and loading those bytes into deliver. A null
     * argument or differing UIDs returns false and leaves deliver untouched.
     */
    public static boolean copy(ExtDbType template, ExtDbType deliver) {
        if (template == null || deliver == null || template.getUID() != deliver.getUID()) {
            return false;
        }

        ByteStore store = new ByteStore(template.getSize());
        template.copyTo(store);
        store.rewind();
        deliver.set(store);
        return true;
    }

    public static ExtDbType[] clone(final ExtDbType[] origin) {
        if (origin == null) {
            return null;
        }
        // Starting from a shallow copy means an entry that cannot be rebuilt, either null or a UID
        // the factory lacks, keeps its original reference instead of becoming null.
        ExtDbType[] clones = origin.clone();
        for (int i = 0; i < origin.length; i++) {
            ExtDbType fresh = origin[i] == null ? null : getExtDbType(origin[i].getUID(), origin[i].getSize());
            if (copy(origin[i], fresh)) {
                clones[i] = fresh;
            }
        }
        return clones;
    }

    /**
     * Null counts as not zero; otherwise the serialized bytes are handed to TextUtils.isZero.
     */
    public static boolean isZero(ExtDbType dbType) {
        if (dbType == null) {
            return false;
        }
        ByteStore store = new ByteStore(dbType.getSize());
        dbType.copyTo(store);
        store.rewind();
        return TextUtils.isZero(store.array());
    }

    /**
     * A null value never matches, so find and findFirst pass over null elements.
     */
    public static boolean is(ExtDbType extDbType, int uid) {
        return extDbType == null ? false : extDbType.getUID() == uid;
    }

    /**
     * Keeps every match in original order, giving an empty array when there is none.
     */
    public static ExtDbType[] find(ExtDbType[] extDbTypes, byte uid) {
        return Stream.of(extDbTypes).filter(i -> is(i, uid)).toArray(ExtDbType[]::new);
    }

    /**
     * The UID filter runs first, so the caller's predicate never sees null or values with other
     * UIDs.
     */
    public static ExtDbType[] find(ExtDbType[] extDbTypes, byte uid, Predicate<ExtDbType> filter) {
        return Stream.of(extDbTypes).filter(i -> is(i, uid)).filter(filter).toArray(ExtDbType[]::new);
    }

    /**
     * Returns null when nothing matches.
     */
    public static ExtDbType findFirst(ExtDbType[] extDbTypes, byte uid) {
        return Arrays.stream(extDbTypes)
            .filter(i -> is(i, uid))
            .findFirst().orElse(null);
    }

    /**
     * Parses the whole blob before searching; a blob that fails to parse is searched as its single
     * raw ByteArray entry.
     */
    public static ExtDbType findFirst(byte[] extendedData, byte uid) {
        return findFirst(fromByteArray(extendedData), uid);
    }
}
