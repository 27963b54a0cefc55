package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Represents the request settings for the matched transits to be used in the gate;
 */
public class RequestMatchedTransSettings extends ExternalizableDbType {

	/** Fixed size used by {@linkplain #copyPart1To(ByteStore)} */
	public static final int SIZE_PART_1 = 3;

	/** Fixed size used by {@linkplain #copyPart2To(ByteStore)} */
	public static final int SIZE_PART_2 = 1;

	/** Fixed size used by {@linkplain #copyTo(ByteStore)} */
	public static final int SIZE = SIZE_PART_1 + SIZE_PART_2;

	/**
	 * Valid range for credentialsTimeout is 1..240, so it fits the single unsigned byte written by
	 * copyPart2To. The setter does not apply this range.
	 */
	public static final int MIN_CREDENTIALS_TIMEOUT = 1;
	public static final int MAX_CREDENTIALS_TIMEOUT = 240;
	private static final int DEFAULT_CREDENTIALS_TIMEOUT = 15;

	private byte escortManagement = (byte) 0;
	
	/**
	 * Inserting a credential, the event request input matched transits;
	 */
	private boolean enabled;

	/**
	 * Request matched transits that must be respected for internal users;
	 */
	private MatchedTransSettings internalUser = MatchedTransSettings.getNormal();

	/**
	 * Request matched transits that must be respected for external users;
	 */
	private MatchedTransSettings externalUser = MatchedTransSettings.getNormal();

	/**
	 * Request matched transits that must be respected for participants;
	 */
	private MatchedTransSettings participant = MatchedTransSettings.getNormal();

	/**
	 * Request matched transits that must be respected for visitors;
	 */
	private MatchedTransSettings visitor = MatchedTransSettings.getNormal();

	/**
	 * Request matched transits that must be respected for the user vehicle credential;
	 */
	private MatchedTransSettings vehicle = MatchedTransSettings.getNormal();

	/**
	 * Request matched transits that must be respected for the user trailer credential;
	 */
	private MatchedTransSettings trailer = MatchedTransSettings.getNormal();

	/**
	 * Whether the special user is allowed;
	 */
	private boolean allowSpecialUser;
	
	/**
	 * Represents the maximum time which the operator can insert the credential;
	 */
	private int credentialsTimeout = DEFAULT_CREDENTIALS_TIMEOUT;

	@Override
	public int getSize() {
		// Four bytes in all. Part 1 is escortManagement (1 byte) plus the flag short (2 bytes),
		// and part 2 is the timeout byte.
		return SIZE_PART_1 +SIZE_PART_2;
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isAllowSpecialUser() {
		return allowSpecialUser;
	}

	public void setAllowSpecialUser(boolean allowSpecialUser) {
		this.allowSpecialUser = allowSpecialUser;
	}

	public byte getEscortManagement() {
		return escortManagement;
	}

	public void setEscortManagement(byte escortManagement) {
		this.escortManagement = escortManagement;
	}

	public MatchedTransSettings getInternalUser() {
		return internalUser;
	}

	public void setInternalUser(MatchedTransSettings internalUser) {
		this.internalUser = internalUser;
	}

	public MatchedTransSettings getExternalUser() {
		return externalUser;
	}

	public void setExternalUser(MatchedTransSettings externalUser) {
		this.externalUser = externalUser;
	}

	public MatchedTransSettings getParticipant() {
		return participant;
	}

	public void setParticipant(MatchedTransSettings participant) {
		this.participant = participant;
	}

	public MatchedTransSettings getVisitor() {
		return visitor;
	}

	public void setVisitor(MatchedTransSettings visitor) {
		this.visitor = visitor;
	}

	public MatchedTransSettings getVehicle() {
		return vehicle;
	}

	public void setVehicle(MatchedTransSettings vehicle) {
		this.vehicle = vehicle;
	}

	public MatchedTransSettings getTrailer() {
		return trailer;
	}

	public void setTrailer(MatchedTransSettings trailer) {
		this.trailer = trailer;
	}

	public int getCredentialsTimeout() {
		return credentialsTimeout;
	}

	/**
	 * Stored as given. Only the low 8 bits survive copyPart2To, e.g. 300 is written as 44.
	 */
	public void setCredentialsTimeout(int credentialsTimeout) {
		this.credentialsTimeout = credentialsTimeout;
	}

	/**
	 * Represents the request settings for the matched transits to be used in the gate;
	 */
	public static class MatchedTransSettings {

		/**
		 * Request matched transits to be used during the event
		 */
		private boolean required;

		/**
		 * Whether the matched transits are ignored;
		 */
		private boolean ignores;

		/**
		 * Return a new {@linkplain MatchedTransSettings} with {@link #required} set to true;
		 * @return A new {@linkplain MatchedTransSettings} with {@link #required} set to true;
		 */
		public static MatchedTransSettings getRequired() {
			// Each factory returns a new instance, so no two settings share an object unless a
			// caller passes the same one to two setters.
			return new MatchedTransSettings(true, false);
		}

		/**
		 * Return a new {@linkplain MatchedTransSettings} with {@link #ignores} set to true;
		 * @return A new {@linkplain MatchedTransSettings} with {@link #ignores} set to true;
		 */
		public static MatchedTransSettings getIgnored() {
			return new MatchedTransSettings(false, true);
		}

		/**
		 * Return a new "normal" {@linkplain MatchedTransSettings} with {@link #required} and {@link #ignores} set to false;
		 * @return A new "normal" {@linkplain MatchedTransSettings} with {@link #required} and {@link #ignores} set to false;
		 */
		public static MatchedTransSettings getNormal() {
			return new MatchedTransSettings(false, false);
		}
		
		/**
		 * Private, so outside this file the only combinations are the three factory ones. Both
		 * flags true can still arise from setPart1 reading bits that are both set.
		 */
		private MatchedTransSettings(boolean required, boolean ignores) {
			this.required = required;
			this.ignores = ignores;
		}

		/**
		 * @return {@link #required}
		 */
		public boolean isRequired() {
			return required;
		}

		/**
		 * @return {@link #ignores}
		 */
		public boolean isIgnores() {
			return ignores;
		}
		
		@Override
		public String toString() {
			return "[required=" + required + ",ignores=" + ignores + "]";
		}
	}
	
	@Override
	public String toString() {
		// Only escortManagement is passed as first, so it is the one entry without a leading
		// comma. enabled is printed under the label requestMatchedTrans.
		MyStringBuilder sb = new MyStringBuilder("RequestMatchedTransSettings");
		sb.addToString("escortManagement", escortManagement, true);
		sb.addToString("requestMatchedTrans", enabled);
		sb.addToString("InternalUser", internalUser);
		sb.addToString("ExternalUser", externalUser);
		sb.addToString("Participant", participant);
		sb.addToString("Visitor", visitor);
		sb.addToString("Vehicle", vehicle);
		sb.addToString("Trailer", trailer);
		sb.addToString("allowSpecialUser", allowSpecialUser);
		sb.addToString("credentialsTimeout", credentialsTimeout);
		return sb.toString();
	}

	@Override
	public byte getUID() {
		return (byte) 'N';
	}

	@Override
	public void copyTo(ByteStore bs) {
		copyPart1To(bs);
		copyPart2To(bs);
	}

	/**
	 * Serialize to bytestore the first part of this class;
	 * @see #set(ByteStore)
	 * @see #copyPart2To(ByteStore)
	 */
	public void copyPart1To(ByteStore bs) {
		// Layout: byte 0 is escortManagement, then a short of flags. Bit 0 is enabled, bits 1-6
		// are required and bits 7-12 are ignores, both in the order internal, external,
		// participant, visitor, vehicle, trailer. Bit 13 is allowSpecialUser, and bits 14-15 are
		// always 0. Example: enabled with visitor required gives 0x0011. setPart1 must use the
		// same bit numbers.
		bs.putByte(escortManagement);
		short shortData = 0;
		shortData = (short) (int) TextUtils.setBit(shortData, 0, enabled);
		shortData = (short) (int) TextUtils.setBit(shortData, 1, internalUser.required);
		shortData = (short) (int) TextUtils.setBit(shortData, 2, externalUser.required);
		shortData = (short) (int) TextUtils.setBit(shortData, 3, participant.required);
		shortData = (short) (int) TextUtils.setBit(shortData, 4, visitor.required);
		shortData = (short) (int) TextUtils.setBit(shortData, 5, vehicle.required);
		shortData = (short) (int) TextUtils.setBit(shortData, 6, trailer.required);
		shortData = (short) (int) TextUtils.setBit(shortData, 7, internalUser.ignores);
		shortData = (short) (int) TextUtils.setBit(shortData, 8, externalUser.ignores);
		shortData = (short) (int) TextUtils.setBit(shortData, 9, participant.ignores);
		shortData = (short) (int) TextUtils.setBit(shortData, 10, visitor.ignores);
		shortData = (short) (int) TextUtils.setBit(shortData, 11, vehicle.ignores);
		shortData = (short) (int) TextUtils.setBit(shortData, 12, trailer.ignores);
		shortData = (short) (int) TextUtils.setBit(shortData, 13, allowSpecialUser);
		bs.putShort(shortData);
	}

	/**
	 * Serialize to bytestore the second part of this class;
	 * @see #set(ByteStore)
	 * @see #copyPart1To(ByteStore)
	 */
	public void copyPart2To(ByteStore bs) {
		// Cast keeps the low 8 bits. Values above 127 become negative bytes and are read back
		// unsigned by setPart2.
		bs.putByte((byte) credentialsTimeout);
	}

	@Override
	public void set(ByteStore bs) {
		setPart1(bs);
		setPart2(bs);
	}

	/**
	 * Utils method: Get the first block of data from a bytestore;
	 * @see #set(ByteStore)
	 * @see #setPart2(ByteStore)
	 */
	public void setPart1(ByteStore bs) {
		// Overwrites the flags of the current MatchedTransSettings objects in place. Instances
		// handed to setters or returned by getters change as well.
		escortManagement = bs.getByte();
		short shortData = bs.getShort();
		enabled = TextUtils.getBit(shortData, 0);
		internalUser.required = TextUtils.getBit(shortData, 1);
		externalUser.required = TextUtils.getBit(shortData, 2);
		participant.required = TextUtils.getBit(shortData, 3);
		visitor.required = TextUtils.getBit(shortData, 4);
		vehicle.required = TextUtils.getBit(shortData, 5);
		trailer.required = TextUtils.getBit(shortData, 6);
		internalUser.ignores = TextUtils.getBit(shortData, 7);
		externalUser.ignores = TextUtils.getBit(shortData, 8);
		participant.ignores = TextUtils.getBit(shortData, 9);
		visitor.ignores = TextUtils.getBit(shortData, 10);
		vehicle.ignores = TextUtils.getBit(shortData, 11);
		trailer.ignores = TextUtils.getBit(shortData, 12);
		allowSpecialUser = TextUtils.getBit(shortData, 13);
	}

	/**
	 * Utils method: Get the second block of data from a bytestore;
	 * @see #set(ByteStore)
	 * @see #setPart1(ByteStore)
	 */
	public void setPart2(ByteStore bs) {
		// Read unsigned so 240 comes back as 240 rather than -16. A stored 0 is outside the valid
		// range and falls back to the default 15.
		credentialsTimeout = MathUtils.getUnsignedByte(bs.getByte());
		if (credentialsTimeout == 0) {
			credentialsTimeout = DEFAULT_CREDENTIALS_TIMEOUT;
		}
	}

	/**
	 * Helper that builds the textual representation of the settings
	 * @see RequestMatchedTransSettings#toString()
	 */
	private static class MyStringBuilder {

		private final StringBuilder sb = new StringBuilder();

		public MyStringBuilder(String title) {
			sb.append(title).append(" [");
		}

		private void addToString(String name, Object string) {
			addToString(name, string, false);
		}

		private void addToString(String name, Object string, boolean isFirst) {
			if (!isFirst) {
				sb.append(',');
			}
			sb.append(String.format("%s=%s", name, string));
		}

		@Override
		public String toString() {
			return sb.append("]").toString();
		}
	}
}
