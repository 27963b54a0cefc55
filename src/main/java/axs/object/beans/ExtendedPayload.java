package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.collection.MapUtils;

import com.google.common.hash.HashCode;

import java.util.EnumMap;
import java.util.Map;

/**
 * <code>
 *  repeat for each section:
 *                          int     section magic number
 *                          int     section size
 *                          byte[]  section content of size "int size"
 *  </code>
 *
 */
public class ExtendedPayload {

    /**
     * Maps a stored int id to its enum constant. An id with no constant maps to null, and its
     * section is skipped.
     */
    private static final Map<Integer, MagicNumber> BY_ID = MapUtils.enumIndex(MagicNumber.class);

    // Forbid instantiation
    private ExtendedPayload() {
    }

    /**
     * Creates a new marshaller
     *
     * @return A new marshaller.
     */
    public static Marshaller newMarshaller() {
        return new Marshaller();
    }

    /**
     * Opens a ExtendedPayload.<br>
     * Sections' contents are loaded into a {@link Map} immediately.<br>
     * When creating an unmarshaller, unknown sections are directly skipped.
     *
     * @param bs
     *            The bytes representing the payload.
     * @return An unmarshaller for the given payload.
     */
    public static Unmarshaller read(ByteStore bs) {
        return new Unmarshaller(bs);
    }

    public static enum MagicNumber implements Identifiable {
        SNMP_CONFIG(0x00000000),
        FMC_VARIABLE_STRINGS(0x00000001),
        TRAP_VARIABLES(0x00000002),
        RMI_HTTP_URI(0x00000003),
        RMI_HTTPS_URI(0x00000004),
        WSM_RMI_HTTP_URI(0x00000005),
        WSM_RMI_HTTPS_URI(0x00000006),
        WEB_SERVER_XRING(0x00000007),
        FILE_ARCHIVE_PATH(0x00000008),
        FILE_ARCHIVE_CRC(0x00000009),
        FILE_ARCHIVE_TARGETS(0x0000000a),
        FILE_ARCHIVE_SIGNATURE(0x0000000b),
        FILE_ARCHIVE_NAME(0x0000000c),
        FMC_HTTP_TUNNEL_IDENTIFIER(0x0000000d),
        FMC_NTP_SERVER(0x0000000e),
        FMC_PROXY_SETTINGS(0x0000000f),
        EVENT_TYPE_EVAC_REACTION(0x00000010),
        EVENT_TYPE_USER_REACTION(0x00000011),
        ENROLL_INFO_PAYLOAD(0x00000012),
        CARD_FORMAT_CONFIGURATION(0x00000013);

        private final int id;

        private MagicNumber(final int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        /**
         * Header is the id, then the content length, then the content. That is 8 header bytes per
         * section, matching the size accounting in Marshaller.putSection.
         */
        private void putSection(final byte[] section, final ByteStore bs) {
            bs.putInt(id);
            bs.putInt(section.length);
            bs.write(section);
        }

        @Override
        public String toString() {
            return name() + '(' + id + ')';
        }
    }

    public static final class Unmarshaller {

        private final Map<MagicNumber, byte[]> payloads;

        private Unmarshaller(final Marshaller marshaller) {
            // The map is copied, but the section arrays are shared with the marshaller.
            payloads = new EnumMap<MagicNumber, byte[]>(marshaller.payloads);
        }

        private Unmarshaller(final ByteStore bs) {
            payloads = new EnumMap<MagicNumber, byte[]>(MagicNumber.class);
            while (bs.hasAvailable()) {
                final MagicNumber mNumber = BY_ID.get(bs.getInt());
                final int size = bs.getInt();
                // The length is checked before reading or skipping, even for unknown sections, so
                // a bad length never moves past the end of the store. mNumber may be null in the
                // message.
                if (size < 0 || size > bs.available()) {
                    throw new IllegalStateException("Wrong size for section " + mNumber);
                }
                if (mNumber != null) {
                    final byte[] section = new byte[size];
                    bs.read(section);
                    payloads.put(mNumber, section);
                } else {
                    bs.move(size);
                }
            }
        }

        /**
         * Returns {@code true} if the unmarshaller has an entry for the
         * given section.
         *
         * @param section
         *            the section to check for
         * @return {@code true} if the section is present. {@code false} if it
         *         isn't
         */
        public boolean hasSection(final MagicNumber section) {
            return payloads.containsKey(section);
        }

        /**
         * Retrieves the section's data as a ByteStore.
         *
         * @param section
         *            The section to get data for. Cannot not be {@code null}
         * @return A {@code ByteStore} object containing the data for this
         *         section
         */
        public ByteStore getSection(final MagicNumber section) {
            // Callers should check hasSection first, as getString and getHashCode do.
            return new ByteStore(payloads.get(section));
        }

        public String getString(final MagicNumber section) {
            if (hasSection(section)) {
                return getSection(section).getString();
            } else {
                return "";
            }
        }

        public HashCode getHashCode(final MagicNumber section) {
            if (hasSection(section)) {
                return HashCode.fromString(getSection(section).getString());
            } else {
                return null;
            }
        }
    }

    public static final class Marshaller {

        private final Map<MagicNumber, byte[]> payloads = new EnumMap<MagicNumber, byte[]>(MagicNumber.class);
        private int size = 0;

        private Marshaller() {
        }

        /**
         * Creates a new section for the given key and a size of {@code size}.
         * The section will have it's own {@link ByteStore} which is returned.
         *
         * @param magicNumber
         *            The key of the given section
         * @param size
         *            The size of the section. Must be {@code >= 0}
         * @return The {@code ByteStore} object which allows to write to data to
         *         this section
         * @throws IllegalArgumentException
         *             if <code>size &lt; 0</code>
         * @see ByteStore
         */
        public ByteStore newSection(final MagicNumber magicNumber, final int size) {
            if (size < 0) {
                throw new IllegalArgumentException("Negative size: " + size);
            }
            // The store's array is registered before anything is written to it, so content written
            // later through the returned store ends up in the payload.
            final ByteStore bs = new ByteStore(size);
            putSection(magicNumber, bs.array());
            return bs;
        }

        /**
         * Puts the section into this marshaller.<br>
         * The contents of {@code section} are <strong>not copied</strong>.
         * Modifying the contents of {@code section} results undefined behavior.
         *
         * @see ByteStore#array()
         * @param magicNumber
         * @param section
         */
        public void putSection(final MagicNumber magicNumber, final byte[] section) {
            // A repeated magic number throws before size is touched, so the running total stays
            // consistent.
            if (payloads.containsKey(magicNumber)) {
                throw new IllegalStateException("Section already present: " + magicNumber);
            }
            // 8 bytes of header (magic number and size) per section
            final long newSize = size + 8l + section.length;
            if (newSize > Integer.MAX_VALUE) {
                throw new IllegalStateException("Payload too big (" + newSize + " bytes)");
            }
            this.size = (int) newSize;
            payloads.put(magicNumber, section);
        }

        /**
         * Adds the given {@code String} to the marshaller.<br>
         *
         * @param magicNumber
         * @param string The string to be added. If {@code null} or empty nothing will be added to the marshaller
         */
        public void putString(final MagicNumber magicNumber, final String string) {
            final int strLen = StringUtils.check(string).length();
            // A null or empty string adds no section; the reader's getString then returns "" for
            // that section anyway.
            if (strLen > 0) {
                // Reserves twice the string length for the section.
                newSection(magicNumber, strLen * 2).putString(string, strLen);
            }
        }

        /**
         * Tries to add a {@link HashCode} to this marshaller
         *
         * @param magicNumber
         * @param hashCode the hash code to be added. If {@code null} nothing will be added to the marshaller
         */
        public void putHashCode(final MagicNumber magicNumber, final HashCode hashCode) {
            if (hashCode != null) {
                putString(magicNumber, hashCode.toString());
            }
        }

        /**
         * Returns the size of the final payload
         *
         * @return size of final payload.
         */
        public int getSize() {
            return size;
        }

        public void write(final ByteStore destination) {
            // Space is checked before anything is written, so a short destination gets no partial
            // output.
            if (destination.available() < size) {
                throw new IllegalArgumentException("Required " + size + " byte(s), only " + destination.available() + " available.");
            }
            // EnumMap iterates in enum declaration order, so sections are written in magic-number
            // order rather than insertion order.
            for (Map.Entry<MagicNumber, byte[]> section : payloads.entrySet()) {
                section.getKey().putSection(section.getValue(), destination);
            }
        }

        public ByteStore toByteStore() {
            // Sized exactly to the running total, so the space check in write always passes.
            final ByteStore result = new ByteStore(size);
            write(result);
            return result;
        }

        public Unmarshaller toUnmarshaller() {
            return new Unmarshaller(this);
        }
    }
}
