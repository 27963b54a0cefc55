/*
 * Holds the access settings of a Tecnoalarm panel: a flag byte, a user code and a password, each
 * cut to a maximum length when set. The extended block is written as the flag byte, then the user
 * code in 6 bytes and the password in 16 bytes, and read back in the same order. Only typologies
 * 104 to 110 are accepted, and the constructor passes 104.
 */
package axs.object.beans;

import axs.object.status.TecnoalarmStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class TecnoalarmBean extends SECBean {
	static final long serialVersionUID = 4931181153143327880L;
	
	// BITMASK8 -- bit 0 set: not encrypted
	private final BitField8 flags = new BitField8();

	private String usercode = "54321";
	private String password = "tecnoalarm";

	public static final int USER_LENGTH = 6;
	public static final int PASS_LENGTH = 16;

	public TecnoalarmBean() {
		super(new TecnoalarmStatus(), (byte) 104);
	}
	
	/**
	 * Accepts exactly the seven typology codes 104 through 110; every other code returns false.
	 */
	public static boolean isTecno(final byte typology) {
		switch (typology) {
		case 104: case 105: case 106: case 107: 
		case 108: case 109: case 110:
			return true;
		default:
			return false;
		}
	}
	
	@Override
	protected boolean isValidTypology(final byte typology) {
		return isTecno(typology);
	}

	@Override
	protected void marshallExtended(final ByteStore extended) {
		extended.rewind();

		// Field order here must match unmarshallExtended: flags, then user code, then password.
		extended.putByte(flags.get());
		extended.putByteString(getUsercode(), USER_LENGTH);
		extended.putByteString(getPassword(), PASS_LENGTH);
	}

	@Override
	protected void unmarshallExtended(final ByteStore extended) {
		extended.rewind();

		flags.set(extended.getByte());
		setUsercode(extended.getByteString(USER_LENGTH));
		setPassword(extended.getByteString(PASS_LENGTH));
	}
	
	/**
	 * The stored bit means "not encrypted", so the result is the inverse of bit 0.
	 */
	@Override
	public boolean isEncrypted() {
		return !flags.get(0);
	}
	
	@Override
	public void setEncrypted(final boolean encrypted) {
		flags.set(0, !encrypted);
	}

	public String getUsercode() {
		return usercode;
	}
	
	/**
	 * Normalizes a string for storage: null becomes "", and a longer value is cut to len
	 * characters; for example, "1234567" with len 6 becomes "123456".
	 */
	private String toString(final String raw, final int len) {
		if (raw == null) {
			return "";
		}
		
		return raw.length() > len ? raw.substring(0, len) : raw;
	}

	public void setUsercode(final String usercode) {
		this.usercode = toString(usercode, USER_LENGTH);
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(final String password) {
		this.password = toString(password, PASS_LENGTH);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("\n");

		builder.append("\t{").append(TecnoalarmBean.class.getName()).append(',');
		builder.append("encrypted=").append(isEncrypted()).append(',');
		builder.append("user=").append(TextUtils.pass(getUsercode())).append(',');
		builder.append("pass=").append(TextUtils.pass(getPassword())).append('}');

		return builder.append(super.toString()).toString();
	}
}
