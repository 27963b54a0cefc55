/*
 * Holds one numbered key: two names, an access flag byte, a secure-key return byte, and an in-use
 * flag with three user ids. Names pass through StringUtils.check on the way in. hashCode and
 * equals call methods on both names directly, so they depend on the names never becoming null. The
 * in-use flag and user ids take no part in equality or hashing, so changing them never changes how
 * a key compares.
 */
package axs.util;

import java.io.Serializable;

public class Key implements Serializable, Cloneable {
	private static final long serialVersionUID = -1427446693094297512L;

	public static final byte SECURE_KEY_MIN = 0;
	public static final byte SECURE_KEY_MAX = 6;

	private int number;
	private String name = "";
	private String name2 = "";
	private byte modAccessflag;
	/**
	 * Starts at 0; setSecureKeyRet only stores values from SECURE_KEY_MIN to SECURE_KEY_MAX, so it
	 * stays within 0 to 6.
	 */
	private byte secureKeyRet = 0;

	private boolean keyInUse;
	private int keyInUseUser;
	private int keyInUseUser2;
	private int keyInUseUser3;

	public String toString()
	{
		return "[number=" + getNumber() + ",keyInUse=" + isKeyInUse()  + ",user={" + getKeyInUseUser() + "," + getKeyInUseUser2() + "," + getKeyInUseUser3() + "},name=" + getName() + ",name2=" + getName2() + ",modAccessflag=" + getmodAccessflag() + ",secureKeyRet=" + getSecureKeyRet() + "]";
	}

	public Object clone()
	{
		try {
			// Every field is a primitive or a String, so the shallow copy from Object.clone shares
			// only immutable strings; the catch cannot be reached because the class implements
			// Cloneable.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = StringUtils.check(name);
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = StringUtils.check( name2);
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setmodAccessflag(byte AccessOption) {
		this.modAccessflag = AccessOption;
	}

	public byte getmodAccessflag() {
		return modAccessflag;
	}
	
	public byte getSecureKeyRet() {
		return secureKeyRet;
	}

	public void setSecureKeyRet(byte secureKeyRet) {
		// Out-of-range input is ignored without error; for example, 7 or -1 leaves the previous
		// value in place.
		if (secureKeyRet < SECURE_KEY_MIN || secureKeyRet > SECURE_KEY_MAX) {return; }
		this.secureKeyRet = secureKeyRet;
	}

	public boolean isKeyInUse()
	{
		return keyInUse;
	}

	public void setKeyInUse(boolean keyInUse)
	{
		this.keyInUse = keyInUse;
	}

	public int getKeyInUseUser()
	{
		return keyInUseUser;
	}

	public void setKeyInUseUser(int keyInUseUser)
	{
		this.keyInUseUser = keyInUseUser;
	}

	public int getKeyInUseUser2()
	{
		return keyInUseUser2;
	}

	public void setKeyInUseUser2(int keyInUseUser2)
	{
		this.keyInUseUser2 = keyInUseUser2;
	}

	public int getKeyInUseUser3()
	{
		return keyInUseUser3;
	}

	public void setKeyInUseUser3(int keyInUseUser3)
	{
		this.keyInUseUser3 = keyInUseUser3;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only number and the two names are hashed, which is a subset of the fields equals
		// compares, so equal keys always hash alike; with number 5 and both names empty this gives
		// 31*(31*(31+0)+0)+5 = 29796.
		result = prime * result + name.hashCode();
		result = prime * result + name2.hashCode();
		result = prime * result + number;
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		// Comparing exact classes means an instance of a subclass is never equal to a plain Key.
		if (getClass() != obj.getClass()) { return false; }
		Key other = (Key) obj;
		if (modAccessflag != other.modAccessflag) { return false; }
		if (!name.equals(other.name)) { return false; }
		if (!name2.equals(other.name2)) { return false; }
		if (number != other.number) { return false; }
		if (secureKeyRet != other.secureKeyRet) { return false; }
		return true;
	}
}
