/*
 * Describes the bit layout of a card reader format and encodes it into a fixed-size binary record.
 * copyTo packs header flags and parity settings into three bytes, then writes each parity entry
 * followed by the facility code and user code positions; set reads the same layout back. The
 * subclasses supply predefined formats, and getLib hands out clones of them by 1-based index.
 * Setters for the packet fields reject values outside 1 to PACKETS and keep the previous value.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class WIMConfiguration extends ExternalizableDbType {

	static final long serialVersionUID = -8270607281361302835L;

	/**
	 * Library table that getLib indexes from 1: entry 1 is the 26-bit format, entry 8 is the
	 * 32-bit format and entry 9 is the 48-bit format.
	 */
	public static final WIMConfiguration libs[] = { new WimLib26Bits(), new WimLib37Bits(), new WimLib40Bits(), new WimLibCorporate(), new WimLibKeri40Bits(), new WimLib36Bits(), new WimLib34Bits(),
			new WimLib32Bits(), new WimLib48Bits() };

	/**
	 * Returned by getSize as a fixed value. It must match the bytes that copyTo writes, including
	 * every parity mask.
	 */
	public static final int SIZE = 55;

	public static final int PACKETS = 3;
	public static final int PARITY_BITS = 4;

	// BYTE 0
	private boolean hexModality = true; // bit 7
	/**
	 * Valid only from 1 to PACKETS. It shares byte 0 with packets, which uses the low nibble.
	 */
	private byte packetNumber = 1; // Byte bits 6-4
	private byte packets = PACKETS;

	// BYTE 1
	private BitParity[] parity = new BitParity[PARITY_BITS];
	private byte bits;

	// BYTE 2
	private byte parityBits;// 4 bits

	private byte startFacilityCode;

	private byte facilityCodeLength;

	private byte startUserCode;

	private byte userCodeLength;

	public WIMConfiguration() {
		this(null);
	}

	/**
	 * A null store leaves the field defaults in place.
	 */
	public WIMConfiguration(ByteStore byteStore) {
		if (byteStore != null) {
			set(byteStore);
		}
	}

	public WIMConfiguration(BitParity[] parity, byte bits, byte parityBits, byte startFacilityCode, byte facilityCodeLength, byte startUserCode, byte userCodeLength) {
		// Passes 0 for packetNumber and packets. isPacketOk rejects 0, so these fields keep their
		// defaults of 1 and 3, while hexModality becomes false.
		this(false, (byte) 0, (byte) 0, parity, bits, parityBits, startFacilityCode, facilityCodeLength, startUserCode, userCodeLength);
	}

	public WIMConfiguration(boolean hexModality, byte packetNumber, byte packets, BitParity[] parity, byte bits, byte parityBits, byte startFacilityCode, byte facilityCodeLength, byte startUserCode,
			byte userCodeLength) {
		setHexModality(hexModality);
		setPacketNumber(packetNumber);
		setPackets(packets);
		setParity(parity);
		setBits(bits);
		setParityBits(parityBits);

		setStartFacilityCode(startFacilityCode);
		setFacilityCodeLength(facilityCodeLength);
		setStartUserCode(startUserCode);
		setUserCodeLength(userCodeLength);
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		byte index = 0;

		// BYTE 0
		byte field = (byte) (((getPacketNumber() << 4) & 0x70) | (getPackets() & 0xF));
		if (isHexModality()) {
			field |= 0x80; // 1000 0000
		}
		byteStore.putByte(field);

		// BYTE 1
		byteStore.putByte(getBits());

		// BYTE 2
		field = (byte) (getParityBits() & 0xF);

		for (index = 0; index < getParity().length; index++) {
			if (getParity()[index] == null) {
				// Fills empty slots with a default BitParity so that four entries are always
				// written.
				getParity()[index] = new BitParity();
			}
			long iToParity_MarkerToMask = TextUtils.setBit(field, getParity().length + index,
					getParity()[index].isOddParity());
			field = (byte) iToParity_MarkerToMask;
		}

		byteStore.putByte(field);

		// Each parity entry is written as a position byte followed by its mask bytes.
		for (index = 0; index < getParity().length; index++) {
			byteStore.putByte(getParity()[index].getPosition());
			byteStore.write(getParity()[index].getMask());
		}

		byteStore.putByte(getStartFacilityCode());
		byteStore.putByte(getFacilityCodeLength());
		byteStore.putByte(getStartUserCode());
		byteStore.putByte(getUserCodeLength());

	}

	@Override
	public void set(ByteStore byteStore) {
		byte index = 0;

		// BYTE 0
		byte field = byteStore.getByte();
		// Decodes byte 0 in the same layout. An out-of-range packet value read here is ignored by
		// the setters.
		setPacketNumber((byte) ((field & 0x70) >>> 4));
		setPackets((byte) (field & 0xF));
		setHexModality((field & 0x80) == 128);

		// BYTE 1
		setBits(byteStore.getByte());

		// BYTE 2
		field = byteStore.getByte();
		setParityBits((byte) (field & 0xF));

		for (index = 0; index < getParity().length; index++) {
			if (getParity()[index] == null) {
				getParity()[index] = new BitParity();
			}
			getParity()[index].setOddParity(TextUtils.getBit(field, getParity().length + index));
		}

		for (index = 0; index < getParity().length; index++) {
			getParity()[index].setPosition(byteStore.getByte());
			// Reads into the entry's existing mask, so the mask length decides how many bytes are
			// consumed.
			byteStore.read(getParity()[index].getMask());
		}

		setStartFacilityCode(byteStore.getByte());
		setFacilityCodeLength(byteStore.getByte());

		setStartUserCode(byteStore.getByte());
		setUserCodeLength(byteStore.getByte());
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	public byte getBits() {
		return bits;
	}

	public byte getFacilityCodeLength() {
		return facilityCodeLength;
	}

	public boolean isHexModality() {
		return hexModality;
	}

	public byte getPacketNumber() {
		return packetNumber;
	}

	public byte getPackets() {
		return packets;
	}

	public BitParity[] getParity() {
		return parity;
	}

	public byte getParityBits() {
		return parityBits;
	}

	public byte getStartFacilityCode() {
		return startFacilityCode;
	}

	public byte getStartUserCode() {
		return startUserCode;
	}

	public byte getUserCodeLength() {
		return userCodeLength;
	}

	public void setBits(byte bits) {
		this.bits = bits;
	}

	public void setFacilityCodeLength(byte facilityCodeLength) {
		this.facilityCodeLength = facilityCodeLength;
	}

	public void setHexModality(boolean hexModality) {
		this.hexModality = hexModality;
	}

	public void setPacketNumber(byte packetNumber) {
		// A value outside 1 to PACKETS is silently dropped.
		if (isPacketOk(packetNumber)) {
			this.packetNumber = packetNumber;
		}
	}

	public void setPackets(byte packets) {
		if (isPacketOk(packets)) {
			this.packets = packets;
		}
	}

	private boolean isPacketOk(int packets) {
		return packets >= 1 && packets <= PACKETS;
	}

	public void setParity(BitParity[] parity) {
		if (parity != null) {
			for (int i = 0; i < this.parity.length; i++) {
				// Copies up to four entries and pads with a default BitParity when the given array
				// is shorter. A null array changes nothing.
				this.parity[i] = parity.length <= i ? new BitParity() : parity[i];
			}
		}
	}

	public void setParityBits(byte parityBits) {
		this.parityBits = parityBits;
	}

	public void setStartFacilityCode(byte startFacilityCode) {
		this.startFacilityCode = startFacilityCode;
	}

	public void setStartUserCode(byte startUserCode) {
		this.startUserCode = startUserCode;
	}

	public void setUserCodeLength(byte userCodeLength) {
		this.userCodeLength = userCodeLength;
	}

	public static WIMConfiguration getLib(int index1base) {
		// Converts the 1-based index: getLib(1) reads libs[0], while getLib(0) and getLib(10)
		// return null.
		index1base--;
		if (index1base < 0 || index1base >= libs.length) {
			return null;
		}
		// Returns a clone, so callers cannot change the shared library entry.
		return (WIMConfiguration) libs[index1base].clone();
	}

	@Override
	public final byte getUID() {
		return 16;
	}

	@Override
	public String toString() {
		// Shows the encoded record as hex, using the bytes from getByteStore.
		return TextUtils.toHexString(getByteStore().array());
	}

	public static void main(String[] args) {
		System.out.println("26 bits: " + new WimLib26Bits());
		System.out.println("32 bits: " + new WimLib32Bits());
		System.out.println("34 bits: " + new WimLib34Bits());
		System.out.println("36 bits: " + new WimLib36Bits());
		System.out.println("37 bits: " + new WimLib37Bits());
		System.out.println("40 bits: " + new WimLib40Bits());
		System.out.println("Cor1000: " + new WimLibCorporate());
		System.out.println("Keri40b: " + new WimLibKeri40Bits());
	}
}
